/*
 * Holds view references for a referenced-car block made up of an outer layout, a RecyclerView, and
 * a single-car layout with an image, picture count, name, price range and ask-price text.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A plain object, not a RecyclerView.ViewHolder; its creator must keep the instance to reach the
 * fields.
 */
public class RefCarWXGroupVH {

    @BindView(2131299969)
    public ViewGroup refCarLayout;
    @BindView(2131299981)
    public RecyclerView refCarRV;
    @BindView(2131299974)
    public LinearLayout refCarSingleLayout;
    @BindView(2131299968)
    public ImageView refCarImg;
    @BindView(2131299972)
    public TextView refCarPicCountTv;
    @BindView(2131299971)
    public TextView refCarNameTv;
    @BindView(2131299973)
    public TextView refCarPriceRangeTv;
    @BindView(2131299967)
    public TextView refCarAskPriceTv;

    /**
     * Binding runs inside the constructor, so all eight ids must exist under itemView or
     * construction throws.
     */
    public RefCarWXGroupVH(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
