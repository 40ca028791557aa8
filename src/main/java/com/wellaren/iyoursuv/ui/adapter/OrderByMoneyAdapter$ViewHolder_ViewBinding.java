/*
 * Connects the seven view fields of OrderByMoneyAdapter.ViewHolder, including the nested goods
 * RecyclerView, to views in an order row, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor reaches this class by the holder's class name. That constructor then relies
 * on mGoodsRV and mPayBtn already being set.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class OrderByMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  public OrderByMoneyAdapter.ViewHolder target;

  @UiThread
  public OrderByMoneyAdapter$ViewHolder_ViewBinding(OrderByMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field from the
    // quoted text.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mGoodsRV = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRV'", RecyclerView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderByMoneyAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderStatusTv = null;
    target.mTimeTv = null;
    target.mGoodsRV = null;
    target.mGoodsNumTv = null;
    target.mPriceTv = null;
    target.mPayBtn = null;
    target.mConfirmTv = null;
  }
}
