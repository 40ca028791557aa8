/*
 * Draws one indicator per item, showing the selected view only at selectedPosition and the normal
 * view everywhere else. The item count comes from RecyclerBaseAdapter, while the View items
 * themselves are never read here.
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

public class ShopListWelfareBannerIndicatorAdapter extends RecyclerBaseAdapter<View,
        ShopListWelfareBannerIndicatorAdapter.ViewHolder> {
    /**
     * Setting this field alone redraws nothing; holders show a new value only when rebound, for
     * example after a notify call.
     */
    public int selectedPosition;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_list_welfare_banner_indicator_adapter,
                        parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both views are set on every bind, so a recycled holder never keeps its old state; with
        // selectedPosition 2 and 5 items, only the third indicator is selected.
        if (position == selectedPosition){
            holder.seledView.setVisibility(View.VISIBLE);
            holder.normalView.setVisibility(View.GONE);
        } else {
            holder.normalView.setVisibility(View.VISIBLE);
            holder.seledView.setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_view)
        public View seledView;
        @BindView(R.id.normal_view)
        public View normalView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
