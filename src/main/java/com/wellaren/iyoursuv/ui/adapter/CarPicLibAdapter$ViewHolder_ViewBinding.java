/*
 * Binds the two views of a car picture row holder by id into its title and picture-grid fields,
 * and clears them again on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPicLibAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarPicLibAdapter.ViewHolder target;

  @UiThread
  public CarPicLibAdapter$ViewHolder_ViewBinding(CarPicLibAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row view or
    // the view has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'titleTv'", TextView.class);
    target.picRV = Utils.findRequiredViewAsType(source, R.id.car_pic_rv, "field 'picRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPicLibAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.picRV = null;
  }
}
