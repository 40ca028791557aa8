/*
 * Wires the views of MeShopGoodsDetailActivity from a root view into the activity's fields, and
 * routes clicks on the minus, plus, address, buy-now and back views to the activity's methods. The
 * constructor does every lookup in one pass on the UI thread, and unbind later releases the field
 * references once. Each lookup throws if its id is missing under the root or the view has another
 * type. A layout change that drops or retypes one of these ids therefore fails at bind time rather
 * than on first use.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.indicator.CirclePageIndicator;

public class MeShopGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and that is what unbind's
   * guard checks.
   */
  public MeShopGoodsDetailActivity target;

  @UiThread
  public MeShopGoodsDetailActivity_ViewBinding(final MeShopGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for every lookup. Where a lookup also wires a click, the listener is set on this view
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException, quoting the description, when the id is not
    // under source. castView then throws if the found view is not of the given class.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.banner_layout, "field 'mBannerLayout'");
    target.mBannerLayout = Utils.castView(view, R.id.banner_layout, "field 'mBannerLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.banner_img_pager, "field 'mBannerImgPager'");
    target.mBannerImgPager = Utils.castView(view, R.id.banner_img_pager, "field 'mBannerImgPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.pager_indicator, "field 'mPagerIndicator'");
    target.mPagerIndicator = Utils.castView(view, R.id.pager_indicator, "field 'mPagerIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_desc_tv, "field 'mGoodsDetailDescTv'");
    target.mGoodsDetailDescTv = Utils.castView(view, R.id.goods_detail_desc_tv, "field 'mGoodsDetailDescTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_old_price_tv, "field 'mGoodsOldPriceTv'");
    target.mGoodsOldPriceTv = Utils.castView(view, R.id.goods_old_price_tv, "field 'mGoodsOldPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_rest_tv, "field 'mGoodsDetailRestTv'");
    target.mGoodsDetailRestTv = Utils.castView(view, R.id.goods_detail_rest_tv, "field 'mGoodsDetailRestTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_cost_tv, "field 'mGoodsDetailCostTv'");
    target.mGoodsDetailCostTv = Utils.castView(view, R.id.goods_detail_cost_tv, "field 'mGoodsDetailCostTv'", TextView.class);
    // The description names both the field and the click method, so a missing-view error points at
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.minus_btn, "field 'mMinusBtn' and method 'minusChargeNum'");
    target.mMinusBtn = Utils.castView(view, R.id.minus_btn, "field 'mMinusBtn'", ImageView.class);
    // ButterKnife's debouncing listener drops any further click on a debounced view that is
    // delivered before the main thread runs the re-enable step it posts. One dispatch cycle
    // therefore reaches at most one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.minusChargeNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_charge_num_tv, "field 'mGoodsChargeNumTv'");
    target.mGoodsChargeNumTv = Utils.castView(view, R.id.goods_charge_num_tv, "field 'mGoodsChargeNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.plus_btn, "field 'mPlusBtn' and method 'plusChargeNum'");
    target.mPlusBtn = Utils.castView(view, R.id.plus_btn, "field 'mPlusBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.plusChargeNum();
      }
    });
    // The whole address row, a LinearLayout, is the click target, not just its text views below.
    view = Utils.findRequiredView(source, R.id.address_input_layout, "field 'mAddressInputLayout' and method 'inputAddress'");
    target.mAddressInputLayout = Utils.castView(view, R.id.address_input_layout, "field 'mAddressInputLayout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.inputAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_address_tip_tv, "field 'mInputAddressTipTv'");
    target.mInputAddressTipTv = Utils.castView(view, R.id.input_address_tip_tv, "field 'mInputAddressTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyer_name_tv, "field 'mBuyerNameTv'");
    target.mBuyerNameTv = Utils.castView(view, R.id.buyer_name_tv, "field 'mBuyerNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyer_phone_tv, "field 'mBuyerPhoneTv'");
    target.mBuyerPhoneTv = Utils.castView(view, R.id.buyer_phone_tv, "field 'mBuyerPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyer_address_tv, "field 'mBuyerAddressTv'");
    target.mBuyerAddressTv = Utils.castView(view, R.id.buyer_address_tv, "field 'mBuyerAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.now_charge_tv, "field 'mNowChargeTv' and method 'chargeGoodsNow'");
    target.mNowChargeTv = Utils.castView(view, R.id.now_charge_tv, "field 'mNowChargeTv'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.chargeGoodsNow();
      }
    });
    // The back view has no field. It is looked up only to attach the onClick handler, and no
    // reference to it is kept.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared first. A second unbind then finds
    // null and throws instead of running again.
    MeShopGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared. The click listeners set in the constructor stay on
    // their views, because this class kept no reference to those views.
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
