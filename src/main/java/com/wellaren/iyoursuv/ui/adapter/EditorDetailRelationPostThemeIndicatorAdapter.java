/*
 * Drives a row of page-indicator dots where at most one position shows the selected view and every
 * other position shows the normal one. setSelectedPosition stores the index and redraws all rows,
 * so the previously selected dot switches back. onBindViewHolder compares each position with the
 * stored index and does not read the item data. Rows are inflated from one layout and bound
 * through ButterKnife in the holder.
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
import com.wellaren.iyoursuv.model.bean.EditorDetailRelationPostThemeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class EditorDetailRelationPostThemeIndicatorAdapter extends RecyclerBaseAdapter<EditorDetailRelationPostThemeBean, EditorDetailRelationPostThemeIndicatorAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first dot is selected until setSelectedPosition is called. An index
     * outside the list selects no dot.
     */
    public int selectedPosition;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position == selectedPosition) {
            holder.seledView.setVisibility(View.VISIBLE);
            holder.normalView.setVisibility(View.GONE);
        } else {
            holder.normalView.setVisibility(View.VISIBLE);
            holder.seledView.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is needed because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent but not attached, leaving RecyclerView to add
        // it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_square_series_banner_indicator_adapter, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.indicatorSeled)
        public View seledView;

        @BindView(R.id.indicatorNormal)
        public View normalView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
