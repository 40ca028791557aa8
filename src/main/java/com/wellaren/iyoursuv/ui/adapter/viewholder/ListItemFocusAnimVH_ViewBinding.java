package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Assigns the single view to mAnimVIew without a type check and sets it back to null on unbind. A
 * second unbind throws.
 */
public class ListItemFocusAnimVH_ViewBinding implements Unbinder {
  public ListItemFocusAnimVH target;

  @UiThread
  public ListItemFocusAnimVH_ViewBinding(ListItemFocusAnimVH target, View source) {
    this.target = target;

    target.mAnimVIew = Utils.findRequiredView(source, 2131296464, "field 'mAnimVIew'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ListItemFocusAnimVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimVIew = null;
  }
}
