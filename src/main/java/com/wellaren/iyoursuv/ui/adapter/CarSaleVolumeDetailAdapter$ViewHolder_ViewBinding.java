/*
 * Fills a CarSaleVolumeDetailAdapter.ViewHolder with the model name text view and five row
 * containers: guide price, naked price, deal price, city and time. unbind() nulls them again. The
 * holder's constructor wraps each container in a KeyValueVH right after this binding, so all five
 * must be found here first.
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

public class CarSaleVolumeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSaleVolumeDetailAdapter.ViewHolder target;

  @UiThread
  public CarSaleVolumeDetailAdapter$ViewHolder_ViewBinding(
      CarSaleVolumeDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'modelNameTv'", TextView.class);
    // Typed as ViewGroup because each container is searched again for its own key and value views.
    // A missing id throws an exception naming the field.
    target.guidePriceLayout = Utils.findRequiredViewAsType(source, R.id.guide_price_layout, "field 'guidePriceLayout'", ViewGroup.class);
    target.nakedPriceLayout = Utils.findRequiredViewAsType(source, R.id.naked_price_layout, "field 'nakedPriceLayout'", ViewGroup.class);
    target.dealPriceLayout = Utils.findRequiredViewAsType(source, R.id.deal_price_layout, "field 'dealPriceLayout'", ViewGroup.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.city_layout, "field 'cityLayout'", ViewGroup.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSaleVolumeDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelNameTv = null;
    target.guidePriceLayout = null;
    target.nakedPriceLayout = null;
    target.dealPriceLayout = null;
    target.cityLayout = null;
    target.timeLayout = null;
  }
}
