/*
 * Binds the image, name, price text and compare button of one same-level car row to a
 * CarSameLevelPKAdapter.ViewHolder. unbind releases these references once.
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

public class CarSameLevelPKAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSameLevelPKAdapter.ViewHolder holder;

  @UiThread
  public CarSameLevelPKAdapter$ViewHolder_ViewBinding(CarSameLevelPKAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup fails with an error naming the field if the id is missing from source or holds a
    // view of another type.
    holder.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    holder.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    holder.priceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'priceTagTv'", TextView.class);
    holder.compareTv = Utils.findRequiredViewAsType(source, R.id.compare_tv, "field 'compareTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds the holder already null and throws.
    CarSameLevelPKAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding's own reference is dropped before the view fields are cleared.
    this.holder = null;
    holder.carImg = null;
    holder.carNameTv = null;
    holder.priceTagTv = null;
    holder.compareTv = null;
  }
}
