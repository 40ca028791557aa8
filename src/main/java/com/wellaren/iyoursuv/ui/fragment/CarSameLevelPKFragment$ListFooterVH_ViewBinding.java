/*
 * Binds the footer holder's tipTv to the TextView with id tip_tv inside the footer view, and is
 * created when the ListFooterVH constructor calls ButterKnife.bind. The lookup throws if the view
 * is missing or is not a TextView; unbind nulls tipTv and the target, and a repeated unbind
 * throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSameLevelPKFragment$ListFooterVH_ViewBinding implements Unbinder {
  public CarSameLevelPKFragment.ListFooterVH target;

  @UiThread
  public CarSameLevelPKFragment$ListFooterVH_ViewBinding(CarSameLevelPKFragment.ListFooterVH target,
      View source) {
    this.target = target;

    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSameLevelPKFragment.ListFooterVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipTv = null;
  }
}
