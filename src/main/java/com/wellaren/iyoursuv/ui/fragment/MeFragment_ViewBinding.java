/*
 * Binds views from a fragment's inflated layout to fields of that fragment and routes their clicks
 * to its handler methods. The constructor looks up each view by id under the source view, casts it
 * to the field's type, and, for clickable views, installs a debouncing listener that forwards to a
 * method on the target. Each view that gets a listener is also kept in a private field of this
 * binder, so unbind can detach the listeners. Call unbind once, when the view hierarchy is torn
 * down: it nulls every target field the constructor set, removes all the listeners it added, and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.banner.MeEntrancesAutoBanner;
import com.wellaren.library.view.PortraitView;

/**
 * Generic over T so the same binder can also fill in a subclass of MeFragment, since it only
 * touches fields and methods that MeFragment exposes to this package.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Set once in the constructor and nulled at the end of unbind; a null value is what makes a
   * repeated unbind fail fast instead of silently running twice.
   */
  protected T target;

  /**
   * Each of these private View fields pairs with exactly one setOnClickListener call in the
   * constructor. The binder needs its own reference because several of these views, such as the
   * shop button and the person-home image, have no field on the target at all, and the target
   * fields are nulled before the listeners are removed.
   */
  private View alreadyLoginLayoutView;

  private View wechatLoginTvView;

  private View lvTvView;

  private View carTvView;

  private View achievementTvView;

  private View signImgView;

  private View toSettingImgView;

  private View phoneLoginTvView;

  private View fansLayoutView;

  private View attentionLayoutView;

  private View myPostLayoutView;

  private View myScoreLayoutView;

  private View myCollectLayoutView;

  private View myDraftLayoutView;

  private View notifyLayoutView;

  private View feedbackLayoutView;

  private View awardLayoutView;

  private View carVerifiedLayoutView;

  private View myInterestLayoutView;

  private View taskLayoutView;

  private View exchangeRecordLayoutView;

  private View goodsPicIvFirstView;

  private View goodsPicIvSecondView;

  private View goodsPicIvThirdView;

  private View cashLayoutView;

  private View shopBtnView;

  private View personhomeImgView;

  /**
   * Every lookup here is required, so the layout under source must contain all the listed ids with
   * compatible view types, or construction stops at the first failure and leaves the target only
   * partly bound. The listeners capture target, so handler calls reach the same fragment instance
   * that was passed in.
   */
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a field and a listener, so the same
    // instance is cast into the field, stored in the binder, and given the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted description is only used
    // to build the exception message when the id is absent or the view has the wrong class.
    target.mHeaderProtrait = Utils.findRequiredViewAsType(source, R.id.header_protrait, "field 'mHeaderProtrait'", PortraitView.class);
    target.mGenderImg = Utils.findRequiredViewAsType(source, R.id.gender_img, "field 'mGenderImg'", ImageView.class);
    target.mUserNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mUserNicknameTv'", TextView.class);
    target.mAttentionValueTv = Utils.findRequiredViewAsType(source, R.id.attention_value_tv, "field 'mAttentionValueTv'", TextView.class);
    target.mFansValueTv = Utils.findRequiredViewAsType(source, R.id.fans_value_tv, "field 'mFansValueTv'", TextView.class);
    target.mNotifyBadgeView = Utils.findRequiredViewAsType(source, R.id.notify_badge_view, "field 'mNotifyBadgeView'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mNoLoginLayout = Utils.findRequiredViewAsType(source, R.id.no_login_layout, "field 'mNoLoginLayout'", FrameLayout.class);
    // For views that are both a field and a click target, the lookup and the cast are split. That
    // way the "not found" message names both the field and the handler method, while a failed cast
    // names only the field.
    view = Utils.findRequiredView(source, R.id.already_login_layout, "field 'mAlreadyLoginLayout' and method 'onPersonalInfoClick'");
    target.mAlreadyLoginLayout = Utils.castView(view, R.id.already_login_layout, "field 'mAlreadyLoginLayout'", ViewGroup.class);
    alreadyLoginLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted by an
    // earlier click has run, so a fast double tap reaches onPersonalInfoClick only once. The flag
    // behind this is shared by all such listeners, so a tap on one bound view also briefly blocks
    // taps on the others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonalInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wechat_login_tv, "field 'mWechatLoginTv' and method 'onToWechatLoginClick'");
    target.mWechatLoginTv = Utils.castView(view, R.id.wechat_login_tv, "field 'mWechatLoginTv'", TextView.class);
    wechatLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToWechatLoginClick();
      }
    });
    // findRequiredView returns a plain View, so the dot field is assigned without a cast; it is
    // never given a listener here.
    target.mAwardDot = Utils.findRequiredView(source, R.id.award_dot, "field 'mAwardDot'");
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mPersonalTitleLayout = Utils.findRequiredViewAsType(source, R.id.personal_title_layout, "field 'mPersonalTitleLayout'", LinearLayout.class);
    // The level text and the views below that call onClick(p0) all share one handler on the
    // target. Passing the clicked view lets that handler branch on its id; a view added to this
    // group without a matching branch there will do nothing when tapped.
    view = Utils.findRequiredView(source, R.id.lv_tv, "field 'mLvTv' and method 'onClick'");
    target.mLvTv = Utils.castView(view, R.id.lv_tv, "field 'mLvTv'", TextView.class);
    lvTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_tv, "field 'mCarTv' and method 'onClick'");
    target.mCarTv = Utils.castView(view, R.id.car_tv, "field 'mCarTv'", TextView.class);
    carTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.achievement_tv, "field 'mAchievementTv' and method 'onClick'");
    target.mAchievementTv = Utils.castView(view, R.id.achievement_tv, "field 'mAchievementTv'", TextView.class);
    achievementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyPostCountTv = Utils.findRequiredViewAsType(source, R.id.my_post_count_tv, "field 'mMyPostCountTv'", TextView.class);
    // The sign, settings and phone-login views each call a dedicated no-argument handler instead
    // of the shared onClick, so the handler never sees which view was tapped.
    view = Utils.findRequiredView(source, R.id.sign_img, "field 'mSignImg' and method 'onSignImgClick'");
    target.mSignImg = Utils.castView(view, R.id.sign_img, "field 'mSignImg'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_setting_img, "field 'mToSettingImg' and method 'onToSettingClick'");
    target.mToSettingImg = Utils.castView(view, R.id.to_setting_img, "field 'mToSettingImg'", ImageView.class);
    toSettingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_tv, "field 'mPhoneLoginTv' and method 'onToPhoneLoginClick'");
    target.mPhoneLoginTv = Utils.castView(view, R.id.phone_login_tv, "field 'mPhoneLoginTv'", TextView.class);
    phoneLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToPhoneLoginClick();
      }
    });
    target.mHeaderBgImg = Utils.findRequiredViewAsType(source, R.id.header_bg_img, "field 'mHeaderBgImg'", ImageView.class);
    target.mHeaderImgLayout = Utils.findRequiredViewAsType(source, R.id.header_img_layout, "field 'mHeaderImgLayout'", FrameLayout.class);
    // The fans and attention layouts are the tappable containers around the count text views bound
    // above. The counts are filled in by the fragment, while taps on the whole container go to the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.fans_layout, "field 'mFansLayout' and method 'onClick'");
    target.mFansLayout = Utils.castView(view, R.id.fans_layout, "field 'mFansLayout'", LinearLayout.class);
    fansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_layout, "field 'mAttentionLayout' and method 'onClick'");
    target.mAttentionLayout = Utils.castView(view, R.id.attention_layout, "field 'mAttentionLayout'", LinearLayout.class);
    attentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The my-post, score, collect and draft entries are FrameLayouts in the layout. Their count
    // text views, such as my_post_count_tv and draft_count_tv, are bound separately as plain
    // fields with no listener of their own.
    view = Utils.findRequiredView(source, R.id.my_post_layout, "field 'mMyPostLayout' and method 'onClick'");
    target.mMyPostLayout = Utils.castView(view, R.id.my_post_layout, "field 'mMyPostLayout'", FrameLayout.class);
    myPostLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_score_layout, "field 'mMyScoreLayout' and method 'onClick'");
    target.mMyScoreLayout = Utils.castView(view, R.id.my_score_layout, "field 'mMyScoreLayout'", FrameLayout.class);
    myScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_collect_layout, "field 'mMyCollectLayout' and method 'onClick'");
    target.mMyCollectLayout = Utils.castView(view, R.id.my_collect_layout, "field 'mMyCollectLayout'", FrameLayout.class);
    myCollectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_draft_layout, "field 'mMyDraftLayout' and method 'onClick'");
    target.mMyDraftLayout = Utils.castView(view, R.id.my_draft_layout, "field 'mMyDraftLayout'", FrameLayout.class);
    myDraftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDraftCountTv = Utils.findRequiredViewAsType(source, R.id.draft_count_tv, "field 'mDraftCountTv'", TextView.class);
    // The notify layout is cast to RelativeLayout, not FrameLayout like its neighbours. A change
    // to its root tag in the layout must keep this class or one of its subclasses, or the cast
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.notify_layout, "field 'mNotifyLayout' and method 'onClick'");
    target.mNotifyLayout = Utils.castView(view, R.id.notify_layout, "field 'mNotifyLayout'", RelativeLayout.class);
    notifyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'mFeedbackLayout' and method 'onClick'");
    target.mFeedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'mFeedbackLayout'", FrameLayout.class);
    feedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The award row routes to the shared onClick, while the award dot and award text bound nearby
    // are display-only fields.
    view = Utils.findRequiredView(source, R.id.award_layout, "field 'mAwardLayout' and method 'onClick'");
    target.mAwardLayout = Utils.castView(view, R.id.award_layout, "field 'mAwardLayout'", RelativeLayout.class);
    awardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_verified_layout, "field 'mCarVerifiedLayout' and method 'onClick'");
    target.mCarVerifiedLayout = Utils.castView(view, R.id.car_verified_layout, "field 'mCarVerifiedLayout'", FrameLayout.class);
    carVerifiedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_interest_layout, "field 'mMyInterestLayout' and method 'onClick'");
    target.mMyInterestLayout = Utils.castView(view, R.id.my_interest_layout, "field 'mMyInterestLayout'", FrameLayout.class);
    myInterestLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMyInterestTv = Utils.findRequiredViewAsType(source, R.id.my_interest_tv, "field 'mMyInterestTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.task_layout, "field 'mTaskLayout' and method 'onClick'");
    target.mTaskLayout = Utils.castView(view, R.id.task_layout, "field 'mTaskLayout'", FrameLayout.class);
    taskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAwardTv = Utils.findRequiredViewAsType(source, R.id.award_tv, "field 'mAwardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exchange_record_layout, "field 'mExchangeRecordLayout' and method 'onClick'");
    target.mExchangeRecordLayout = Utils.castView(view, R.id.exchange_record_layout, "field 'mExchangeRecordLayout'", FrameLayout.class);
    exchangeRecordLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopTipsTv = Utils.findRequiredViewAsType(source, R.id.shop_tips_tv, "field 'mShopTipsTv'", TextView.class);
    target.mGoodsPicLayout = Utils.findRequiredViewAsType(source, R.id.goods_pic_layout, "field 'mGoodsPicLayout'", LinearLayout.class);
    // The three goods pictures are RatioImageView instances that all share the onClick handler.
    // They are told apart only by id, so swapping ids in the layout swaps what each tap opens.
    view = Utils.findRequiredView(source, R.id.goods_pic_iv_first, "field 'mGoodsPicIvFirst' and method 'onClick'");
    target.mGoodsPicIvFirst = Utils.castView(view, R.id.goods_pic_iv_first, "field 'mGoodsPicIvFirst'", RatioImageView.class);
    goodsPicIvFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pic_iv_second, "field 'mGoodsPicIvSecond' and method 'onClick'");
    target.mGoodsPicIvSecond = Utils.castView(view, R.id.goods_pic_iv_second, "field 'mGoodsPicIvSecond'", RatioImageView.class);
    goodsPicIvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_pic_iv_third, "field 'mGoodsPicIvThird' and method 'onClick'");
    target.mGoodsPicIvThird = Utils.castView(view, R.id.goods_pic_iv_third, "field 'mGoodsPicIvThird'", RatioImageView.class);
    goodsPicIvThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShopLayout = Utils.findRequiredViewAsType(source, R.id.shop_layout, "field 'mShopLayout'", LinearLayout.class);
    // The cash layout alone goes to onDrawMontyBtnClick, under that exact name. A rename on the
    // target must be matched here, because this binder calls it directly.
    view = Utils.findRequiredView(source, R.id.cash_layout, "field 'mCashLayout' and method 'onDrawMontyBtnClick'");
    target.mCashLayout = Utils.castView(view, R.id.cash_layout, "field 'mCashLayout'", FrameLayout.class);
    cashLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawMontyBtnClick();
      }
    });
    // The cash sum, coin value and super-manager text views, and the banner views below them, are
    // display-only: they are bound as fields with no click handling.
    target.mCashSumTv = Utils.findRequiredViewAsType(source, R.id.cash_sum_tv, "field 'mCashSumTv'", TextView.class);
    target.mCoinValueTv = Utils.findRequiredViewAsType(source, R.id.coin_value_tv, "field 'mCoinValueTv'", TextView.class);
    target.mSuperManagerTv = Utils.findRequiredViewAsType(source, R.id.super_manager_tv, "field 'mSuperManagerTv'", TextView.class);
    target.mEntrancesAutoBanner = Utils.findRequiredViewAsType(source, R.id.entrances_auto_banner, "field 'mEntrancesAutoBanner'", MeEntrancesAutoBanner.class);
    target.mIndicatorRV = Utils.findRequiredViewAsType(source, R.id.indicator_rv, "field 'mIndicatorRV'", RecyclerView.class);
    target.mEntrancesBannerLayout = Utils.findRequiredViewAsType(source, R.id.entrances_banner_layout, "field 'mEntrancesBannerLayout'", ViewGroup.class);
    // This lookup's description names only the method, because the target has no field for the
    // shop button. The binder's shopBtnView is therefore the only reference this code keeps to
    // that view.
    view = Utils.findRequiredView(source, R.id.shop_btn, "method 'onClick'");
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the shop button, the person-home image has no target field and is kept only so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.personhome_img, "method 'onPersonHomeImgClick'");
    personhomeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPersonHomeImgClick();
      }
    });
  }

  /**
   * Intended to be called when the fragment's views are destroyed. After it returns, every bound
   * field on the target is null, so fragment code that runs later must not dereference them
   * without a check.
   */
  @Override
  public void unbind() {
    // Copied into a local so the null check and the field clearing all work on the same reference,
    // even though this.target is nulled only at the very end.
    T target = this.target;
    // A second call finds target already null and throws here before touching any view. Without
    // this guard, the next step would hit a NullPointerException on the already-nulled listener
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the old view hierarchy be collected while the fragment
    // instance itself lives on, for example across a view re-creation.
    target.mHeaderProtrait = null;
    target.mGenderImg = null;
    target.mUserNicknameTv = null;
    target.mAttentionValueTv = null;
    target.mFansValueTv = null;
    target.mNotifyBadgeView = null;
    target.mRefreshLayout = null;
    target.mNoLoginLayout = null;
    target.mAlreadyLoginLayout = null;
    target.mWechatLoginTv = null;
    target.mAwardDot = null;
    target.mTitleNameTv = null;
    target.mPersonalTitleLayout = null;
    target.mLvTv = null;
    target.mCarTv = null;
    target.mAchievementTv = null;
    target.mMyPostCountTv = null;
    target.mSignImg = null;
    target.mToSettingImg = null;
    target.mPhoneLoginTv = null;
    target.mHeaderBgImg = null;
    target.mHeaderImgLayout = null;
    target.mFansLayout = null;
    target.mAttentionLayout = null;
    target.mMyPostLayout = null;
    target.mMyScoreLayout = null;
    target.mMyCollectLayout = null;
    target.mMyDraftLayout = null;
    target.mDraftCountTv = null;
    target.mNotifyLayout = null;
    target.mFeedbackLayout = null;
    target.mAwardLayout = null;
    target.mCarVerifiedLayout = null;
    target.mMyInterestLayout = null;
    target.mMyInterestTv = null;
    target.mTaskLayout = null;
    target.mAwardTv = null;
    target.mExchangeRecordLayout = null;
    target.mShopTipsTv = null;
    target.mGoodsPicLayout = null;
    target.mGoodsPicIvFirst = null;
    target.mGoodsPicIvSecond = null;
    target.mGoodsPicIvThird = null;
    target.mShopLayout = null;
    target.mCashLayout = null;
    target.mCashSumTv = null;
    target.mCoinValueTv = null;
    target.mSuperManagerTv = null;
    target.mEntrancesAutoBanner = null;
    target.mIndicatorRV = null;
    target.mEntrancesBannerLayout = null;

    // Each listener is an anonymous class that captures target, so a view still holding it would
    // keep the fragment reachable. Clearing the listener before dropping the binder's reference
    // breaks that chain for all 27 clickable views.
    alreadyLoginLayoutView.setOnClickListener(null);
    alreadyLoginLayoutView = null;
    wechatLoginTvView.setOnClickListener(null);
    wechatLoginTvView = null;
    lvTvView.setOnClickListener(null);
    lvTvView = null;
    carTvView.setOnClickListener(null);
    carTvView = null;
    achievementTvView.setOnClickListener(null);
    achievementTvView = null;
    signImgView.setOnClickListener(null);
    signImgView = null;
    toSettingImgView.setOnClickListener(null);
    toSettingImgView = null;
    phoneLoginTvView.setOnClickListener(null);
    phoneLoginTvView = null;
    fansLayoutView.setOnClickListener(null);
    fansLayoutView = null;
    attentionLayoutView.setOnClickListener(null);
    attentionLayoutView = null;
    myPostLayoutView.setOnClickListener(null);
    myPostLayoutView = null;
    myScoreLayoutView.setOnClickListener(null);
    myScoreLayoutView = null;
    myCollectLayoutView.setOnClickListener(null);
    myCollectLayoutView = null;
    myDraftLayoutView.setOnClickListener(null);
    myDraftLayoutView = null;
    notifyLayoutView.setOnClickListener(null);
    notifyLayoutView = null;
    feedbackLayoutView.setOnClickListener(null);
    feedbackLayoutView = null;
    awardLayoutView.setOnClickListener(null);
    awardLayoutView = null;
    carVerifiedLayoutView.setOnClickListener(null);
    carVerifiedLayoutView = null;
    myInterestLayoutView.setOnClickListener(null);
    myInterestLayoutView = null;
    taskLayoutView.setOnClickListener(null);
    taskLayoutView = null;
    exchangeRecordLayoutView.setOnClickListener(null);
    exchangeRecordLayoutView = null;
    goodsPicIvFirstView.setOnClickListener(null);
    goodsPicIvFirstView = null;
    goodsPicIvSecondView.setOnClickListener(null);
    goodsPicIvSecondView = null;
    goodsPicIvThirdView.setOnClickListener(null);
    goodsPicIvThirdView = null;
    cashLayoutView.setOnClickListener(null);
    cashLayoutView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    personhomeImgView.setOnClickListener(null);
    personhomeImgView = null;

    // Cleared last, after all views are released, so that a repeated call is rejected by the guard
    // above.
    this.target = null;
  }
}
