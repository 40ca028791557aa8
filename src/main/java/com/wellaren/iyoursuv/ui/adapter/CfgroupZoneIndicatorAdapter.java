/*
 * Draws one dot per zone in a RecyclerView and marks the dot at currentPosition as selected;
 * setCurrentPosition redraws all the dots.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.CfGroupDetailResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

/**
 * Page dots under the zone list of a car-friend group: one dot per zone, the current one
 * selected. Only the count of the items matters.
 */
public class CfgroupZoneIndicatorAdapter extends RecyclerViewAdapter<CfGroupDetailResult.ZoneInfosBean,
        CfgroupZoneIndicatorAdapter.DotViewHolder> {

    public int currentPosition;

    /**
     * The whole list is rebound because both the old and the new dot change; a position outside
     * the items selects no dot.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DotViewHolder holder, int position) {
        // Example: with 4 zones and currentPosition 2, only the third dot is selected; every other
        // dot is explicitly unselected, which clears recycled ones.
        holder.itemView.setSelected(position == currentPosition);
    }

    @NonNull
    @Override
    public DotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cfgroup_zone_indicator_item, parent, false);
        return new DotViewHolder(v);
    }

    public static class DotViewHolder extends RecyclerView.ViewHolder {
        public DotViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
