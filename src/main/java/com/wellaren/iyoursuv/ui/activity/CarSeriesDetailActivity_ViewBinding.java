/*
 * Looks up each view of a car-series detail layout by resource id inside source, checks its class,
 * and stores it in the matching field of the target activity. For views that also have a handler,
 * the view is kept in a private field and given a DebouncingOnClickListener that forwards the
 * click to a method on target. The constructor must run once, after the layout is in place. unbind
 * then reverses the work: it clears every target field, detaches every listener and drops target,
 * and a second unbind throws. Between the two calls, target's view fields are non-null, because a
 * missing view stops the constructor with an exception.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.OutwardCarView;
import com.wellaren.iyoursuv.ui.customview.banner.CarSeriesDetailBannerLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

/**
 * T is bounded by CarSeriesDetailActivity, so an instance of a subclass can be bound through this
 * same class and receives the same fields and handlers.
 */
public class CarSeriesDetailActivity_ViewBinding<T extends CarSeriesDetailActivity> implements Unbinder {
  /**
   * The activity being filled in. It is set first in the constructor and set to null last in
   * unbind, and that null is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Each private View field below keeps one view that was given a click listener, so unbind can
   * remove that listener later. Views bound without a handler need no such field, which is why
   * there are fewer of these than target fields.
   */
  private View view2131299556;

  private View view2131299244;

  private View view2131298072;

  private View view2131299570;

  private View view2131298643;

  private View view2131298031;

  private View view2131297187;

  private View view2131298618;

  private View view2131299927;

  private View view2131297918;

  private View view2131298522;

  private View view2131298524;

  private View view2131296655;

  private View view2131299299;

