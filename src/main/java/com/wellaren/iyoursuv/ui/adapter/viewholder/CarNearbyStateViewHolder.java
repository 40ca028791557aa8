/*
 * Holds the views of one nearby owner update item in a RecyclerView, filled in by ButterKnife in
 * the constructor. It keeps no data or listeners of its own.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.ui.customview.RatioImageView;

/**
 * 附近车主动态的item
 */
public class CarNearbyStateViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131300839)
    public TextView mTimeTv;
    @BindView(2131297484)
    public TextView mDealerNameTv;
    @BindView(2131297796)
    public ImageView mFlagImg;
    @BindView(2131297366)
    public TextView mContentTv;
    @BindView(2131298446)
    public RatioImageView mItemImg;
    @BindView(2131297146)
    public LinearLayout mClickedLayout;

    /**
     * itemView must contain every bound id, or binding throws.
     */
    public CarNearbyStateViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
