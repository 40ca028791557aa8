/*
 * Finds the car_img view in a header view, checks that it is an ImageView and stores it in the
 * HeaderImgVH's carImg field. unbind reverses this. ButterKnife.bind in the HeaderImgVH
 * constructor locates this class by the holder's class name plus _ViewBinding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarModelSaleDetailActivity$HeaderImgVH_ViewBinding implements Unbinder {
  public CarModelSaleDetailActivity.HeaderImgVH target;

  @UiThread
  public CarModelSaleDetailActivity$HeaderImgVH_ViewBinding(
      CarModelSaleDetailActivity.HeaderImgVH target, View source) {
    this.target = target;

    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelSaleDetailActivity.HeaderImgVH target = this.target;
    // unbind may run only once, because a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carImg = null;
  }
}