  /**
   * Every lookup uses ButterKnife's required-view helpers. They throw IllegalStateException when
   * an id is absent from source, or when the view found has a different class than the one
   * requested. The description string passed with each call names the field and method for that
   * message. Binding stops at the first failure, so fields assigned before it stay set and later
   * ones stay unset.
   */
  public CarSeriesDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A scratch variable reused for each view that both fills a field and gets a listener, so one
    // lookup serves the cast, the private field and setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' and method 'onTitleBackClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackImg'", ImageView.class);
    view2131299556 = view;
    // DebouncingOnClickListener lets one click through and ignores the others that arrive in the
    // same short burst, so a double tap calls the handler once. The anonymous class captures
    // target, which is why unbind has to detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img, "field 'mShareImg' and method 'onShareClicked'");
    target.mShareImg = Utils.castView(view, R.id.share_img, "field 'mShareImg'", ImageView.class);
    view2131299244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
    // Handlers such as onLocationClicked take the clicked view and receive p0, the view the
    // listener is attached to. Handlers with no parameter, such as onTitleBackClick, get no view.
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout' and method 'onLocationClicked'");
    target.mLocationLayout = Utils.castView(view, R.id.location_layout, "field 'mLocationLayout'", ViewGroup.class);
    view2131298072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_layout, "field 'mTitleLayout' and method 'onSwallowTouch'");
    target.mTitleLayout = Utils.castView(view, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    view2131299570 = view;
    // The title layout, the 3D loading layout and the skeleton image all call onSwallowTouch.
    // Setting a click listener also makes a view clickable, so a tap on any of these three is
    // consumed there and does not reach views underneath.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    // Found without a class check, so any view that has this id is accepted and stored.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mPkLayout = Utils.findRequiredViewAsType(source, R.id.pk_layout, "field 'mPkLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.pk_img, "field 'mPkImg' and method 'onPKClicked'");
    target.mPkImg = Utils.castView(view, R.id.pk_img, "field 'mPkImg'", ImageView.class);
    view2131298643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPKClicked();
      }
    });
    target.mPkRedDotTv = Utils.findRequiredViewAsType(source, R.id.pk_red_dot_tv, "field 'mPkRedDotTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.like_btn, "field 'mLikeBtn' and method 'onLikeBtnClicked'");
    target.mLikeBtn = Utils.castView(view, R.id.like_btn, "field 'mLikeBtn'", ImageView.class);
    view2131298031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeBtnClicked(p0);
      }
    });
    // Like the other handlers without parameters, onDiscountRemindClicked is called on target. The
    // click that triggers it passes through the debouncing listener first.
    view = Utils.findRequiredView(source, R.id.discount_remind_img, "field 'mDiscountRemindImg' and method 'onDiscountRemindClicked'");
    target.mDiscountRemindImg = Utils.castView(view, R.id.discount_remind_img, "field 'mDiscountRemindImg'", ImageView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscountRemindClicked();
      }
    });
    // From here to mPicNumTv, the views are display-only and bound with findRequiredViewAsType.
    // That call finds and checks the class in one step, and no listener or private field is
    // needed.
    target.mNewEnergyMarkImg = Utils.findRequiredViewAsType(source, R.id.new_energy_mark_img, "field 'mNewEnergyMarkImg'", ImageView.class);
    target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
    target.mSeriesDescTv = Utils.findRequiredViewAsType(source, R.id.series_desc_tv, "field 'mSeriesDescTv'", TextView.class);
    target.mSubsidyPriceTv = Utils.findRequiredViewAsType(source, R.id.subsidy_price_tv, "field 'mSubsidyPriceTv'", TextView.class);
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'mGuidePriceTv'", TextView.class);
    target.mSeriesInfoLayout = Utils.findRequiredViewAsType(source, R.id.series_info_layout, "field 'mSeriesInfoLayout'", ViewGroup.class);
    target.mHeaderBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mHeaderBannerLayout'", CarSeriesDetailBannerLayout.class);
    target.mHeaderImgLayout = Utils.findRequiredViewAsType(source, R.id.img_layout, "field 'mHeaderImgLayout'", ViewGroup.class);
    target.mPicNumTv = Utils.findRequiredViewAsType(source, R.id.pic_num_tv, "field 'mPicNumTv'", TextView.class);
    // onPicLibClicked is bound to this layout and again to mOutwardArView further down. Both views
    // call the same handler, and p0 tells them apart.
    view = Utils.findRequiredView(source, R.id.pic_lib_layout, "field 'mPicLibLayout' and method 'onPicLibClicked'");
    target.mPicLibLayout = Utils.castView(view, R.id.pic_lib_layout, "field 'mPicLibLayout'", ViewGroup.class);
    view2131298618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicLibClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_entrance_img, "field 'mVideoEntranceImg' and method 'onVideoEntranceClicked'");
    target.mVideoEntranceImg = Utils.castView(view, R.id.video_entrance_img, "field 'mVideoEntranceImg'", ImageView.class);
    view2131299927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoEntranceClicked();
      }
    });
    // Each description string records the handler used for its view. This inner entrance image
    // calls onOutwardArClicked, and the outward entrance image below calls onArModelClicked.
    view = Utils.findRequiredView(source, R.id.inner_ar_entrance_img, "field 'mInnerArEntranceImg' and method 'onOutwardArClicked'");
    target.mInnerArEntranceImg = Utils.castView(view, R.id.inner_ar_entrance_img, "field 'mInnerArEntranceImg'", ImageView.class);
    view2131297918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutwardArClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.outward_ar_entrance_img, "field 'mOutwardArEntranceImg' and method 'onArModelClicked'");
    target.mOutwardArEntranceImg = Utils.castView(view, R.id.outward_ar_entrance_img, "field 'mOutwardArEntranceImg'", ImageView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onArModelClicked(p0);
      }
    });
    target.mBtnContainerLayout = Utils.findRequiredViewAsType(source, R.id.btn_container_layout, "field 'mBtnContainerLayout'", ViewGroup.class);
    // mOutwardArView must be an OutwardCarView, or castView throws. A tap on it opens the same
    // handler as the picture-library layout.
    view = Utils.findRequiredView(source, R.id.outward_ar_view, "field 'mOutwardArView' and method 'onPicLibClicked'");
    target.mOutwardArView = Utils.castView(view, R.id.outward_ar_view, "field 'mOutwardArView'", OutwardCarView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicLibClicked(p0);
      }
    });
    // This loading layout swallows taps through onSwallowTouch, so while it is visible the views
    // covered by it get no clicks.
    view = Utils.findRequiredView(source, R.id.car_3d_loading_layout, "field 'mCar3DLoadingLayout' and method 'onSwallowTouch'");
    target.mCar3DLoadingLayout = Utils.castView(view, R.id.car_3d_loading_layout, "field 'mCar3DLoadingLayout'", ViewGroup.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    // The 3D loading image, progress bar and progress text are bound without listeners. They are
    // display-only and updated by the activity.
    target.mLoading3DImg = Utils.findRequiredViewAsType(source, R.id.loading_3d_img, "field 'mLoading3DImg'", ImageView.class);
    target.mProgress3DBar = Utils.findRequiredViewAsType(source, R.id.progress_3d_bar, "field 'mProgress3DBar'", ProgressBar.class);
    target.mProgress3DTv = Utils.findRequiredViewAsType(source, R.id.progress_3d_tv, "field 'mProgress3DTv'", TextView.class);
    target.mTurnTabView = Utils.findRequiredViewAsType(source, R.id.turn_tab_view, "field 'mTurnTabView'", ViewGroup.class);
    target.mParamConfigLayout = Utils.findRequiredViewAsType(source, R.id.param_config_layout, "field 'mParamConfigLayout'", ViewGroup.class);
    target.mParamConfigTv = Utils.findRequiredViewAsType(source, R.id.param_config_tv, "field 'mParamConfigTv'", TextView.class);
    target.mParamConfigDescTv = Utils.findRequiredViewAsType(source, R.id.param_config_desc_tv, "field 'mParamConfigDescTv'", TextView.class);
    target.mCFGroupLayout = Utils.findRequiredViewAsType(source, R.id.cf_group_layout, "field 'mCFGroupLayout'", ViewGroup.class);
    target.mCFGroupTv = Utils.findRequiredViewAsType(source, R.id.cf_group_tv, "field 'mCFGroupTv'", TextView.class);
    target.mCFGroupDescTv = Utils.findRequiredViewAsType(source, R.id.cf_group_desc_tv, "field 'mCFGroupDescTv'", TextView.class);
    target.mSaleVolumeRankDescTv = Utils.findRequiredViewAsType(source, R.id.sale_volume_rank_desc_tv, "field 'mSaleVolumeRankDescTv'", TextView.class);
    target.mSaleVolumeRankTv = Utils.findRequiredViewAsType(source, R.id.sale_volume_rank_tv, "field 'mSaleVolumeRankTv'", TextView.class);
    target.mSaleVolumeRankLayout = Utils.findRequiredViewAsType(source, R.id.sale_volume_rank_layout, "field 'mSaleVolumeRankLayout'", ViewGroup.class);
    target.mBuyCarOnSaleDescTv = Utils.findRequiredViewAsType(source, R.id.buy_car_on_sale_desc_tv, "field 'mBuyCarOnSaleDescTv'", TextView.class);
    target.mBuyCarOnSaleTv = Utils.findRequiredViewAsType(source, R.id.buy_car_on_sale_tv, "field 'mBuyCarOnSaleTv'", TextView.class);
    target.mBuyCarOnSaleLayout = Utils.findRequiredViewAsType(source, R.id.buy_car_on_sale_layout, "field 'mBuyCarOnSaleLayout'", ViewGroup.class);
    // These five fields hold the ViewStub placeholders, not their content. Once a stub is
    // inflated, Android removes it from the hierarchy, so the inflated layout has to be reached
    // through inflate's return value, not through these fields.
    target.mNewEnergyParamsStub = Utils.findRequiredViewAsType(source, R.id.new_energy_params_stub, "field 'mNewEnergyParamsStub'", ViewStub.class);
    target.mScoreStub = Utils.findRequiredViewAsType(source, R.id.score_stub, "field 'mScoreStub'", ViewStub.class);
    target.mRealTestStub = Utils.findRequiredViewAsType(source, R.id.real_test_stub, "field 'mRealTestStub'", ViewStub.class);
    target.mAdStub = Utils.findRequiredViewAsType(source, R.id.ad_stub, "field 'mAdStub'", ViewStub.class);
    target.mAdGapStub = Utils.findRequiredViewAsType(source, R.id.ad_gap_stub, "field 'mAdGapStub'", ViewStub.class);
    // The tab layout and view pager are bound as separate fields. Any linking between them is left
    // to the activity.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", RelativeLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    // The skeleton image is the third view routed to onSwallowTouch, so taps on it stop there.
    view = Utils.findRequiredView(source, R.id.skeleton_img, "field 'mSkeletonImg' and method 'onSwallowTouch'");
    target.mSkeletonImg = Utils.castView(view, R.id.skeleton_img, "field 'mSkeletonImg'", ImageView.class);
    view2131299299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    // The field name differs from the id name here: fragment_add_container backs mFmContainer.
    target.mFmContainer = Utils.findRequiredViewAsType(source, R.id.fragment_add_container, "field 'mFmContainer'", FrameLayout.class);
  }

  /**
   * Call once, when the activity's views are being discarded. After it returns, every bound field
   * on target is null and no view here holds a listener that points back to target.
   */
  @Override
  public void unbind() {
    // A local copy lets the guard and the field clearing use one read of this.target.
    T target = this.target;
    // A second call finds target already null and throws, so a double unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling each bound field stops the activity from keeping the old view tree reachable. Any
    // code that reads these fields after unbind gets null.
    target.mTitleBackImg = null;
    target.mShareImg = null;
    target.mLocationTv = null;
    target.mLocationLayout = null;
    target.mTitleLayout = null;
    target.mTitleBg = null;
    target.mPkLayout = null;
    target.mPkImg = null;
    target.mPkRedDotTv = null;
    target.mLikeBtn = null;
    target.mDiscountRemindImg = null;
    target.mNewEnergyMarkImg = null;
    target.mCarSeriesNameTv = null;
    target.mSeriesDescTv = null;
    target.mSubsidyPriceTv = null;
    target.mGuidePriceTv = null;
    target.mSeriesInfoLayout = null;
    target.mHeaderBannerLayout = null;
    target.mHeaderImgLayout = null;
    target.mPicNumTv = null;
    target.mPicLibLayout = null;
    target.mVideoEntranceImg = null;
    target.mInnerArEntranceImg = null;
    target.mOutwardArEntranceImg = null;
    target.mBtnContainerLayout = null;
    target.mOutwardArView = null;
    target.mCar3DLoadingLayout = null;
    target.mLoading3DImg = null;
    target.mProgress3DBar = null;
    target.mProgress3DTv = null;
    target.mTurnTabView = null;
    target.mParamConfigLayout = null;
    target.mParamConfigTv = null;
    target.mParamConfigDescTv = null;
    target.mCFGroupLayout = null;
    target.mCFGroupTv = null;
    target.mCFGroupDescTv = null;
    target.mSaleVolumeRankDescTv = null;
    target.mSaleVolumeRankTv = null;
    target.mSaleVolumeRankLayout = null;
    target.mBuyCarOnSaleDescTv = null;
    target.mBuyCarOnSaleTv = null;
    target.mBuyCarOnSaleLayout = null;
    target.mNewEnergyParamsStub = null;
    target.mScoreStub = null;
    target.mRealTestStub = null;
    target.mAdStub = null;
    target.mAdGapStub = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mParentLayout = null;
    target.mAppBarLayout = null;
    target.mSkeletonImg = null;
    target.mFmContainer = null;

    // Each listener is removed before its field is cleared, because the anonymous listener holds
    // target. A view that outlives unbind would otherwise still reach the activity and could still
    // call its handlers.
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131299244.setOnClickListener(null);
    view2131299244 = null;
    view2131298072.setOnClickListener(null);
    view2131298072 = null;
    view2131299570.setOnClickListener(null);
    view2131299570 = null;
    view2131298643.setOnClickListener(null);
    view2131298643 = null;
    view2131298031.setOnClickListener(null);
    view2131298031 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131298618.setOnClickListener(null);
    view2131298618 = null;
    view2131299927.setOnClickListener(null);
    view2131299927 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131299299.setOnClickListener(null);
    view2131299299 = null;

    // Cleared last. This null is what makes a repeated unbind fail at the guard.
    this.target = null;
  }
}
