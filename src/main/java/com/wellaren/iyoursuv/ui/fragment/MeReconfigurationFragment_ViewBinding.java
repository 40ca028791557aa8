/*
 * Connects a MeReconfigurationFragment to the views inside a given root view and routes their
 * clicks to the fragment's handler methods. The constructor looks up each view by numeric id,
 * stores typed views in the fragment's fields, and attaches click listeners that call the
 * fragment's handlers. For each view with a listener, it keeps its own reference to that view so
 * unbind can detach the listener later. Calls run in a fixed order: construct once with an
 * inflated root, then call unbind once; a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.StrategyCountDownWithoutRemoveTextView;

/**
 * Holds the fragment being bound plus one View reference per click-enabled view, and nothing else,
 * so unbind can undo everything the constructor set up.
 */
public class MeReconfigurationFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how unbind detects that
   * the bindings were already cleared.
   */
  public MeReconfigurationFragment target;

  /**
   * These View fields hold the views that got a click listener; the fragment's own fields cover
   * display views, and some clickable views appear only here and never reach the fragment.
   */
  public View toolbarView;

  public View toolBarSetImgView;

  /**
   * Holds the badge view, which is also assigned to the fragment's mNotifyBadgeView; its clicks go
   * to the same gotoMsgCenterClicked handler as msgCenterView.
   */
  public View notifyBadgeView;

  public View phoneLoginImgView;

  public View wechatLoginImgView;

  /**
   * Holds the logged-in header layout; tapping it calls onPersonHomeImgClick rather than a handler
   * named after the layout.
   */
  public View haveLoginLayoutView;

  public View welfareVipReceiveView;

  public View welfareVipActivateView;

  public View welfareScanDetailView;

  public View welfareJoinVipView;

  public View welfareExpireFreeRenewalView;

  public View weekRemindCheckBoxView;

  public View moveCarGoToImgView;

  public View moveCarLayoutView;

  public View carVerifyView;

  /**
   * Holds a view that exists only for its click; no fragment field receives it.
   */
  public View msgCenterView;

  /**
   * Holds one of eight views that all report to the shared OnClicked(View), which receives the
   * tapped view so it can tell them apart.
   */
  public View couponLayoutView;

  public View coinageLayoutView;

  public View carCertifyLayoutView;

  public View carAppointmentLayoutView;

  public View paintCoinLayoutView;

  public View checkAllView;

  public View arrowLayoutView;

  public View signInEntryView;

  public View coinageIntroductionView;

  public View freeTrialView;

  /**
   * Holds the last listener-bearing view set in the constructor and the last one released in
   * unbind.
   */
  public View refreshTaskView;

  /**
   * Must run on the UI thread, and source must already contain every id below. A missing id or a
   * wrong view type throws partway through, leaving earlier fields on target already assigned.
   */
  @UiThread
  public MeReconfigurationFragment_ViewBinding(final MeReconfigurationFragment target,
      View source) {
    this.target = target;

    // This local is reused for every view that needs both a field and a listener: first the
    // lookup, then the cast, then stored for unbind, then wired.
    View view;
    // The description string only labels the error that is thrown when the id is missing. It names
    // both the field and the handler that depend on this view.
    view = Utils.findRequiredView(source, 2131300914, "field 'mToolbar' and method 'hideMoveCarLayouClicked'");
    // The cast is checked against Toolbar. If the view under this id has another type, an
    // exception is thrown that carries the field description.
    target.mToolbar = Utils.castView(view, 2131300914, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click has
    // been released. The guard is shared across these listeners, so two quick taps on different
    // views do not both fire.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The toolbar and mMoveCarLayout both lead here, so tapping either one runs the same hide
        // logic.
        target.hideMoveCarLayouClicked();
      }
    });
    // Views with no click handling use the combined find-and-cast call and are not kept by this
    // binder; unbind only nulls the fragment's field for them.
    target.mToolBarTitleTv = Utils.findRequiredViewAsType(source, 2131300890, "field 'mToolBarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131298165, "field 'mToolBarSetImg' and method 'onToSettingClick'");
    target.mToolBarSetImg = Utils.castView(view, 2131298165, "field 'mToolBarSetImg'", ImageView.class);
    toolBarSetImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToSettingClick();
      }
    });
    target.mMessageLayout = Utils.findRequiredViewAsType(source, 2131298160, "field 'mMessageLayout'", FrameLayout.class);
    // The badge is bound as a TextView and clicking it opens the message center, the same action
    // as the separate view under 2131298159 further down.
    view = Utils.findRequiredView(source, 2131299224, "field 'mNotifyBadgeView' and method 'gotoMsgCenterClicked'");
    target.mNotifyBadgeView = Utils.castView(view, 2131299224, "field 'mNotifyBadgeView'", TextView.class);
    notifyBadgeView = view;
    // Both this listener and msgCenterView's call gotoMsgCenterClicked, so that handler must
    // tolerate being reached from either view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMsgCenterClicked();
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, 2131298863, "field 'mAppBarLayout'", AppBarLayout.class);
    // This layout and mHaveLoginLayout are both required, so the layout must contain the
    // logged-out and logged-in headers at once; which one shows is left to the fragment.
    target.mHaveNoLoginLayout = Utils.findRequiredViewAsType(source, 2131298885, "field 'mHaveNoLoginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131299476, "field 'mPhoneLoginbImg' and method 'onToPhoneLoginClick'");
    target.mPhoneLoginbImg = Utils.castView(view, 2131299476, "field 'mPhoneLoginbImg'", ImageView.class);
    phoneLoginImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPhoneLoginClick();
      }
    });
    view = Utils.findRequiredView(source, 2131301250, "field 'mWechtLoginImg' and method 'onToWechatLoginClick'");
    target.mWechtLoginImg = Utils.castView(view, 2131301250, "field 'mWechtLoginImg'", ImageView.class);
    wechatLoginImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToWechatLoginClick();
      }
    });
    // Bound as a RelativeLayout, so the whole logged-in header area is the tap target for
    // onPersonHomeImgClick.
    view = Utils.findRequiredView(source, 2131298877, "field 'mHaveLoginLayout' and method 'onPersonHomeImgClick'");
    target.mHaveLoginLayout = Utils.castView(view, 2131298877, "field 'mHaveLoginLayout'", RelativeLayout.class);
    haveLoginLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonHomeImgClick();
      }
    });
    // PortraitView comes from the shared library module; the checked cast requires that exact
    // class or a subclass under this id.
    target.mHeaderProtrait = Utils.findRequiredViewAsType(source, 2131298253, "field 'mHeaderProtrait'", PortraitView.class);
    target.mHeaderOfficialTagImg = Utils.findRequiredViewAsType(source, 2131298241, "field 'mHeaderOfficialTagImg'", ImageView.class);
    target.mUserNicknameTv = Utils.findRequiredViewAsType(source, 2131299197, "field 'mUserNicknameTv'", TextView.class);
    target.mLvTv = Utils.findRequiredViewAsType(source, 2131298629, "field 'mLvTv'", TextView.class);
    target.mFansValueTv = Utils.findRequiredViewAsType(source, 2131297728, "field 'mFansValueTv'", TextView.class);
    target.mAttentionValueTv = Utils.findRequiredViewAsType(source, 2131296539, "field 'mAttentionValueTv'", TextView.class);
    target.mOfficialTagLayout = Utils.findRequiredViewAsType(source, 2131298909, "field 'mOfficialTagLayout'", LinearLayout.class);
    target.mOfficialTagTv = Utils.findRequiredViewAsType(source, 2131298910, "field 'mOfficialTagTv'", TextView.class);
    target.mUserSuperManageLayout = Utils.findRequiredViewAsType(source, 2131298911, "field 'mUserSuperManageLayout'", LinearLayout.class);
    target.mWelfareBgImg = Utils.findRequiredViewAsType(source, 2131298915, "field 'mWelfareBgImg'", ImageView.class);
    target.mWelfareVipLayout = Utils.findRequiredViewAsType(source, 2131298926, "field 'mWelfareVipLayout'", RelativeLayout.class);
    target.mWelfareVipDesTv = Utils.findRequiredViewAsType(source, 2131298916, "field 'mWelfareVipDesTv'", TextView.class);
    // The welfare section gets five tappable text views, each with its own no-argument handler, so
    // the fragment never has to check which view was clicked.
    view = Utils.findRequiredView(source, 2131298923, "field 'mWelfareVipReceiveTv' and method 'onOpenVipClicked'");
    target.mWelfareVipReceiveTv = Utils.castView(view, 2131298923, "field 'mWelfareVipReceiveTv'", TextView.class);
    welfareVipReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenVipClicked();
      }
    });
    // The id 2131298914 differs from the toolbar's 2131300914 by one digit; the two must stay
    // distinct or the second lookup would return the wrong view.
    view = Utils.findRequiredView(source, 2131298914, "field 'mWelfareVipActivateTv' and method 'onActivateVipClicked'");
    target.mWelfareVipActivateTv = Utils.castView(view, 2131298914, "field 'mWelfareVipActivateTv'", TextView.class);
    welfareVipActivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivateVipClicked();
      }
    });
    target.mWelfareHasActivatedLayout = Utils.findRequiredViewAsType(source, 2131298921, "field 'mWelfareHasActivatedLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131298924, "field 'mWelfareScanDetailTv' and method 'onSeeVipDetailClicked'");
    target.mWelfareScanDetailTv = Utils.castView(view, 2131298924, "field 'mWelfareScanDetailTv'", TextView.class);
    welfareScanDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeVipDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131298922, "field 'mWelfareJoinVipTv' and method 'onJoinVipClicked'");
    target.mWelfareJoinVipTv = Utils.castView(view, 2131298922, "field 'mWelfareJoinVipTv'", TextView.class);
    welfareJoinVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoinVipClicked();
      }
    });
    target.mWelfareExpireLayout = Utils.findRequiredViewAsType(source, 2131298918, "field 'mWelfareExpireLayout'", RelativeLayout.class);
    target.mWelfareExpireDateTv = Utils.findRequiredViewAsType(source, 2131298917, "field 'mWelfareExpireDateTv'", TextView.class);
    view = Utils.findRequiredView(source, 2131298920, "field 'mWelfareExpireFreeRenewalTv' and method 'onWelfareFreeRenewClicked'");
    target.mWelfareExpireFreeRenewalTv = Utils.castView(view, 2131298920, "field 'mWelfareExpireFreeRenewalTv'", TextView.class);
    welfareExpireFreeRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWelfareFreeRenewClicked();
      }
    });
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, 2131299124, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mYcbCountTv = Utils.findRequiredViewAsType(source, 2131298927, "field 'mYcbCountTv'", TextView.class);
    // Bound with the untyped lookup, so any View subclass is accepted here; the same holds for
    // mTitleBg.
    target.mAwardDot = Utils.findRequiredView(source, 2131296554, "field 'mAwardDot'");
    target.mMeCoinageCountTv = Utils.findRequiredViewAsType(source, 2131298865, "field 'mMeCoinageCountTv'", TextView.class);
    target.mMeCouponCountTv = Utils.findRequiredViewAsType(source, 2131298868, "field 'mMeCouponCountTv'", TextView.class);
    target.mMeCoinageScanCountTv = Utils.findRequiredViewAsType(source, 2131299100, "field 'mMeCoinageScanCountTv'", TextView.class);
    target.mLikeCollectValueTv = Utils.findRequiredViewAsType(source, 2131299103, "field 'mLikeCollectValueTv'", TextView.class);
    target.mMeCoinageDetailAnimImg = Utils.findRequiredViewAsType(source, 2131299097, "field 'mMeCoinageDetailAnimImg'", ImageView.class);
    target.mWeekRecycler = Utils.findRequiredViewAsType(source, 2131301256, "field 'mWeekRecycler'", RecyclerView.class);
    target.mWeekContinuitySignCountTv = Utils.findRequiredViewAsType(source, 2131301254, "field 'mWeekContinuitySignCountTv'", TextView.class);
    target.mWeekYcbCanCarveTv = Utils.findRequiredViewAsType(source, 2131298907, "field 'mWeekYcbCanCarveTv'", TextView.class);
    // Although named a check box, it is cast to ImageView, so the checked state has to be tracked
    // and drawn by onCheckboxClicked, not by a CheckBox widget.
    view = Utils.findRequiredView(source, 2131298901, "field 'mWeekRemindCheckBox' and method 'onCheckboxClicked'");
    target.mWeekRemindCheckBox = Utils.castView(view, 2131298901, "field 'mWeekRemindCheckBox'", ImageView.class);
    weekRemindCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked();
      }
    });
    target.mTimeRangeTv = Utils.findRequiredViewAsType(source, 2131300837, "field 'mTimeRangeTv'", TextView.class);
    // The countdown text view comes from the library module and gets no listener here; any click
    // handling must be set up by the fragment itself.
    target.mShareCoinBtn = Utils.findRequiredViewAsType(source, 2131300525, "field 'mShareCoinBtn'", StrategyCountDownWithoutRemoveTextView.class);
    target.mMorningCardInfoLayout = Utils.findRequiredViewAsType(source, 2131299027, "field 'mMorningCardInfoLayout'", LinearLayout.class);
    target.mSuccessCoinCountTv = Utils.findRequiredViewAsType(source, 2131300725, "field 'mSuccessCoinCountTv'", TextView.class);
    target.mMorningCardStateTv = Utils.findRequiredViewAsType(source, 2131299032, "field 'mMorningCardStateTv'", TextView.class);
    target.mMorningCardStateCountTv = Utils.findRequiredViewAsType(source, 2131299030, "field 'mMorningCardStateCountTv'", TextView.class);
    target.mMorningCardLayout = Utils.findRequiredViewAsType(source, 2131299028, "field 'mMorningCardLayout'", RelativeLayout.class);
    target.mMorningCardStateTitleTv = Utils.findRequiredViewAsType(source, 2131299031, "field 'mMorningCardStateTitleTv'", TextView.class);
    target.mNewHandRecycler = Utils.findRequiredViewAsType(source, 2131298882, "field 'mNewHandRecycler'", RecyclerView.class);
    target.mEveryDayRecycler = Utils.findRequiredViewAsType(source, 2131298872, "field 'mEveryDayRecycler'", RecyclerView.class);
    target.mEssenceRecycler = Utils.findRequiredViewAsType(source, 2131298870, "field 'mEssenceRecycler'", RecyclerView.class);
    // These parent layouts are typed only as ViewGroup, so the layout may use any container type
    // for them without breaking the cast.
    target.mSignParentLayout = Utils.findRequiredViewAsType(source, 2131298902, "field 'mSignParentLayout'", ViewGroup.class);
    target.mNewHandParentLayout = Utils.findRequiredViewAsType(source, 2131298900, "field 'mNewHandParentLayout'", ViewGroup.class);
    target.mEveryDayParentLayout = Utils.findRequiredViewAsType(source, 2131298899, "field 'mEveryDayParentLayout'", ViewGroup.class);
    target.mEssenceParentLayout = Utils.findRequiredViewAsType(source, 2131298898, "field 'mEssenceParentLayout'", ViewGroup.class);
    target.mRefreshParentLayout = Utils.findRequiredViewAsType(source, 2131300792, "field 'mRefreshParentLayout'", ViewGroup.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, 2131298886, "field 'mParentLayout'", LinearLayout.class);
    // This image and mMoveCarLayout below both take part in the move-car prompt: the image opens
    // the feature, while the layout, like the toolbar, hides the prompt.
    view = Utils.findRequiredView(source, 2131298161, "field 'mMoveCarGoToImg' and method 'gotoMoveCarClicked'");
    target.mMoveCarGoToImg = Utils.castView(view, 2131298161, "field 'mMoveCarGoToImg'", ImageView.class);
    moveCarGoToImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMoveCarClicked();
      }
    });
    // A click on the whole layout calls hideMoveCarLayouClicked. If mMoveCarGoToImg lies inside
    // this layout, a tap on the image goes to the image's own listener rather than to this one.
    view = Utils.findRequiredView(source, 2131296892, "field 'mMoveCarLayout' and method 'hideMoveCarLayouClicked'");
    target.mMoveCarLayout = Utils.castView(view, 2131296892, "field 'mMoveCarLayout'", LinearLayout.class);
    moveCarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideMoveCarLayouClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131298154, "field 'mCarVerify' and method 'gotoCarVerifyClicked'");
    target.mCarVerify = Utils.castView(view, 2131298154, "field 'mCarVerify'", ImageView.class);
    carVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoCarVerifyClicked();
      }
    });
    target.mFreeTrailParentLayout = Utils.findRequiredViewAsType(source, 2131297831, "field 'mFreeTrailParentLayout'", ViewGroup.class);
    // From here on, views are bound for their listener only, with no cast, so the fragment has no
    // field for them and cannot reach them through this binder.
    target.mTitleBg = Utils.findRequiredView(source, 2131300876, "field 'mTitleBg'");
    // The description names only the method, since no field depends on this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, 2131298159, "method 'gotoMsgCenterClicked'");
    msgCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoMsgCenterClicked();
      }
    });
    // The coupon entry is the first of eight views routed to the single OnClicked method, the
    // others being coinage, car certify, car appointment, paint coin, check all, arrow and sign-in
    // entry.
    view = Utils.findRequiredView(source, 2131299098, "method 'OnClicked'");
    couponLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other handler here, OnClicked receives the clicked view p0, because it must
        // branch on which of its eight views fired.
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131299101, "method 'OnClicked'");
    coinageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // The car certify entry shares OnClicked, while mCarVerify above has its own
    // gotoCarVerifyClicked, so the two car entries run separate code.
    view = Utils.findRequiredView(source, 2131298155, "method 'OnClicked'");
    carCertifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298157, "method 'OnClicked'");
    carAppointmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298169, "method 'OnClicked'");
    paintCoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131297701, "method 'OnClicked'");
    checkAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131296560, "method 'OnClicked'");
    arrowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298906, "method 'OnClicked'");
    signInEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // The remaining three views each have their own no-argument handler, so they need no branching
    // on the view.
    view = Utils.findRequiredView(source, 2131298866, "method 'onCoinageIntroductionClicked'");
    coinageIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCoinageIntroductionClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131297830, "method 'onFreeTrialClicked'");
    freeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeTrialClicked();
      }
    });
    // The refresh-tasks view is separate from mRefreshParentLayout above; that container only gets
    // a field, and this view only gets the click.
    view = Utils.findRequiredView(source, 2131300793, "method 'doRefreshTaskClicked'");
    refreshTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRefreshTaskClicked();
      }
    });
  }

  /**
   * Annotated CallSuper, so a subclass that overrides unbind must still call this version, or
   * listeners and view references would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing steps below
    // still reach the fragment.
    MeReconfigurationFragment target = this.target;
    // Calling unbind a second time ends up here, because the first call nulled this.target;
    // callers must make sure unbind runs exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other cleanup, so an exception later in this method still
    // leaves the binder marked as cleared.
    this.target = null;

    // Every fragment field set in the constructor is nulled here, including views bound without a
    // listener, so the fragment no longer refers to the destroyed view tree.
    target.mToolbar = null;
    target.mToolBarTitleTv = null;
    target.mToolBarSetImg = null;
    target.mMessageLayout = null;
    target.mNotifyBadgeView = null;
    target.mAppBarLayout = null;
    target.mHaveNoLoginLayout = null;
    target.mPhoneLoginbImg = null;
    target.mWechtLoginImg = null;
    target.mHaveLoginLayout = null;
    target.mHeaderProtrait = null;
    target.mHeaderOfficialTagImg = null;
    target.mUserNicknameTv = null;
    target.mLvTv = null;
    target.mFansValueTv = null;
    target.mAttentionValueTv = null;
    target.mOfficialTagLayout = null;
    target.mOfficialTagTv = null;
    target.mUserSuperManageLayout = null;
    target.mWelfareBgImg = null;
    target.mWelfareVipLayout = null;
    target.mWelfareVipDesTv = null;
    target.mWelfareVipReceiveTv = null;
    target.mWelfareVipActivateTv = null;
    target.mWelfareHasActivatedLayout = null;
    target.mWelfareScanDetailTv = null;
    target.mWelfareJoinVipTv = null;
    target.mWelfareExpireLayout = null;
    target.mWelfareExpireDateTv = null;
    target.mWelfareExpireFreeRenewalTv = null;
    target.mNestedScrollView = null;
    // Each field the constructor assigns must have a matching null here; adding a binding without
    // adding its clearing line would leave the fragment holding that view.
    target.mYcbCountTv = null;
    target.mAwardDot = null;
    target.mMeCoinageCountTv = null;
    target.mMeCouponCountTv = null;
    target.mMeCoinageScanCountTv = null;
    target.mLikeCollectValueTv = null;
    target.mMeCoinageDetailAnimImg = null;
    target.mWeekRecycler = null;
    target.mWeekContinuitySignCountTv = null;
    target.mWeekYcbCanCarveTv = null;
    target.mWeekRemindCheckBox = null;
    target.mTimeRangeTv = null;
    target.mShareCoinBtn = null;
    target.mMorningCardInfoLayout = null;
    target.mSuccessCoinCountTv = null;
    target.mMorningCardStateTv = null;
    target.mMorningCardStateCountTv = null;
    target.mMorningCardLayout = null;
    target.mMorningCardStateTitleTv = null;
    target.mNewHandRecycler = null;
    target.mEveryDayRecycler = null;
    target.mEssenceRecycler = null;
    target.mSignParentLayout = null;
    target.mNewHandParentLayout = null;
    target.mEveryDayParentLayout = null;
    target.mEssenceParentLayout = null;
    target.mRefreshParentLayout = null;
    target.mParentLayout = null;
    target.mMoveCarGoToImg = null;
    target.mMoveCarLayout = null;
    target.mCarVerify = null;
    target.mFreeTrailParentLayout = null;
    // mTitleBg is the last fragment field; the fields that follow belong to this binder and cover
    // only the views that have a listener.
    target.mTitleBg = null;

    // Removing the listener drops the anonymous listener, which refers to the fragment, so the
    // view no longer keeps the fragment reachable through its click handler.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    toolBarSetImgView.setOnClickListener(null);
    toolBarSetImgView = null;
    notifyBadgeView.setOnClickListener(null);
    notifyBadgeView = null;
    phoneLoginImgView.setOnClickListener(null);
    phoneLoginImgView = null;
    wechatLoginImgView.setOnClickListener(null);
    wechatLoginImgView = null;
    haveLoginLayoutView.setOnClickListener(null);
    haveLoginLayoutView = null;
    welfareVipReceiveView.setOnClickListener(null);
    welfareVipReceiveView = null;
    welfareVipActivateView.setOnClickListener(null);
    welfareVipActivateView = null;
    welfareScanDetailView.setOnClickListener(null);
    welfareScanDetailView = null;
    welfareJoinVipView.setOnClickListener(null);
    welfareJoinVipView = null;
    welfareExpireFreeRenewalView.setOnClickListener(null);
    welfareExpireFreeRenewalView = null;
    weekRemindCheckBoxView.setOnClickListener(null);
    weekRemindCheckBoxView = null;
    moveCarGoToImgView.setOnClickListener(null);
    moveCarGoToImgView = null;
    moveCarLayoutView.setOnClickListener(null);
    moveCarLayoutView = null;
    carVerifyView.setOnClickListener(null);
    carVerifyView = null;
    // The message-center view and the badge both pointed at gotoMsgCenterClicked, so each is
    // detached on its own; nulling one does not affect the other.
    msgCenterView.setOnClickListener(null);
    msgCenterView = null;
    couponLayoutView.setOnClickListener(null);
    couponLayoutView = null;
    coinageLayoutView.setOnClickListener(null);
    coinageLayoutView = null;
    carCertifyLayoutView.setOnClickListener(null);
    carCertifyLayoutView = null;
    carAppointmentLayoutView.setOnClickListener(null);
    carAppointmentLayoutView = null;
    paintCoinLayoutView.setOnClickListener(null);
    paintCoinLayoutView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;
    arrowLayoutView.setOnClickListener(null);
    arrowLayoutView = null;
    signInEntryView.setOnClickListener(null);
    signInEntryView = null;
    coinageIntroductionView.setOnClickListener(null);
    coinageIntroductionView = null;
    freeTrialView.setOnClickListener(null);
    freeTrialView = null;
    // This is the last of the listener views; once it is released, no binding reference remains
    // between the binder, the fragment and the view tree.
    refreshTaskView.setOnClickListener(null);
    refreshTaskView = null;
  }
}
