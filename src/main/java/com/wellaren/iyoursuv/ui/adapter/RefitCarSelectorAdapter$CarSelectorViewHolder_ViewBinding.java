/*
 * Looks up the five views of a car row inside the inflated item view and stores them on a
 * RefitCarSelectorAdapter.CarSelectorViewHolder, then clears them again on unbind.
 * ButterKnife.bind, called from the holder's constructor, runs this constructor, so the fields are
 * set before the adapter's onBindViewHolder reads them.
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

public class RefitCarSelectorAdapter$CarSelectorViewHolder_ViewBinding implements Unbinder {
  public RefitCarSelectorAdapter.CarSelectorViewHolder target;

  @UiThread
  public RefitCarSelectorAdapter$CarSelectorViewHolder_ViewBinding(
      RefitCarSelectorAdapter.CarSelectorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks that id or holds it as another view class; the quoted
    // field name only labels that error message.
    target.mCarPic = Utils.findRequiredViewAsType(source, R.id.car_pic, "field 'mCarPic'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    target.mRefitBtn = Utils.findRequiredViewAsType(source, R.id.refit_btn, "field 'mRefitBtn'", TextView.class);
    target.mSellBtn = Utils.findRequiredViewAsType(source, R.id.sell_btn, "field 'mSellBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefitCarSelectorAdapter.CarSelectorViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarPic = null;
    target.mCarNameTv = null;
    target.mScoreTv = null;
    target.mRefitBtn = null;
    target.mSellBtn = null;
  }
}
