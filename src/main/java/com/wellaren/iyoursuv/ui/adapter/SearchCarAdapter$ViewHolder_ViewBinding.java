/*
 * Binds the four views of a SearchCarAdapter.ViewHolder for ButterKnife.bind and clears them on
 * unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SearchCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchCarAdapter.ViewHolder target;

  @UiThread
  public SearchCarAdapter$ViewHolder_ViewBinding(SearchCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view has another type. contentLayout is
    // accepted as any ViewGroup, so its concrete layout class can change without touching this
    // code.
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.carImg, "field 'mCarImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.carSeriesNameTv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mPriceTagTv = Utils.findRequiredViewAsType(source, R.id.priceTagTv, "field 'mPriceTagTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarAdapter.ViewHolder target = this.target;
    // unbind works once; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarImg = null;
    target.mCarSeriesNameTv = null;
    target.mPriceTagTv = null;
    target.mContentLayout = null;
  }
}
