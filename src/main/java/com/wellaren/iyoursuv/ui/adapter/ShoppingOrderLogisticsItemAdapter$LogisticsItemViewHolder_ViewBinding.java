/*
 * Fills the single thumbnail field of a LogisticsItemViewHolder from its cell layout and clears it
 * on unbind. A logistics_img view that is missing or of another class makes construction fail.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class ShoppingOrderLogisticsItemAdapter$LogisticsItemViewHolder_ViewBinding implements Unbinder {
  public ShoppingOrderLogisticsItemAdapter.LogisticsItemViewHolder target;

  @UiThread
  public ShoppingOrderLogisticsItemAdapter$LogisticsItemViewHolder_ViewBinding(
      ShoppingOrderLogisticsItemAdapter.LogisticsItemViewHolder target, View source) {
    this.target = target;

    target.mLogisticsImg = Utils.findRequiredViewAsType(source, R.id.logistics_img, "field 'mLogisticsImg'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsItemAdapter.LogisticsItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing the field twice.
    this.target = null;

    target.mLogisticsImg = null;
  }
}
