/*
 * Connects an OrderGoodsByMoneyAdapter.ViewHolder to the views inside one inflated
 * order_goods_adapter row. ButterKnife.bind in the holder's constructor finds this class by name
 * and runs its constructor, which fills the holder's six view fields. unbind later clears those
 * fields, and it may run only once per instance.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class OrderGoodsByMoneyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderGoodsByMoneyAdapter.ViewHolder target;

  @UiThread
  public OrderGoodsByMoneyAdapter$ViewHolder_ViewBinding(OrderGoodsByMoneyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must keep all six ids with these widget classes.
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsDescTv = Utils.findRequiredViewAsType(source, R.id.goods_desc_tv, "field 'mGoodsDescTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsByMoneyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call fails the check above and
    // throws.
    this.target = null;

    target.mGoodsImg = null;
    target.mGoodsNameTv = null;
    target.mGoodsDescTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsNumTv = null;
    target.mParentLayout = null;
  }
}
