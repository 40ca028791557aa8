/*
 * Holds one order row: time, status, price, goods count, cancel and confirm controls, and a nested
 * list of the order's goods. The constructor binds the views and then builds the inner list,
 * giving it a vertical LinearLayoutManager, its own OrderGoodsAdapter and a divider decoration.
 * Outside code fills the row through these public fields, feeding goods to mOrderGoodsAdapter.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.OrderGoodsAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.library.utils.app.ScreenUtil;

public class OrderViewHolder extends RecyclerView.ViewHolder {

	@BindView(R.id.time_tv)
	public TextView mTimeTv;
	@BindView(R.id.order_status_tv)
	public TextView mOrderStatusTv;
	@BindView(R.id.goods_layout)
	public View mGoodsLayout;
	@BindView(R.id.price_tv)
	public TextView mPriceTv;
	@BindView(R.id.goods_num_tv)
	public TextView mGoodsNumTv;
	@BindView(R.id.cancel_tv)
	public TextView mCancelTv;
	@BindView(R.id.confirm_tv)
	public TextView mConfirmTv;
	@BindView(R.id.goods_recycler_view)
	public RecyclerView mGoodsRecyclerView;
	/**
	 * Created once per holder and kept across recycling, so rebinding a row can reuse it rather
	 * than set a new adapter.
	 */
	public OrderGoodsAdapter mOrderGoodsAdapter;

	public OrderViewHolder(FragmentActivity activity, View itemView) {
		super(itemView);
		// Must run first, since the lines after it use mGoodsRecyclerView.
		ButterKnife.bind(this, itemView);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
		mGoodsRecyclerView.setLayoutManager(linearLayoutManager);
		mOrderGoodsAdapter = new OrderGoodsAdapter(activity);
		mGoodsRecyclerView.setAdapter(mOrderGoodsAdapter);
		// Converts 5 dp to pixels for the current screen density before passing it to the
		// decoration builder.
		int thickness = ScreenUtil.dp2px(itemView.getContext(), 5.0F);
		// The holder is constructed once, so this decoration is added once, and recycling the
		// holder does not stack extra decorations.
		mGoodsRecyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(itemView.getContext())
				                                     .thickness(thickness)
				                                     .setDividerColor(0).create());
	}

}
