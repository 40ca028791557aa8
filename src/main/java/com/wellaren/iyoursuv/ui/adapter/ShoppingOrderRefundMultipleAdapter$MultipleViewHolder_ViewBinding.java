/*
 * Connects a MultipleViewHolder's picture and price fields to the goods_img and goods_price_tv
 * views in a row, and sets both fields back to null in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which finds the id under source and casts it to the given class;
 * the quoted field name labels the error raised when the view is missing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class ShoppingOrderRefundMultipleAdapter$MultipleViewHolder_ViewBinding implements Unbinder {
  public ShoppingOrderRefundMultipleAdapter.MultipleViewHolder holder;

  @UiThread
  public ShoppingOrderRefundMultipleAdapter$MultipleViewHolder_ViewBinding(
      ShoppingOrderRefundMultipleAdapter.MultipleViewHolder holder, View source) {
    this.holder = holder;

    holder.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", RatioImageView.class);
    holder.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderRefundMultipleAdapter.MultipleViewHolder holder = this.holder;
    // Only one unbind per binding succeeds: the holder reference is nulled just below, so a
    // repeated call finds null and throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mGoodsImg = null;
    holder.mGoodsPriceTv = null;
  }
}
