/*
 * ButterKnife-style binder that looks up the six views of one logistics-trail row inside `source`
 * and writes them into the holder's public fields. It also clears them again on `unbind()`. The
 * holder's constructor calls `ButterKnife.bind`, which pairs it with this binder.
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
import com.wellaren.iyoursuv.ui.customview.ClickableSpanTextView;

/**
 * Holds the bound holder until `unbind()` runs; a null `target` marks the bindings as already
 * cleared.
 */
public class ShoppingOrderLogisticsTrailAdapter$TrailViewHolder_ViewBinding implements Unbinder {
  public ShoppingOrderLogisticsTrailAdapter.TrailViewHolder target;

  @UiThread
  public ShoppingOrderLogisticsTrailAdapter$TrailViewHolder_ViewBinding(
      ShoppingOrderLogisticsTrailAdapter.TrailViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if its id is missing from the inflated row or has a
    // different type. The quoted field name appears in that error.
    target.mTrailStatusTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_trail_status_tv, "field 'mTrailStatusTv'", TextView.class);
    target.mTrailPromptTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_trail_prompt_tv, "field 'mTrailPromptTv'", ClickableSpanTextView.class);
    target.mTrailDateTv = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_trail_date_tv, "field 'mTrailDateTv'", TextView.class);
    // The two connector lines are bound as plain `View`s, so they can only be shown or hidden.
    target.mTrailUpperLineView = Utils.findRequiredView(source, R.id.shopping_order_logistics_trail_item_upper_line_view, "field 'mTrailUpperLineView'");
    target.mTrailLowerView = Utils.findRequiredView(source, R.id.shopping_order_logistics_trail_item_lower_view, "field 'mTrailLowerView'");
    target.mTrailStatusIconImg = Utils.findRequiredViewAsType(source, R.id.shopping_order_logistics_trail_status_icon_img, "field 'mTrailStatusIconImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderLogisticsTrailAdapter.TrailViewHolder target = this.target;
    // A second `unbind()` call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the holder's views are no longer
    // reachable from this binder.
    this.target = null;

    target.mTrailStatusTv = null;
    target.mTrailPromptTv = null;
    target.mTrailDateTv = null;
    target.mTrailUpperLineView = null;
    target.mTrailLowerView = null;
    target.mTrailStatusIconImg = null;
  }
}
