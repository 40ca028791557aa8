/*
 * Connects the ViewHolderOne fields to views inside an inflated car row. The constructor looks up
 * each view by id in the given root view and assigns it to the holder, and unbind sets those
 * fields and the stored target back to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFloorPriceAdapter$ViewHolderOne_ViewBinding<T extends CarFloorPriceAdapter.ViewHolderOne> implements Unbinder {
  protected T target;

  public CarFloorPriceAdapter$ViewHolderOne_ViewBinding(T target, View source) {
    this.target = target;

    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mGapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
    target.mGapLayout = Utils.findRequiredViewAsType(source, R.id.gap_layout, "field 'mGapLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarNameTv = null;
    target.mGapLine = null;
    target.mGapLayout = null;

    this.target = null;
  }
}
