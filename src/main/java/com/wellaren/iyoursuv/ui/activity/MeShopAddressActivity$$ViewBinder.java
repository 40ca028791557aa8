package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

public class MeShopAddressActivity$$ViewBinder<T extends MeShopAddressActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // findRequiredView fails if an id is missing from the layout, so every bound id must exist in
    // activity_me_shop_address.
    View view;
    view = finder.findRequiredView(source, R.id.area_select_rl, "field 'mAreaSelLayout' and method 'goAreaSelActivity'");
    target.mAreaSelLayout = finder.castView(view, R.id.area_select_rl, "field 'mAreaSelLayout'");
    // The debouncing listener drops repeated taps that come too quickly after one another, so a
    // quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAreaSelActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.name_et, "field 'mBuyerNameEt'");
    target.mBuyerNameEt = finder.castView(view, R.id.name_et, "field 'mBuyerNameEt'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mBuyerPhoneEt'");
    target.mBuyerPhoneEt = finder.castView(view, R.id.phone_et, "field 'mBuyerPhoneEt'");
    view = finder.findRequiredView(source, R.id.address_detail_et, "field 'mBuyerDetailAddressEt'");
    target.mBuyerDetailAddressEt = finder.castView(view, R.id.address_detail_et, "field 'mBuyerDetailAddressEt'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name_tv, "field 'mTitleName'");
    // This view is bound both as a field and as the save button, which triggers validation and
    // returns the result.
    view = finder.findRequiredView(source, R.id.title_right_text_btn, "field 'mRightTextBtn' and method 'saveAddressData'");
    target.mRightTextBtn = finder.castView(view, R.id.title_right_text_btn, "field 'mRightTextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAddressData();
      }
    });
    view = finder.findRequiredView(source, R.id.addresses_select_ll, "field 'mAddressSelLayout'");
    target.mAddressSelLayout = finder.castView(view, R.id.addresses_select_ll, "field 'mAddressSelLayout'");
    view = finder.findRequiredView(source, R.id.id_address_province, "field 'mViewProvince'");
    target.mViewProvince = finder.castView(view, R.id.id_address_province, "field 'mViewProvince'");
    view = finder.findRequiredView(source, R.id.id_address_city, "field 'mViewCity'");
    target.mViewCity = finder.castView(view, R.id.id_address_city, "field 'mViewCity'");
    view = finder.findRequiredView(source, R.id.id_address_district, "field 'mViewDistrict'");
    target.mViewDistrict = finder.castView(view, R.id.id_address_district, "field 'mViewDistrict'");
    view = finder.findRequiredView(source, R.id.btn_address_confirm, "field 'mBtnConfirm' and method 'showSelectedResult'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_address_confirm, "field 'mBtnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectedResult();
      }
    });
    view = finder.findRequiredView(source, R.id.address_selected_tv, "field 'mAddressSelTv'");
    target.mAddressSelTv = finder.castView(view, R.id.address_selected_tv, "field 'mAddressSelTv'");
    // title_back_iv has only a click handler and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.title_back_iv, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Clears the view references so the activity does not hold on to views after unbinding.
   * Listeners set on the views are left in place.
   */
  @Override
  public void unbind(T target) {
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
