/*
 * Holds the views of one goods row, bound by ButterKnife from the inflated row view; the adapter
 * keeps it in the row's tag so recycled rows skip the lookup.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class ViewHolder {
	@BindView(R.id.goods_show)
	ImageView goodsShow;
	@BindView(R.id.goods_name)
	TextView goodsName;
	@BindView(R.id.hot_goods)
	ImageView hotGoods;
	@BindView(R.id.goods_desc)
	TextView goodsDesc;
	@BindView(R.id.goods_price)
	TextView goodsPrice;
	@BindView(R.id.goods_layout)
	LinearLayout goodsLayout;

	ViewHolder(MeShopGoodDetailAdapter adapter, View view) {
		ButterKnife.bind(this, view);
	}
}
