/*
 * Connects a sku group row's three views to the holder's fields by looking each one up by id in
 * the row view, and releases them again on unbind. The constructor has to run before the holder's
 * fields are read. Unbind clears the target first, so a second unbind throws instead of quietly
 * succeeding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;

public class GoodsDetailSkuNotClickableAdapter$NotClickableViewHolder_ViewBinding implements Unbinder {
  public GoodsDetailSkuNotClickableAdapter.NotClickableViewHolder target;

  @UiThread
  public GoodsDetailSkuNotClickableAdapter$NotClickableViewHolder_ViewBinding(
      GoodsDetailSkuNotClickableAdapter.NotClickableViewHolder target, View source) {
    this.target = target;

    target.skuTitleTv = Utils.findRequiredViewAsType(source, R.id.skuTitleTv, "field 'skuTitleTv'", TextView.class);
    target.skuLayout = Utils.findRequiredViewAsType(source, R.id.skuLayout, "field 'skuLayout'", FlowLayout.class);
    target.mSkuNeedSelectedTv = Utils.findRequiredViewAsType(source, R.id.skuNeedSelectedTv, "field 'mSkuNeedSelectedTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailSkuNotClickableAdapter.NotClickableViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, this binding works only once, and
    // any later unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skuTitleTv = null;
    target.skuLayout = null;
    target.mSkuNeedSelectedTv = null;
  }
}
