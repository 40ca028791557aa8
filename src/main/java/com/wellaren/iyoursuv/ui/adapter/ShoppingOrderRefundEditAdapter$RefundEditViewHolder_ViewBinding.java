/*
 * ButterKnife-style binder that fills the nine view fields of one refund-edit row from `source`.
 * These are the check box, the goods image and texts, the count controls and the gap line, and
 * `unbind()` clears them again. The holder's constructor calls `ButterKnife.bind`, which pairs it
 * with this binder.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Keeps a reference to the holder between binding and `unbind()`. Once it is set to null, a later
 * unbind is rejected.
 */
public class ShoppingOrderRefundEditAdapter$RefundEditViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind()`; the null check in `unbind()` relies on this.
   */
  public ShoppingOrderRefundEditAdapter.RefundEditViewHolder target;

  @UiThread
  public ShoppingOrderRefundEditAdapter$RefundEditViewHolder_ViewBinding(
      ShoppingOrderRefundEditAdapter.RefundEditViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails immediately if the id is absent from the row layout or the view
    // has another type. The quoted field name is used in that error.
    target.mCheckImg = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_edit_item_check_img, "field 'mCheckImg'", ImageView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_edit_item_goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_edit_item_goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsDesTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_edit_item_goods_des_tv, "field 'mGoodsDesTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_refund_edit_item_goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    // The three count-control ids belong to a shared count-control layout and must be present
    // inside this row's view tree.
    target.mDecreaseImg = Utils.findRequiredViewAsType(source, R.id.custom_common_count_ctrl_decrease_img, "field 'mDecreaseImg'", ImageView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.custom_common_count_ctrl_count_tv, "field 'mCountTv'", TextView.class);
    target.mIncreaseImg = Utils.findRequiredViewAsType(source, R.id.custom_common_count_ctrl_increase_img, "field 'mIncreaseImg'", ImageView.class);
    // The gap line is bound as a plain `View`; the adapter only toggles its visibility.
    target.mGapLineView = Utils.findRequiredView(source, R.id.shopping_order_refund_edit_item_gap_line_view, "field 'mGapLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderRefundEditAdapter.RefundEditViewHolder target = this.target;
    // Calling `unbind()` twice throws rather than nulling the fields of a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first; the fields of the local copy are nulled afterwards.
    this.target = null;

    target.mCheckImg = null;
    target.mGoodsImg = null;
    target.mGoodsNameTv = null;
    target.mGoodsDesTv = null;
    target.mGoodsPriceTv = null;
    target.mDecreaseImg = null;
    target.mCountTv = null;
    target.mIncreaseImg = null;
    target.mGapLineView = null;
  }
}
