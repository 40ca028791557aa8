/*
 * Resolves the eight view fields of a RefCarWXGroupVH from a source view by resource id, and can
 * clear them again once. The constructor fails fast on a missing id or a wrong view class. unbind
 * nulls the holder reference first, so only one unbind can succeed, and then nulls each field.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefCarWXGroupVH_ViewBinding implements Unbinder {
  public RefCarWXGroupVH target;

  @UiThread
  public RefCarWXGroupVH_ViewBinding(RefCarWXGroupVH target, View source) {
    this.target = target;

    target.refCarLayout = Utils.findRequiredViewAsType(source, 2131299969, "field 'refCarLayout'", ViewGroup.class);
    // Stores only the RecyclerView; its adapter and layout manager are not touched here.
    target.refCarRV = Utils.findRequiredViewAsType(source, 2131299981, "field 'refCarRV'", RecyclerView.class);
    target.refCarSingleLayout = Utils.findRequiredViewAsType(source, 2131299974, "field 'refCarSingleLayout'", LinearLayout.class);
    target.refCarImg = Utils.findRequiredViewAsType(source, 2131299968, "field 'refCarImg'", ImageView.class);
    target.refCarPicCountTv = Utils.findRequiredViewAsType(source, 2131299972, "field 'refCarPicCountTv'", TextView.class);
    target.refCarNameTv = Utils.findRequiredViewAsType(source, 2131299971, "field 'refCarNameTv'", TextView.class);
    target.refCarPriceRangeTv = Utils.findRequiredViewAsType(source, 2131299973, "field 'refCarPriceRangeTv'", TextView.class);
    target.refCarAskPriceTv = Utils.findRequiredViewAsType(source, 2131299967, "field 'refCarAskPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefCarWXGroupVH target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, these fields stop keeping the item's views reachable through the holder.
    target.refCarLayout = null;
    target.refCarRV = null;
    target.refCarSingleLayout = null;
    target.refCarImg = null;
    target.refCarPicCountTv = null;
    target.refCarNameTv = null;
    target.refCarPriceRangeTv = null;
    target.refCarAskPriceTv = null;
  }
}
