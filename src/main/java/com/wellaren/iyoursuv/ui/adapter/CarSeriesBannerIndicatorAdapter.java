/*
 * Draws one indicator per String item, showing the selected mark at position mSelectedId and the
 * normal mark at every other position. Callers move the selection with updateSelectedId, which
 * rebinds every item.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

public class CarSeriesBannerIndicatorAdapter extends
        RecyclerBaseAdapter<String, CarSeriesBannerIndicatorAdapter.ViewHolder>{

    /**
     * A position index that stays 0 until changed, so the first item starts selected; a value
     * outside the list leaves every item normal.
     */
    protected int mSelectedId;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seled_indicator)
        View seledView;
        @BindView(R.id.normal_indicator)
        View normalView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void updateSelectedId(int selectedId){
        mSelectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both views are set on every bind because RecyclerView reuses holders that may still show
        // the other state.
        if(position == mSelectedId){
            holder.seledView.setVisibility(View.VISIBLE);
            holder.normalView.setVisibility(View.GONE);
        }else{
            holder.normalView.setVisibility(View.VISIBLE);
            holder.seledView.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_banner_indicator_adapter, parent, false);
        return new ViewHolder(itemView);
    }
}
