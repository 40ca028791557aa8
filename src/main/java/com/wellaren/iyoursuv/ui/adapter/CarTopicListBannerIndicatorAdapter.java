/*
 * Draws a row of page indicator dots in which only the selected position shows its selected view
 * and every other position shows its normal view. Setting the selected position rebinds all dots;
 * a flag switches both views to white artwork.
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

/**
 * The Integer items are never read in binding, so only the item count matters; it sets how many
 * dots appear.
 */
public class CarTopicListBannerIndicatorAdapter extends RecyclerBaseAdapter<Integer, CarTopicListBannerIndicatorAdapter.ViewHolder> {

    /**
     * Defaults to 0, so the first dot is selected until told otherwise.
     */
    public int selectedPosition;
    public boolean useWhiteIndicator;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_square_series_banner_indicator_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Does not refresh by itself; the change shows on the next bind, for example after
     * setSelectedPosition.
     */
    public void setUseWhiteIndicator(boolean useWhiteIndicator) {
        this.useWhiteIndicator = useWhiteIndicator;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every dot, since both the old and the new selected dot must change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The two views are switched in opposite ways, so exactly one of them is visible per dot.
        if (position == selectedPosition) {
            holder.seledView.setVisibility(View.VISIBLE);
            holder.normalView.setVisibility(View.GONE);
            // Only the white variant is applied here; otherwise the background comes from the
            // layout.
            if (useWhiteIndicator) {
                holder.seledView.setBackgroundResource(R.mipmap.icon_indicator_white);
            }
        } else {
            holder.normalView.setVisibility(View.VISIBLE);
            holder.seledView.setVisibility(View.GONE);
            if (useWhiteIndicator) {
                holder.normalView.setBackgroundResource(R.mipmap.icon_indicator_white_opacity);
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sel_view)
        public View seledView;
        @BindView(R.id.normal_view)
        public View normalView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
