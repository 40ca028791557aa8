/*
 * Binds the brand row holder's five view fields to the views in the brand item layout: the
 * clickable container, the logo, the name, the 3D marker and the series description. It nulls them
 * all on unbind so the holder stops pointing at the view tree.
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

public class CarBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
   public CarBrandAdapter.ViewHolder target;

   @UiThread
   public CarBrandAdapter$ViewHolder_ViewBinding(CarBrandAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if its id is missing or has the wrong type, so the brand item layout
      // must contain all five views.
      target.mBrandItemLayout = Utils.findRequiredViewAsType(source, R.id.brand_item_layout, "field 'mBrandItemLayout'", ViewGroup.class);
      target.mCarBrandImg = Utils.findRequiredViewAsType(source, R.id.car_brand_img, "field 'mCarBrandImg'", ImageView.class);
      target.mCarBrandNameTv = Utils.findRequiredViewAsType(source, R.id.car_brand_name_tv, "field 'mCarBrandNameTv'", TextView.class);
      // mHave3dTv is looked up as an ImageView, so car_have_3d_tv in the layout must be an
      // ImageView even though the field name suggests text.
      target.mHave3dTv = Utils.findRequiredViewAsType(source, R.id.car_have_3d_tv, "field 'mHave3dTv'", ImageView.class);
      target.mBrandDescTv = Utils.findRequiredViewAsType(source, R.id.car_series_desc_tv, "field 'mBrandDescTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CarBrandAdapter.ViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The binding's own target is cleared before the fields, so any later unbind call hits
         // the already-cleared check and throws.
         this.target = null;
         target.mBrandItemLayout = null;
         target.mCarBrandImg = null;
         target.mCarBrandNameTv = null;
         target.mHave3dTv = null;
         target.mBrandDescTv = null;
      }
   }
}
