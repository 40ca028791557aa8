/*
 * Fetches the left and right halves of a picture row from the inflated view into the row holder,
 * and nulls both on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKPicAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKPicAdapter$ViewHolder_ViewBinding(CarSeriesPKPicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row holder builds its two column holders from these fields right after ButterKnife.bind
    // returns, so both must be set here.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", ViewGroup.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKPicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.rightLayout = null;
  }
}
