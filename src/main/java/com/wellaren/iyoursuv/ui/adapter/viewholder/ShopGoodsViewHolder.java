/*
 * Holds the views of one shop goods list item for a RecyclerView adapter. ButterKnife fills the
 * annotated fields from the item view, and the price text then takes the font returned by
 * CommonUtil.loadDinAlternateFont when one is available.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.graphics.Typeface;
import androidx.fragment.app.FragmentActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.library.utils.CommonUtil;

public class ShopGoodsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.clicked_layout)
    public CardView mClickedLayout;
    @BindView(R.id.goods_img)
    public RatioImageView mGoodsImg;
    @BindView(R.id.goods_name_tv)
    public TextView mGoodsNameTv;
    @BindView(R.id.tag_name_tv)
    public TextView mTagNameTv;
    @BindView(R.id.goods_price_tv)
    public TextView mGoodsPriceTv;
    @BindView(R.id.new_user_icon)
    public ImageView mNewUserIcon;

    public ShopGoodsViewHolder(View itemView, FragmentActivity activity) {
        super(itemView);
        // Binding has to come before the typeface step, because mGoodsPriceTv stays null until
        // ButterKnife assigns it.
        ButterKnife.bind(this, itemView);
        Typeface typeface = CommonUtil.loadDinAlternateFont(activity);
        // The loader can return null; in that case the price keeps the layout's own typeface
        // instead of failing.
        if (typeface != null) {
            mGoodsPriceTv.setTypeface(typeface);
        }
    }

}
