/*
 * Looks up the four views of a brand row in the inflated row and assigns them to a
 * CarForSaleSelBrandAdapter.ViewHolder: the clickable container, the logo, the name and the 3D
 * marker ImageView stored in have3dTv. unbind nulls all four, so the holder no longer points at
 * the row.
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

public class CarForSaleSelBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarForSaleSelBrandAdapter.ViewHolder target;

  @UiThread
  public CarForSaleSelBrandAdapter$ViewHolder_ViewBinding(CarForSaleSelBrandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBrandItemLayout = Utils.findRequiredViewAsType(source, R.id.car_brand_item_layout, "field 'mBrandItemLayout'", ViewGroup.class);
    target.mCarBrandImg = Utils.findRequiredViewAsType(source, R.id.car_brand_img, "field 'mCarBrandImg'", ImageView.class);
    target.mCarBrandNameTv = Utils.findRequiredViewAsType(source, R.id.car_brand_name, "field 'mCarBrandNameTv'", TextView.class);
    target.have3dTv = Utils.findRequiredViewAsType(source, R.id.have_3d_iv, "field 'have3dTv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarForSaleSelBrandAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the null check instead of
    // running again.
    this.target = null;

    target.mBrandItemLayout = null;
    target.mCarBrandImg = null;
    target.mCarBrandNameTv = null;
    target.have3dTv = null;
  }
}
