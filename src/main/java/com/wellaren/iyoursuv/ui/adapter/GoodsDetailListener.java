/*
 * Click listener for one goods row that keeps its goods id and asks the adapter to open that
 * item's detail screen.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

class GoodsDetailListener implements View.OnClickListener {

	private final MeShopGoodDetailAdapter mAdapter;
	private int mGoodsId;

	GoodsDetailListener(MeShopGoodDetailAdapter adapter, int goodsId) {
		mAdapter = adapter;
		mGoodsId = goodsId;
	}

	@Override
	public void onClick(View v) {
		mAdapter.goGoodsDetail(mGoodsId);
	}
}
