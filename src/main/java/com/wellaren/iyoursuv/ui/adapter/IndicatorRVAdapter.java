/*
 * Drives a row of banner page indicators in a RecyclerView. Each position shows one of two views:
 * the highlighted view for the position equal to selectedIndex, and the plain view for every other
 * position. selectedIndex starts at 0, so the first position is highlighted until setSelectedIndex
 * changes it and rebinds the rows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class IndicatorRVAdapter<M> extends RecyclerBaseAdapter<M, IndicatorRVAdapter.ViewHolder> {
    public int selectedIndex;

    public IndicatorRVAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorRVAdapter.ViewHolder holder, int pos) {
        // Both branches set both views, because a recycled holder may still show the other state
        // from the position it last held.
        if(pos == selectedIndex) {
            holder.seledView.setVisibility(View.VISIBLE);
            holder.normalView.setVisibility(View.GONE);
        } else {
            holder.normalView.setVisibility(View.VISIBLE);
            holder.seledView.setVisibility(View.GONE);
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // A full refresh redraws both the old and the new selected row: changing selectedIndex
        // from 2 to 3 makes rows 2 and 3 swap views.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IndicatorRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_banner_indicator_layout, parent, false);
        return new IndicatorRVAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seledView)
        public View seledView;
        @BindView(R.id.normalView)
        public View normalView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
