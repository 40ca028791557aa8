/*
 * Binds the popup's three option TextViews and its parent layout from the inflated view, and
 * clears them on unbind. Each lookup is typed and required, so a missing id or a wrong widget type
 * fails while the popup is being built.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRealTestRankSubTypePopupDialog$ViewHolder_ViewBinding<T extends CarRealTestRankSubTypePopupDialog.ViewHolder> implements Unbinder {
  protected T target;

  public CarRealTestRankSubTypePopupDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTotalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalTv'", TextView.class);
    target.mOilTv = Utils.findRequiredViewAsType(source, R.id.oil_tv, "field 'mOilTv'", TextView.class);
    target.mPhevTv = Utils.findRequiredViewAsType(source, R.id.phev_tv, "field 'mPhevTv'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTotalTv = null;
    target.mOilTv = null;
    target.mPhevTv = null;
    target.mParentLayout = null;

    this.target = null;
  }
}
