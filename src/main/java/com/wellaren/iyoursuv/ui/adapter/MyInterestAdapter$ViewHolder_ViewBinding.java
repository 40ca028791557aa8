/*
 * Looks up the six child views of one interest list row by resource id and stores each, cast to
 * its widget type, on the given MyInterestAdapter.ViewHolder. unbind clears them again. The
 * holder's ButterKnife.bind call leads here, so the row layout must hold all six ids or building
 * the holder fails.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MyInterestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyInterestAdapter.ViewHolder target;

  @UiThread
  public MyInterestAdapter$ViewHolder_ViewBinding(MyInterestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type; the quoted field name
    // only feeds that error message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.carSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'carSeriesNameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.interestBtnLayout = Utils.findRequiredViewAsType(source, R.id.interest_btn_layout, "field 'interestBtnLayout'", FrameLayout.class);
    target.interestSelectedImg = Utils.findRequiredViewAsType(source, R.id.interest_selected_img, "field 'interestSelectedImg'", ImageView.class);
    target.interestNormalImg = Utils.findRequiredViewAsType(source, R.id.interest_normal_img, "field 'interestNormalImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterestAdapter.ViewHolder target = this.target;
    // Once target is null a second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.carSeriesNameTv = null;
    target.priceTv = null;
    target.interestBtnLayout = null;
    target.interestSelectedImg = null;
    target.interestNormalImg = null;
  }
}
