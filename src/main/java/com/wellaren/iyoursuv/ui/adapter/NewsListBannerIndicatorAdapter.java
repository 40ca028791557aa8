/*
 * Shows a row of dot indicators for a list of ad items, one dot per item, where only the dot at
 * selectedPosition takes the selected look. updateSelectedId stores the new index and redraws
 * every row, and onBindViewHolder compares each row's position with that index to show one of the
 * two dot views and hide the other.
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
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class NewsListBannerIndicatorAdapter extends
        RecyclerBaseAdapter<AdBean, NewsListBannerIndicatorAdapter.ViewHolder> {
    /**
     * Index of the highlighted dot; it starts at 0, so the first dot is highlighted until
     * updateSelectedId is called, and a value outside the item range leaves every dot unselected.
     */
    public int selectedPosition;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //选中时圆点
        @BindView(R.id.sel_view)
        public View seledView;
        //未选中时圆点
        @BindView(R.id.normal_view)
        public View normalView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateSelectedId(int selectedId) {
        selectedPosition = selectedId;
        // The whole list is redrawn because both the old and the new selected dot must change.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        if (position == selectedPosition) {
            viewHolder.seledView.setVisibility(View.VISIBLE);
            viewHolder.normalView.setVisibility(View.GONE);
        } else {
            viewHolder.seledView.setVisibility(View.GONE);
            viewHolder.normalView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.car_series_banner_indicator_adapter, parent, false);
        return new ViewHolder(view);
    }

}
