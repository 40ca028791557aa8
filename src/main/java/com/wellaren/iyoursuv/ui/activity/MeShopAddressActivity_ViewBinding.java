/*
 * Binds MeShopAddressActivity's address form with ButterKnife. The constructor fills twelve
 * fields: the area-select row, the buyer's name, phone and detail-address boxes, the title, the
 * save text, the picker layout with its province, city and district wheels, the confirm button and
 * the selected-address text. Taps are routed through debounced listeners to goAreaSelActivity,
 * saveAddressData, showSelectedResult and goBack. unbind nulls every field bound here and drops
 * the target, so it works only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.addressselector.WheelView;

public class MeShopAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null.
   */
  public MeShopAddressActivity target;

  @UiThread
  public MeShopAddressActivity_ViewBinding(final MeShopAddressActivity target, View source) {
    this.target = target;

    View view;
    // The area row is stored and its taps open area selection through goAreaSelActivity.
    view = Utils.findRequiredView(source, R.id.area_select_rl, "field 'mAreaSelLayout' and method 'goAreaSelActivity'");
    target.mAreaSelLayout = Utils.castView(view, R.id.area_select_rl, "field 'mAreaSelLayout'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAreaSelActivity();
      }
    });
    // The three buyer edit boxes are bound as fields only, with no listeners.
    view = Utils.findRequiredView(source, R.id.name_et, "field 'mBuyerNameEt'");
    target.mBuyerNameEt = Utils.castView(view, R.id.name_et, "field 'mBuyerNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_et, "field 'mBuyerPhoneEt'");
    target.mBuyerPhoneEt = Utils.castView(view, R.id.phone_et, "field 'mBuyerPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.address_detail_et, "field 'mBuyerDetailAddressEt'");
    target.mBuyerDetailAddressEt = Utils.castView(view, R.id.address_detail_et, "field 'mBuyerDetailAddressEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_name_tv, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name_tv, "field 'mTitleName'", TextView.class);
    // The save text is stored and its taps call saveAddressData.
    view = Utils.findRequiredView(source, R.id.title_right_text_btn, "field 'mRightTextBtn' and method 'saveAddressData'");
    target.mRightTextBtn = Utils.castView(view, R.id.title_right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddressData();
      }
    });
    // The picker's container layout is a field, so the activity can refer to it directly.
    view = Utils.findRequiredView(source, R.id.addresses_select_ll, "field 'mAddressSelLayout'");
    target.mAddressSelLayout = Utils.castView(view, R.id.addresses_select_ll, "field 'mAddressSelLayout'", LinearLayout.class);
    // The province, city and district wheels are bound as three separate WheelView fields.
    view = Utils.findRequiredView(source, R.id.id_address_province, "field 'mViewProvince'");
    target.mViewProvince = Utils.castView(view, R.id.id_address_province, "field 'mViewProvince'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.id_address_city, "field 'mViewCity'");
    target.mViewCity = Utils.castView(view, R.id.id_address_city, "field 'mViewCity'", WheelView.class);
    view = Utils.findRequiredView(source, R.id.id_address_district, "field 'mViewDistrict'");
    target.mViewDistrict = Utils.castView(view, R.id.id_address_district, "field 'mViewDistrict'", WheelView.class);
    // The confirm button is stored and its taps call showSelectedResult.
    view = Utils.findRequiredView(source, R.id.btn_address_confirm, "field 'mBtnConfirm' and method 'showSelectedResult'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_address_confirm, "field 'mBtnConfirm'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectedResult();
      }
    });
    view = Utils.findRequiredView(source, R.id.address_selected_tv, "field 'mAddressSelTv'");
    target.mAddressSelTv = Utils.castView(view, R.id.address_selected_tv, "field 'mAddressSelTv'", TextView.class);
    // The back icon has only a listener, so unbind has no field to null for it.
    view = Utils.findRequiredView(source, R.id.title_back_iv, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShopAddressActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twelve fields the constructor set, so the activity keeps no view references
    // after unbind.
    target.mAreaSelLayout = null;
    target.mBuyerNameEt = null;
    target.mBuyerPhoneEt = null;
    target.mBuyerDetailAddressEt = null;
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mAddressSelLayout = null;
    target.mViewProvince = null;
    target.mViewCity = null;
    target.mViewDistrict = null;
    target.mBtnConfirm = null;
    target.mAddressSelTv = null;
  }
}
