/*
 * Wires a ChoseCarCompareAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up each required view by id, casts it and stores it in the holder's fields, and routes
 * clicks on chose_img to the holder's onClick through a debouncing listener. unbind reverses this
 * by nulling the fields and detaching that listener, and it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChoseCarCompareAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ChoseCarCompareAdapter.ViewHolder target;

  /**
   * Kept here, apart from the holder, so unbind can still detach the click listener after the
   * holder's fields are cleared.
   */
  public View choseImgView;

  @UiThread
  public ChoseCarCompareAdapter$ViewHolder_ViewBinding(final ChoseCarCompareAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'mPriceTagTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", ViewGroup.class);
    // One lookup serves both the field and the click handler, so the description names both and a
    // missing view reports each.
    view = Utils.findRequiredView(source, R.id.chose_img, "field 'mChoseImg' and method 'onClick'");
    target.mChoseImg = Utils.castView(view, R.id.chose_img, "field 'mChoseImg'", ImageView.class);
    choseImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.mMoreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'mMoreImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseCarCompareAdapter.ViewHolder target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarImg = null;
    target.mCarSeriesNameTv = null;
    target.mPriceTagTv = null;
    target.mContentLayout = null;
    target.mChoseImg = null;
    target.mMoreImg = null;

    choseImgView.setOnClickListener(null);
    choseImgView = null;
  }
}
