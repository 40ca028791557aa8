/*
 * Connects CarScoreAddInfoFragment to its inflated layout. The constructor finds each required
 * view by id, stores it in the matching fragment field, and wires the city and time rows to the
 * fragment's click handlers. unbind reverses this by clearing those fields and listeners, and it
 * may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarScoreAddInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public CarScoreAddInfoFragment target;

  /**
   * Kept so that unbind can detach this row's click listener.
   */
  public View selectCityView;

  public View selectTimeView;

  @UiThread
  public CarScoreAddInfoFragment_ViewBinding(final CarScoreAddInfoFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout or the view has another type, this throws an exception
    // naming the field, so layout mismatches show up at bind time.
    target.mPriceEdit = Utils.findRequiredViewAsType(source, R.id.price_et, "field 'mPriceEdit'", EditText.class);
    target.mTotalPriceEdit = Utils.findRequiredViewAsType(source, R.id.total_price_et, "field 'mTotalPriceEdit'", EditText.class);
    target.mFuelEdit = Utils.findRequiredViewAsType(source, R.id.fuel_et, "field 'mFuelEdit'", EditText.class);
    target.mElectricEdit = Utils.findRequiredViewAsType(source, R.id.electric_et, "field 'mElectricEdit'", EditText.class);
    target.mPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.price_unit_tv, "field 'mPriceUnitTv'", TextView.class);
    target.mTotalPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.total_price_unit_tv, "field 'mTotalPriceUnitTv'", TextView.class);
    target.mFuelUnitTv = Utils.findRequiredViewAsType(source, R.id.fuel_unit_tv, "field 'mFuelUnitTv'", TextView.class);
    target.mBuyCityTv = Utils.findRequiredViewAsType(source, R.id.buy_city_tv, "field 'mBuyCityTv'", TextView.class);
    target.mBuyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'mBuyTimeTv'", TextView.class);
    target.mFuelOrElectricTv = Utils.findRequiredViewAsType(source, R.id.fuel_or_electric_tv, "field 'mFuelOrElectricTv'", TextView.class);
    target.mScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.scroll_panel_layout, "field 'mScrollPanelLayout'", LinearLayout.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'mPriceLayout'", LinearLayout.class);
    target.mTotalPriceLayout = Utils.findRequiredViewAsType(source, R.id.total_price_layout, "field 'mTotalPriceLayout'", LinearLayout.class);
    target.mFuleLayout = Utils.findRequiredViewAsType(source, R.id.fuel_layout, "field 'mFuleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_city_layout, "method 'onSelectCityClicked'");
    selectCityView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the city picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCityClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "method 'onSelectTimeClicked'");
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the city handler, the time handler takes no view argument.
        target.onSelectTimeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreAddInfoFragment target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after unbinding.
    target.mPriceEdit = null;
    target.mTotalPriceEdit = null;
    target.mFuelEdit = null;
    target.mElectricEdit = null;
    target.mPriceUnitTv = null;
    target.mTotalPriceUnitTv = null;
    target.mFuelUnitTv = null;
    target.mBuyCityTv = null;
    target.mBuyTimeTv = null;
    target.mFuelOrElectricTv = null;
    target.mScrollPanelLayout = null;
    target.mPriceLayout = null;
    target.mTotalPriceLayout = null;
    target.mFuleLayout = null;

    // Removing the listeners drops the views' references to the target through the anonymous click
    // classes.
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
