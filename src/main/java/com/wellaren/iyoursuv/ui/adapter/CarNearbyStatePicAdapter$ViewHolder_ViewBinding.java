/*
 * Attaches and detaches the single image field of the picture cell holder, allowing one unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class CarNearbyStatePicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarNearbyStatePicAdapter.ViewHolder target;

  /**
   * Throws with the field description if item_img is missing or is not a RatioImageView.
   */
  @UiThread
  public CarNearbyStatePicAdapter$ViewHolder_ViewBinding(CarNearbyStatePicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", RatioImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNearbyStatePicAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemImg = null;
  }
}
