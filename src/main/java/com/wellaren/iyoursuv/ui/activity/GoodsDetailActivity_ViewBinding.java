/*
 * Connects GoodsDetailActivity to its inflated layout in one constructor pass and disconnects it
 * in unbind. Each lookup stores a view in an activity field after checking it against the expected
 * class. Seventeen views also get a debounced click listener that forwards to an activity method,
 * and each of those views is kept in a field here so unbind can detach it. onGoShopHomeClicked
 * serves two views and onNotVipClicked two more. The first absent or mistyped id throws
 * IllegalStateException and stops binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.CustomTextView;
import com.wellaren.iyoursuv.ui.customview.banner.GoodsDetailBannerLayout;
import com.wellaren.library.view.textview.BadgeView;

/**
 * Binds GoodsDetailActivity's views and click handlers, in the shape ButterKnife 8 generates (nothing
 * generated it here). Every id is required, so a missing view fails the binding.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from the constructor until unbind; null afterwards, which unbind
   * treats as already cleared.
   */
  public GoodsDetailActivity target;

  /**
   * Kept only so unbind can detach the add-to-cart listener; each view field below does the same
   * for one listened view, seventeen in all.
   */
  public View viewAddCartBtn;

  public View viewActivityExchangeBtn;

  /**
   * goShopHomeBtn and emptyTextView both route to onGoShopHomeClicked, so they need separate
   * fields even though they share a handler.
   */
  public View viewGoShopHomeBtn;

  public View viewEmptyTextView;

  public View viewCustomIconLayout;

  public View viewGoodsGuaranteeLayout;

  /**
   * Both join-member layouts route to onNotVipClicked and are held separately so each listener can
   * be removed.
   */
  public View viewGoodsPrivilegeJoinMemberLayout;

  public View viewGoodsActivityJoinMemberLayout;

  public View viewGoodsCouponParentLayout;

  public View viewShoppingCartBtn;

  public View viewActivitySubscribeTxtView;

  /**
   * Holds deductionRuleTxt, whose click goes to onReputationShopClicked.
   */
  public View viewDeductionRuleTxt;

  /**
   * modelDeletedView is also stored on the activity as mDeletedLayout; this field only serves to
   * detach its listener.
   */
  public View viewModelDeletedView;

  public View viewBackBtnImgView;

  public View viewGoodsAreaHint;

  public View viewShareBtnImgView;

  public View viewShopSelectedView;

  /**
   * Lookups run top to bottom, so a failure partway through leaves earlier activity fields
   * assigned and later ones unset, with listeners only on the views already reached.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Checked as a plain View, so only the id's presence matters, not its widget class.
    target.mTitleBg = Utils.findRequiredViewAsType(source, R.id.titleBG, "field 'mTitleBg'", View.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'mStatusBar'", View.class);
    target.mGoodsSV = Utils.findRequiredViewAsType(source, R.id.mainNestScrollView, "field 'mGoodsSV'", NestedScrollView.class);
    // Setting a click listener makes this layout clickable, so taps on it are consumed there and
    // do not reach views drawn beneath it.
    view = Utils.findRequiredView(source, R.id.modelDeletedView, "field 'mDeletedLayout' and method 'onSwallowTouch'");
    target.mDeletedLayout = Utils.castView(view, R.id.modelDeletedView, "field 'mDeletedLayout'", ViewGroup.class);
    viewModelDeletedView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind detaches it. DebouncingOnClickListener shares one enabled flag across all its
    // instances: after any debounced click, clicks on every such view are ignored until the main
    // thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBannerLayout'", GoodsDetailBannerLayout.class);
    // Stored and listened; castView fails before setOnClickListener if the view is not a TextView,
    // so a mistyped button never gets a listener.
    view = Utils.findRequiredView(source, R.id.addCartBtn, "field 'mAddIntoCartBtn' and method 'onAddIntoCartBtnClick'");
    target.mAddIntoCartBtn = Utils.castView(view, R.id.addCartBtn, "field 'mAddIntoCartBtn'", TextView.class);
    viewAddCartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddIntoCartBtnClick();
      }
    });
    target.mGoodsAreaTv = Utils.findRequiredViewAsType(source, R.id.streatAddressTxtView, "field 'mGoodsAreaTv'", TextView.class);
    target.mCarRemark = Utils.findRequiredViewAsType(source, R.id.remarkTxtView, "field 'mCarRemark'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.goodsNameTxtView, "field 'mNameTv'", TextView.class);
    target.mRemainCountTv = Utils.findRequiredViewAsType(source, R.id.remainCountTxtView, "field 'mRemainCountTv'", TextView.class);
    target.mNewUserIcon = Utils.findRequiredViewAsType(source, R.id.newUserIconImg, "field 'mNewUserIcon'", ImageView.class);
    target.mNewUserMoreIcon = Utils.findRequiredViewAsType(source, R.id.newUserMoreIconImg, "field 'mNewUserMoreIcon'", ImageView.class);
    // AppBarLayout and CollapsingToolbarLayout are checked against the Material classes, so the
    // layout must use those widgets or subclasses.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // backBtnImgView becomes mTitleBackBtn on the activity and sends its clicks to onBackBtnClick.
    view = Utils.findRequiredView(source, R.id.backBtnImgView, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.backBtnImgView, "field 'mTitleBackBtn'", ImageView.class);
    viewBackBtnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // The share image is stored as mShareImg, and its clicks go to gotoShareWxSession.
    view = Utils.findRequiredView(source, R.id.shareBtnImgView, "field 'mShareImg' and method 'gotoShareWxSession'");
    target.mShareImg = Utils.castView(view, R.id.shareBtnImgView, "field 'mShareImg'", ImageView.class);
    viewShareBtnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShareWxSession();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.titleTxtView, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    // The countdown has a layout plus separate day, hour, minute and second TextViews; none of
    // them is clickable here.
    target.mGoodsCountDownTimeLayout = Utils.findRequiredViewAsType(source, R.id.goodsCountDownTimeLayout, "field 'mGoodsCountDownTimeLayout'", LinearLayout.class);
    target.mGoodsCountDownTimeDayTv = Utils.findRequiredViewAsType(source, R.id.goodsCountDownTimeDayTxtView, "field 'mGoodsCountDownTimeDayTv'", TextView.class);
    target.mGoodsCountDownTimeHourTv = Utils.findRequiredViewAsType(source, R.id.goodsCountDownTimeHourTxtView, "field 'mGoodsCountDownTimeHourTv'", TextView.class);
    target.mGoodsCountDownTimeMinuteTv = Utils.findRequiredViewAsType(source, R.id.goodsCountDownTimeMinuteTxtView, "field 'mGoodsCountDownTimeMinuteTv'", TextView.class);
    target.mGoodsCountDownTimeSecondTv = Utils.findRequiredViewAsType(source, R.id.goodsCountDownTimeSecondTxtView, "field 'mGoodsCountDownTimeSecondTv'", TextView.class);
    target.mInvalidTips = Utils.findRequiredViewAsType(source, R.id.invalidTips, "field 'mInvalidTips'", TextView.class);
    target.mCustomerMsgCountBgViewTv = Utils.findRequiredViewAsType(source, R.id.customMsgCountViewTv, "field 'mCustomerMsgCountBgViewTv'", TextView.class);
    // The cart count view must be a BadgeView or a subclass.
    target.mCartGoodsCount = Utils.findRequiredViewAsType(source, R.id.cartNumTxtView, "field 'mCartGoodsCount'", BadgeView.class);
    // Stored as a LinearLayout and listened; the guarantee text just below is checked as
    // CustomTextView, so that id must declare that class.
    view = Utils.findRequiredView(source, R.id.goodsGuaranteeLayout, "field 'mGoodsGuaranteeLayout' and method 'onGuaranteeClicked'");
    target.mGoodsGuaranteeLayout = Utils.castView(view, R.id.goodsGuaranteeLayout, "field 'mGoodsGuaranteeLayout'", LinearLayout.class);
    viewGoodsGuaranteeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuaranteeClicked();
      }
    });
    target.mGoodsGuaranteeTv = Utils.findRequiredViewAsType(source, R.id.goodsGuaranteeTxtView, "field 'mGoodsGuaranteeTv'", CustomTextView.class);
    // The store rows are RelativeLayouts, so moving them to another container type breaks these
    // casts.
    target.mServiceStore = Utils.findRequiredViewAsType(source, R.id.serviceStore, "field 'mServiceStore'", RelativeLayout.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.storeLayout, "field 'mStoreLayout'", RelativeLayout.class);
    target.mStoreName = Utils.findRequiredViewAsType(source, R.id.storeNameTxtView, "field 'mStoreName'", TextView.class);
    target.mStoreAddress = Utils.findRequiredViewAsType(source, R.id.storeAddressTxtView, "field 'mStoreAddress'", TextView.class);
    target.mStoreDistance = Utils.findRequiredViewAsType(source, R.id.storeDistanceTxtView, "field 'mStoreDistance'", TextView.class);
    // The activity price block has its own timer fields from day to second, separate from the
    // countdown fields above; both sets exist on the activity at once.
    target.mGoodsActivityParentLayout = Utils.findRequiredViewAsType(source, R.id.activityLayout, "field 'mGoodsActivityParentLayout'", RelativeLayout.class);
    target.mGoodsActivityDaytv = Utils.findRequiredViewAsType(source, R.id.activityDay, "field 'mGoodsActivityDaytv'", TextView.class);
    target.mGoodsActivityHourTv = Utils.findRequiredViewAsType(source, R.id.activityHour, "field 'mGoodsActivityHourTv'", TextView.class);
    target.mGoodsActivityMinuteTv = Utils.findRequiredViewAsType(source, R.id.activityMinute, "field 'mGoodsActivityMinuteTv'", TextView.class);
    target.mGoodsActivitySecondTv = Utils.findRequiredViewAsType(source, R.id.activitySecond, "field 'mGoodsActivitySecondTv'", TextView.class);
    target.mGoodsActivityLabelTv = Utils.findRequiredViewAsType(source, R.id.activityLabelTxtView, "field 'mGoodsActivityLabelTv'", TextView.class);
    target.mGoodsActivityPKPriceTv = Utils.findRequiredViewAsType(source, R.id.activityPKPriceTxtView, "field 'mGoodsActivityPKPriceTv'", TextView.class);
    target.mGoodsActivityPriceTv = Utils.findRequiredViewAsType(source, R.id.activityPriceTxtView, "field 'mGoodsActivityPriceTv'", TextView.class);
    // This RMB unit is checked as an ImageView, while privilegeRmbImgTxtView further down is
    // checked as a TextView; each must match its own layout entry.
    target.mGoodsActivityPriceRmbUnitImg = Utils.findRequiredViewAsType(source, R.id.activityPriceRmbImgTxtView, "field 'mGoodsActivityPriceRmbUnitImg'", ImageView.class);
    target.mGoodsActivityPriceYcbUnitTv = Utils.findRequiredViewAsType(source, R.id.activityPriceYcbTxtView, "field 'mGoodsActivityPriceYcbUnitTv'", TextView.class);
    target.mGoodsActivityTimeTitelTv = Utils.findRequiredViewAsType(source, R.id.activityTimeTitelTxtView, "field 'mGoodsActivityTimeTitelTv'", TextView.class);
    // activityExchangeBtn is stored as mExchangeBtn and sends its clicks to onExchangeBtnClick.
    view = Utils.findRequiredView(source, R.id.activityExchangeBtn, "field 'mExchangeBtn' and method 'onExchangeBtnClick'");
    target.mExchangeBtn = Utils.castView(view, R.id.activityExchangeBtn, "field 'mExchangeBtn'", TextView.class);
    viewActivityExchangeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeBtnClick();
      }
    });
    target.mGoodsActivityPrivilegePriceLayout = Utils.findRequiredViewAsType(source, R.id.activityPrivilegePriceLayout, "field 'mGoodsActivityPrivilegePriceLayout'", LinearLayout.class);
    target.mGoodsActivityPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.activityPrivilegePriceTxtView, "field 'mGoodsActivityPrivilegePriceTv'", TextView.class);
    // The privilege price block has its own RMB unit ImageView and unit TextView, separate from
    // the plain activity price units above.
    target.mGoodsActivityPrivilegePriceRmbUnitImg = Utils.findRequiredViewAsType(source, R.id.activityPrivilegePriceRmbImgTxtView, "field 'mGoodsActivityPrivilegePriceRmbUnitImg'", ImageView.class);
    target.mGoodsActivityPrivilegePriceYcbUnitTv = Utils.findRequiredViewAsType(source, R.id.activityPrivilegePriceYcbTxtView, "field 'mGoodsActivityPrivilegePriceYcbUnitTv'", TextView.class);
    target.mGoodsActivityPrivilegeYcbPriceTv = Utils.findRequiredViewAsType(source, R.id.activityPrivilegeYcbPriceTxtView, "field 'mGoodsActivityPrivilegeYcbPriceTv'", TextView.class);
    target.mGoodsActivityPrivilegeDiscountRemarkTv = Utils.findRequiredViewAsType(source, R.id.activityPrivilegeDiscountRemarkTxtView, "field 'mGoodsActivityPrivilegeDiscountRemarkTv'", TextView.class);
    target.mGoodsActivityJoinMemberLayout = Utils.findRequiredViewAsType(source, R.id.activityJoinMemberLayout, "field 'mGoodsActivityJoinMemberLayout'", LinearLayout.class);
    target.mGoodsActivityJoinMemberDiscountRemarkTv = Utils.findRequiredViewAsType(source, R.id.activityJoinMemberDiscountRemarkTxtView, "field 'mGoodsActivityJoinMemberDiscountRemarkTv'", TextView.class);
    target.mGoodsActivityDeductionTv = Utils.findRequiredViewAsType(source, R.id.activityDeductionTxt, "field 'mGoodsActivityDeductionTv'", TextView.class);
    // goodsGuaranteeDetailLayout is stored as mGoodsCouponDetailLayout; the id and the field name
    // differ, so match by id when editing the layout.
    target.mGoodsCouponDetailLayout = Utils.findRequiredViewAsType(source, R.id.goodsGuaranteeDetailLayout, "field 'mGoodsCouponDetailLayout'", LinearLayout.class);
    target.mGoodsCouponRestrictParentLayout = Utils.findRequiredViewAsType(source, R.id.goodsCouponRestrictParentLayout, "field 'mGoodsCouponRestrictParentLayout'", ViewGroup.class);
    // The coupon row is cast to ViewGroup, so any container type passes; its clicks go to
    // onCouponClicked.
    view = Utils.findRequiredView(source, R.id.goodsCouponParentLayout, "field 'mGoodsCouponParentLayout' and method 'onCouponClicked'");
    target.mGoodsCouponParentLayout = Utils.castView(view, R.id.goodsCouponParentLayout, "field 'mGoodsCouponParentLayout'", ViewGroup.class);
    viewGoodsCouponParentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCouponClicked();
      }
    });
    // goodsRestrictParentLayout is stored as mGoodsRestrictDetailLayout, again with an id that
    // differs from the field name.
    target.mGoodsRestrictDetailLayout = Utils.findRequiredViewAsType(source, R.id.goodsRestrictParentLayout, "field 'mGoodsRestrictDetailLayout'", ViewGroup.class);
    target.mGoodsRestrictTagTv = Utils.findRequiredViewAsType(source, R.id.goodsRestrictTagTxtView, "field 'mGoodsRestrictTagTv'", TextView.class);
    target.mGoodsDeductionTopLayout = Utils.findRequiredViewAsType(source, R.id.goodsDeductionLayout, "field 'mGoodsDeductionTopLayout'", ViewGroup.class);
    target.mGoodsDeductionTagTv = Utils.findRequiredViewAsType(source, R.id.goodsDeductionTagTxtView, "field 'mGoodsDeductionTagTv'", TextView.class);
    target.mGoodsDeductionTopTv = Utils.findRequiredViewAsType(source, R.id.goodsDeductionTxtView, "field 'mGoodsDeductionTopTv'", TextView.class);
    target.mGoodsDeductionTv = Utils.findRequiredViewAsType(source, R.id.deductionTxt, "field 'mGoodsDeductionTv'", TextView.class);
    target.mGoodsTagCustomLabelTv = Utils.findRequiredViewAsType(source, R.id.customLabelTxtView, "field 'mGoodsTagCustomLabelTv'", TextView.class);
    target.mReturnIntegrationLabelTv = Utils.findRequiredViewAsType(source, R.id.returnIntegrationLabelTxtView, "field 'mReturnIntegrationLabelTv'", TextView.class);
    target.mGoodsLabelDeductionLayout = Utils.findRequiredViewAsType(source, R.id.goodsLabelDeductionLayout, "field 'mGoodsLabelDeductionLayout'", LinearLayout.class);
    // The subscribe text is stored and listened; its clicks go to setGoodSubscribeNoticeClicked.
    view = Utils.findRequiredView(source, R.id.activitySubscribeTxtView, "field 'mGoodsSubscribeTv' and method 'setGoodSubscribeNoticeClicked'");
    target.mGoodsSubscribeTv = Utils.castView(view, R.id.activitySubscribeTxtView, "field 'mGoodsSubscribeTv'", TextView.class);
    viewActivitySubscribeTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGoodSubscribeNoticeClicked();
      }
    });
    target.mCostTv = Utils.findRequiredViewAsType(source, R.id.priceTxtView, "field 'mCostTv'", TextView.class);
    target.mGoodsPKRemarkTv = Utils.findRequiredViewAsType(source, R.id.pkPriceRemarkTxtView, "field 'mGoodsPKRemarkTv'", TextView.class);
    target.mRmbCostTv = Utils.findRequiredViewAsType(source, R.id.priceRmbTxtView, "field 'mRmbCostTv'", TextView.class);
    target.mGoodsPrivilegePriceLayout = Utils.findRequiredViewAsType(source, R.id.privilegePriceLayout, "field 'mGoodsPrivilegePriceLayout'", LinearLayout.class);
    // Checked as a TextView, unlike the activity block's RMB unit, which is an ImageView.
    target.mGoodsPrivilegeRmbImgTv = Utils.findRequiredViewAsType(source, R.id.privilegeRmbImgTxtView, "field 'mGoodsPrivilegeRmbImgTv'", TextView.class);
    target.mGoodsPrivilegeUnitTv = Utils.findRequiredViewAsType(source, R.id.privilegeUnitTxtView, "field 'mGoodsPrivilegeUnitTv'", TextView.class);
    target.mGoodsPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.privilegePriceTxtView, "field 'mGoodsPrivilegePriceTv'", TextView.class);
    target.mGoodsPrivilegeYcbPriceTv = Utils.findRequiredViewAsType(source, R.id.privilegeYcbPriceTxtView, "field 'mGoodsPrivilegeYcbPriceTv'", TextView.class);
    target.mGoodsPrivilegeDiscountRemarkTv = Utils.findRequiredViewAsType(source, R.id.privilegeDiscountRemarkTxtView, "field 'mGoodsPrivilegeDiscountRemarkTv'", TextView.class);
    target.mGoodsPrivilegeJoinMemberLayout = Utils.findRequiredViewAsType(source, R.id.privilegeJoinMemberLayout, "field 'mGoodsPrivilegeJoinMemberLayout'", LinearLayout.class);
    target.mGoodsPrivilegeJoinMemberDiscountRemarkTv = Utils.findRequiredViewAsType(source, R.id.privilegeJoinMemberDiscountRemarkTxtView, "field 'mGoodsPrivilegeJoinMemberDiscountRemarkTv'", TextView.class);
    // The restrict top view and the divider are plain Views, so only their presence is checked.
    target.mGoodsRestrictTopView = Utils.findRequiredViewAsType(source, R.id.restrictTopView, "field 'mGoodsRestrictTopView'", View.class);
    target.mGoodsAreaDivideView = Utils.findRequiredViewAsType(source, R.id.dividerView, "field 'mGoodsAreaDivideView'", View.class);
    target.mGoodsAreaHasStockTv = Utils.findRequiredViewAsType(source, R.id.streatHasStockTxtView, "field 'mGoodsAreaHasStockTv'", TextView.class);
    // goodsAreaHint is stored as mGoodsAreaLayout, a LinearLayout, and sends its clicks to
    // onAddressClicked.
    view = Utils.findRequiredView(source, R.id.goodsAreaHint, "field 'mGoodsAreaLayout' and method 'onAddressClicked'");
    target.mGoodsAreaLayout = Utils.castView(view, R.id.goodsAreaHint, "field 'mGoodsAreaLayout'", LinearLayout.class);
    viewGoodsAreaHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    target.mGoodsRestrictTv = Utils.findRequiredViewAsType(source, R.id.restrictTxtView, "field 'mGoodsRestrictTv'", TextView.class);
    target.mFreightTv = Utils.findRequiredViewAsType(source, R.id.freightTxtView, "field 'mFreightTv'", TextView.class);
    target.mSelectDimensionTv = Utils.findRequiredViewAsType(source, R.id.selectedProfileTxtView, "field 'mSelectDimensionTv'", TextView.class);
    // shopSelectedView is stored as mSelectCustomLayout and sends its clicks to
    // onChosenSkuClicked.
    view = Utils.findRequiredView(source, R.id.shopSelectedView, "field 'mSelectCustomLayout' and method 'onChosenSkuClicked'");
    target.mSelectCustomLayout = Utils.castView(view, R.id.shopSelectedView, "field 'mSelectCustomLayout'", ViewGroup.class);
    viewShopSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChosenSkuClicked();
      }
    });
    target.mShopParentLayout = Utils.findRequiredViewAsType(source, R.id.shopSubtotalLayout, "field 'mShopParentLayout'", RelativeLayout.class);
    // The web frame and web view layouts are checked separately as FrameLayout and LinearLayout.
    target.mWebFrameLayout = Utils.findRequiredViewAsType(source, R.id.webFrameLayout, "field 'mWebFrameLayout'", FrameLayout.class);
    target.mWebViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'mWebViewLayout'", LinearLayout.class);
    target.mDetailTv = Utils.findRequiredViewAsType(source, R.id.goodsDetailTxt, "field 'mDetailTv'", TextView.class);
    target.mDetailImage = Utils.findRequiredViewAsType(source, R.id.goodsDetailImg, "field 'mDetailImage'", ImageView.class);
    target.mCZXLayout = Utils.findRequiredViewAsType(source, R.id.cZXLayout, "field 'mCZXLayout'", LinearLayout.class);
    // cZXTxt is checked as an ImageView; the cast follows the class argument, not the field's
    // name.
    target.mCZXTv = Utils.findRequiredViewAsType(source, R.id.cZXTxt, "field 'mCZXTv'", ImageView.class);
    target.mCZXImage = Utils.findRequiredViewAsType(source, R.id.cZXLower, "field 'mCZXImage'", ImageView.class);
    target.mDetailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'mDetailLayout'", LinearLayout.class);
    // cZXTitle is stored as mCZXContentLayout, a RelativeLayout.
    target.mCZXContentLayout = Utils.findRequiredViewAsType(source, R.id.cZXTitle, "field 'mCZXContentLayout'", RelativeLayout.class);
    target.mCZXRv = Utils.findRequiredViewAsType(source, R.id.cZXRecyclerView, "field 'mCZXRv'", RecyclerView.class);
    target.mAllCZX = Utils.findRequiredViewAsType(source, R.id.allCZXTxt, "field 'mAllCZX'", TextView.class);
    // blackMaskView is the last field lookup; every lookup after it binds a method only.
    target.mBlackView = Utils.findRequiredViewAsType(source, R.id.blackMaskView, "field 'mBlackView'", View.class);
    // From here down, bindings are method-only: the activity gets no field, so the kept view field
    // here is the only reference this class holds for unbind.
    view = Utils.findRequiredView(source, R.id.goShopHomeBtn, "method 'onGoShopHomeClicked'");
    viewGoShopHomeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoShopHomeClicked();
      }
    });
    // A second route into onGoShopHomeClicked; the handler takes no view argument, so it cannot
    // tell which of the two views was tapped.
    view = Utils.findRequiredView(source, R.id.emptyTextView, "method 'onGoShopHomeClicked'");
    viewEmptyTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoShopHomeClicked();
      }
    });
    // The customer icon layout has no activity field; its clicks go to onGotoCustomerClicked.
    view = Utils.findRequiredView(source, R.id.customIconLayout, "method 'onGotoCustomerClicked'");
    viewCustomIconLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoCustomerClicked();
      }
    });
    // Both join-member layouts call onNotVipClicked with no argument, so the handler sees no
    // difference between them.
    view = Utils.findRequiredView(source, R.id.goods_privilege_join_member_layout, "method 'onNotVipClicked'");
    viewGoodsPrivilegeJoinMemberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotVipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_activity_join_member_layout, "method 'onNotVipClicked'");
    viewGoodsActivityJoinMemberLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotVipClicked();
      }
    });
    // shopping_cart_btn has no activity field; its clicks go to onShoppingCartBtnClick.
    view = Utils.findRequiredView(source, R.id.shopping_cart_btn, "method 'onShoppingCartBtnClick'");
    viewShoppingCartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShoppingCartBtnClick();
      }
    });
    // deductionRuleTxt routes its clicks to onReputationShopClicked.
    view = Utils.findRequiredView(source, R.id.deductionRuleTxt, "method 'onReputationShopClicked'");
    viewDeductionRuleTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReputationShopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Runs once per binding; because of @CallSuper, an overriding subclass must still call this.
    GoodsDetailActivity target = this.target;
    // target is checked and cleared first, so a second call throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity view field the constructor assigned, including those also held here for
    // listeners, so the activity no longer references the inflated views.
    target.mTitleBg = null;
    target.mStatusBar = null;
    target.mGoodsSV = null;
    target.mDeletedLayout = null;
    target.mBannerLayout = null;
    target.mAddIntoCartBtn = null;
    target.mGoodsAreaTv = null;
    target.mCarRemark = null;
    target.mNameTv = null;
    target.mRemainCountTv = null;
    target.mNewUserIcon = null;
    target.mNewUserMoreIcon = null;
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTitleBackBtn = null;
    target.mShareImg = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mGoodsCountDownTimeLayout = null;
    target.mGoodsCountDownTimeDayTv = null;
    target.mGoodsCountDownTimeHourTv = null;
    target.mGoodsCountDownTimeMinuteTv = null;
    target.mGoodsCountDownTimeSecondTv = null;
    target.mInvalidTips = null;
    target.mCustomerMsgCountBgViewTv = null;
    target.mCartGoodsCount = null;
    target.mGoodsGuaranteeLayout = null;
    target.mGoodsGuaranteeTv = null;
    target.mServiceStore = null;
    target.mStoreLayout = null;
    target.mStoreName = null;
    target.mStoreAddress = null;
    target.mStoreDistance = null;
    target.mGoodsActivityParentLayout = null;
    target.mGoodsActivityDaytv = null;
    target.mGoodsActivityHourTv = null;
    target.mGoodsActivityMinuteTv = null;
    target.mGoodsActivitySecondTv = null;
    target.mGoodsActivityLabelTv = null;
    target.mGoodsActivityPKPriceTv = null;
    target.mGoodsActivityPriceTv = null;
    target.mGoodsActivityPriceRmbUnitImg = null;
    target.mGoodsActivityPriceYcbUnitTv = null;
    target.mGoodsActivityTimeTitelTv = null;
    target.mExchangeBtn = null;
    target.mGoodsActivityPrivilegePriceLayout = null;
    target.mGoodsActivityPrivilegePriceTv = null;
    target.mGoodsActivityPrivilegePriceRmbUnitImg = null;
    target.mGoodsActivityPrivilegePriceYcbUnitTv = null;
    target.mGoodsActivityPrivilegeYcbPriceTv = null;
    target.mGoodsActivityPrivilegeDiscountRemarkTv = null;
    target.mGoodsActivityJoinMemberLayout = null;
    target.mGoodsActivityJoinMemberDiscountRemarkTv = null;
    target.mGoodsActivityDeductionTv = null;
    target.mGoodsCouponDetailLayout = null;
    target.mGoodsCouponRestrictParentLayout = null;
    target.mGoodsCouponParentLayout = null;
    target.mGoodsRestrictDetailLayout = null;
    target.mGoodsRestrictTagTv = null;
    target.mGoodsDeductionTopLayout = null;
    target.mGoodsDeductionTagTv = null;
    target.mGoodsDeductionTopTv = null;
    target.mGoodsDeductionTv = null;
    target.mGoodsTagCustomLabelTv = null;
    target.mReturnIntegrationLabelTv = null;
    target.mGoodsLabelDeductionLayout = null;
    target.mGoodsSubscribeTv = null;
    target.mCostTv = null;
    target.mGoodsPKRemarkTv = null;
    target.mRmbCostTv = null;
    target.mGoodsPrivilegePriceLayout = null;
    target.mGoodsPrivilegeRmbImgTv = null;
    target.mGoodsPrivilegeUnitTv = null;
    target.mGoodsPrivilegePriceTv = null;
    target.mGoodsPrivilegeYcbPriceTv = null;
    target.mGoodsPrivilegeDiscountRemarkTv = null;
    target.mGoodsPrivilegeJoinMemberLayout = null;
    target.mGoodsPrivilegeJoinMemberDiscountRemarkTv = null;
    target.mGoodsRestrictTopView = null;
    target.mGoodsAreaDivideView = null;
    target.mGoodsAreaHasStockTv = null;
    target.mGoodsAreaLayout = null;
    target.mGoodsRestrictTv = null;
    target.mFreightTv = null;
    target.mSelectDimensionTv = null;
    target.mSelectCustomLayout = null;
    target.mShopParentLayout = null;
    target.mWebFrameLayout = null;
    target.mWebViewLayout = null;
    target.mDetailTv = null;
    target.mDetailImage = null;
    target.mCZXLayout = null;
    target.mCZXTv = null;
    target.mCZXImage = null;
    target.mDetailLayout = null;
    target.mCZXContentLayout = null;
    target.mCZXRv = null;
    target.mAllCZX = null;
    target.mBlackView = null;

    // Detaches each of the seventeen listeners before dropping the view. The listener is what
    // holds the activity, so nulling the field alone would leave the view still pointing at it.
    viewAddCartBtn.setOnClickListener(null);
    viewAddCartBtn = null;
    viewActivityExchangeBtn.setOnClickListener(null);
    viewActivityExchangeBtn = null;
    viewGoShopHomeBtn.setOnClickListener(null);
    viewGoShopHomeBtn = null;
    viewEmptyTextView.setOnClickListener(null);
    viewEmptyTextView = null;
    viewCustomIconLayout.setOnClickListener(null);
    viewCustomIconLayout = null;
    viewGoodsGuaranteeLayout.setOnClickListener(null);
    viewGoodsGuaranteeLayout = null;
    viewGoodsPrivilegeJoinMemberLayout.setOnClickListener(null);
    viewGoodsPrivilegeJoinMemberLayout = null;
    viewGoodsActivityJoinMemberLayout.setOnClickListener(null);
    viewGoodsActivityJoinMemberLayout = null;
    viewGoodsCouponParentLayout.setOnClickListener(null);
    viewGoodsCouponParentLayout = null;
    viewShoppingCartBtn.setOnClickListener(null);
    viewShoppingCartBtn = null;
    viewActivitySubscribeTxtView.setOnClickListener(null);
    viewActivitySubscribeTxtView = null;
    viewDeductionRuleTxt.setOnClickListener(null);
    viewDeductionRuleTxt = null;
    // Listeners come off in a different order from the one they were bound in; each view is
    // independent, so the order does not affect the result.
    viewModelDeletedView.setOnClickListener(null);
    viewModelDeletedView = null;
    viewBackBtnImgView.setOnClickListener(null);
    viewBackBtnImgView = null;
    viewGoodsAreaHint.setOnClickListener(null);
    viewGoodsAreaHint = null;
    viewShareBtnImgView.setOnClickListener(null);
    viewShareBtnImgView = null;
    // Last detach; after it this binding holds no views and no activity, and any further unbind
    // call throws at the target check.
    viewShopSelectedView.setOnClickListener(null);
    viewShopSelectedView = null;
  }
}
