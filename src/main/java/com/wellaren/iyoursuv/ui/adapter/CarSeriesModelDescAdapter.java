/*
 * Shows a model's description strings as one text row each in a RecyclerView; the list itself
 * lives in RecyclerBaseAdapter and is swapped through updateList.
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

import java.util.List;

/**
 * One row of a model's short descriptions (its tags) on the series page.
 */
public class CarSeriesModelDescAdapter
        extends RecyclerBaseAdapter<String, CarSeriesModelDescAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row takes the RecyclerView's
        // layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_model_desc_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bound text always comes from the base adapter's item at this position.
        holder.itemTv.setText(getItem(position));
    }

    /**
     * Shows the given descriptions in place of the current ones; null shows none.
     */
    public void updateList(List<String> descList) {
        replaceItems(descList);
    }

    /**
     * Holds the row's only text view, looked up once per created row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTv = itemView.findViewById(R.id.item_tv);
        }
    }
}
