/*
 * Connects the holder's mPageImg field to the page_img view found in the item view, then sets that
 * field to null on unbind so the holder stops referencing the view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class CarScoreDetailImgPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarScoreDetailImgPagerAdapter.ViewHolder target;

  @UiThread
  public CarScoreDetailImgPagerAdapter$ViewHolder_ViewBinding(
      CarScoreDetailImgPagerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPageImg = Utils.findRequiredViewAsType(source, R.id.page_img, "field 'mPageImg'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreDetailImgPagerAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPageImg = null;
  }
}
