/*
 * Holds the views of one goods row: image, name, description, price and quantity. An optional
 * style gives the row a white background and a red price text.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class OrderGoodsViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.goods_img)
	public ImageView mGoodsImg;
	@BindView(R.id.goods_name_tv)
	public TextView mGoodsNameTv;
	@BindView(R.id.goods_desc_tv)
	public TextView mGoodsDescTv;
	@BindView(R.id.goods_price_tv)
	public TextView mGoodsPriceTv;
	@BindView(R.id.goods_num_tv)
	public TextView mGoodsNumTv;
	@BindView(R.id.parent_layout)
	public LinearLayout mParentLayout;

	/**
	 * The style check needs the bound fields, so it runs after ButterKnife.bind. Only style 1
	 * changes anything; any other value leaves the colours from the layout.
	 */
	public OrderGoodsViewHolder(View itemView, int style) {
		super(itemView);
		ButterKnife.bind(this, itemView);
		if (style == 1) {
			mParentLayout.setBackgroundResource(R.color.color_ffffff);
			int color = itemView.getResources().getColor(R.color.color_red500);
			mGoodsPriceTv.setTextColor(color);
		}
	}
}
