/*
 * Looks up the clickable item container and the name text view in a province row and stores them
 * in mItemLayout and mCarBrandNameTv. unbind releases both fields and the holder reference. Either
 * view missing from the row layout makes the required lookup fail.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LocationProvinceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LocationProvinceAdapter.ViewHolder target;

  @UiThread
  public LocationProvinceAdapter$ViewHolder_ViewBinding(LocationProvinceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", ViewGroup.class);
    target.mCarBrandNameTv = Utils.findRequiredViewAsType(source, R.id.car_brand_name_tv, "field 'mCarBrandNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationProvinceAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemLayout = null;
    target.mCarBrandNameTv = null;
  }
}
