package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Wires the annotated fields and click handlers of MeShopGoodsDetailActivity to the views in its
 * layout. findRequiredView fails binding when an id is missing from the inflated layout.
 */
public class MeShopGoodsDetailActivity$$ViewBinder<T extends MeShopGoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs during ButterKnife.bind in onCreate, so every field below is set before initView uses it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'mBannerLayout'");
    target.mBannerLayout = finder.castView(view, R.id.banner_layout, "field 'mBannerLayout'");
    view = finder.findRequiredView(source, R.id.banner_img_pager, "field 'mBannerImgPager'");
    target.mBannerImgPager = finder.castView(view, R.id.banner_img_pager, "field 'mBannerImgPager'");
    view = finder.findRequiredView(source, R.id.pager_indicator, "field 'mPagerIndicator'");
    target.mPagerIndicator = finder.castView(view, R.id.pager_indicator, "field 'mPagerIndicator'");
    view = finder.findRequiredView(source, R.id.goods_detail_desc_tv, "field 'mGoodsDetailDescTv'");
    target.mGoodsDetailDescTv = finder.castView(view, R.id.goods_detail_desc_tv, "field 'mGoodsDetailDescTv'");
    view = finder.findRequiredView(source, R.id.goods_old_price_tv, "field 'mGoodsOldPriceTv'");
    target.mGoodsOldPriceTv = finder.castView(view, R.id.goods_old_price_tv, "field 'mGoodsOldPriceTv'");
    view = finder.findRequiredView(source, R.id.goods_detail_rest_tv, "field 'mGoodsDetailRestTv'");
    target.mGoodsDetailRestTv = finder.castView(view, R.id.goods_detail_rest_tv, "field 'mGoodsDetailRestTv'");
    view = finder.findRequiredView(source, R.id.goods_detail_cost_tv, "field 'mGoodsDetailCostTv'");
    target.mGoodsDetailCostTv = finder.castView(view, R.id.goods_detail_cost_tv, "field 'mGoodsDetailCostTv'");
    // The description string also names the click method, so an error message for a missing view
    // covers both the field and its handler.
    view = finder.findRequiredView(source, R.id.minus_btn, "field 'mMinusBtn' and method 'minusChargeNum'");
    target.mMinusBtn = finder.castView(view, R.id.minus_btn, "field 'mMinusBtn'");
    // DebouncingOnClickListener drops rapid repeat taps, so one quick double tap changes the
    // quantity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.minusChargeNum();
      }
    });
    view = finder.findRequiredView(source, R.id.goods_charge_num_tv, "field 'mGoodsChargeNumTv'");
    target.mGoodsChargeNumTv = finder.castView(view, R.id.goods_charge_num_tv, "field 'mGoodsChargeNumTv'");
    view = finder.findRequiredView(source, R.id.plus_btn, "field 'mPlusBtn' and method 'plusChargeNum'");
    target.mPlusBtn = finder.castView(view, R.id.plus_btn, "field 'mPlusBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.plusChargeNum();
      }
    });
    view = finder.findRequiredView(source, R.id.address_input_layout, "field 'mAddressInputLayout' and method 'inputAddress'");
    target.mAddressInputLayout = finder.castView(view, R.id.address_input_layout, "field 'mAddressInputLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inputAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.input_address_tip_tv, "field 'mInputAddressTipTv'");
    target.mInputAddressTipTv = finder.castView(view, R.id.input_address_tip_tv, "field 'mInputAddressTipTv'");
    view = finder.findRequiredView(source, R.id.buyer_name_tv, "field 'mBuyerNameTv'");
    target.mBuyerNameTv = finder.castView(view, R.id.buyer_name_tv, "field 'mBuyerNameTv'");
    view = finder.findRequiredView(source, R.id.buyer_phone_tv, "field 'mBuyerPhoneTv'");
    target.mBuyerPhoneTv = finder.castView(view, R.id.buyer_phone_tv, "field 'mBuyerPhoneTv'");
    view = finder.findRequiredView(source, R.id.buyer_address_tv, "field 'mBuyerAddressTv'");
    target.mBuyerAddressTv = finder.castView(view, R.id.buyer_address_tv, "field 'mBuyerAddressTv'");
    view = finder.findRequiredView(source, R.id.now_charge_tv, "field 'mNowChargeTv' and method 'chargeGoodsNow'");
    target.mNowChargeTv = finder.castView(view, R.id.now_charge_tv, "field 'mNowChargeTv'");
    // The debounce also stops a double tap from opening two confirm dialogs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chargeGoodsNow();
      }
    });
    // The back button has no field of its own; it is bound only for its click handler, which calls
    // finish.
    view = finder.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Clears the view references so they do not outlive the layout; the click listeners stay
   * attached to the views.
   */
  @Override public void unbind(T target) {
    target.mTitleName = null;
    target.mBannerLayout = null;
    target.mBannerImgPager = null;
    target.mPagerIndicator = null;
    target.mGoodsDetailDescTv = null;
    target.mGoodsOldPriceTv = null;
    target.mGoodsDetailRestTv = null;
    target.mGoodsDetailCostTv = null;
    target.mMinusBtn = null;
    target.mGoodsChargeNumTv = null;
    target.mPlusBtn = null;
    target.mAddressInputLayout = null;
    target.mInputAddressTipTv = null;
    target.mBuyerNameTv = null;
    target.mBuyerPhoneTv = null;
    target.mBuyerAddressTv = null;
    target.mNowChargeTv = null;
  }
}
