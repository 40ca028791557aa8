/*
 * Shows each string in the base adapter's items as the text of one inflated tag view. The holder
 * finds its TextView once, and each bind only sets the text.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

/**
 * The source types of a new-energy car series, one text tag each, in a horizontal row.
 */
public class NewEnergyTagAdapter extends RecyclerBaseAdapter<String, NewEnergyTagAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_energy_tag_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItem(position) from the base adapter supplies the tag string.
        holder.mTagTv.setText(getItem(position));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTagTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mTagTv = (TextView) itemView.findViewById(R.id.tag_tv);
        }
    }
}
