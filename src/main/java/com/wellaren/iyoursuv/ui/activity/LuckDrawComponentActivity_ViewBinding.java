/*
 * Binds views found under a source view into the fields of a LuckDrawComponentActivity, and hooks
 * three clickable views to its click methods. The constructor looks up every view by resource id.
 * It assigns each one to a target field and attaches debounced click listeners to the back,
 * draw-again and second back buttons. Those three views are also kept in this object's own fields,
 * so unbind can detach their listeners later. The constructor must run once before unbind, and
 * unbind may run only once, because a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class LuckDrawComponentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and a null value here means the
   * bindings have already been cleared.
   */
  public LuckDrawComponentActivity target;

  /**
   * Kept only so unbind can remove the listener on the title back button without searching for the
   * view again.
   */
  public View titleBackBtnView;

  public View luckDrawAgainBtnView;

  public View backBtnView;

  /**
   * Every id looked up here must exist under source, or construction fails partway and earlier
   * fields on target stay assigned.
   */
  @UiThread
  public LuckDrawComponentActivity_ViewBinding(final LuckDrawComponentActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds the error thrown when no view with this id is found under
    // source.
    view = Utils.findRequiredView(source, R.id.title_layout_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    // Checks the found view against ImageView and throws with the field description if it is
    // another type, rather than failing later on use.
    target.mTitleBackBtn = Utils.castView(view, R.id.title_layout_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // fast double taps do not call onTitleBackClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    // These views get no listener, so they are only assigned to target and this object keeps no
    // reference to them.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_layout_title, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout_title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.img_level_1, "field 'mComponentPic'", ImageView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.tv_component_name, "field 'mComponentNameTv'", TextView.class);
    target.mGradeTagTv = Utils.findRequiredViewAsType(source, R.id.tv_level_tag, "field 'mGradeTagTv'", TextView.class);
    target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.rsv_level, "field 'mRefitStarsView'", RefitStarsView.class);
    target.mScoreTagTv = Utils.findRequiredViewAsType(source, R.id.tv_score_tag, "field 'mScoreTagTv'", TextView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScoreTv'", TextView.class);
    target.mHasPutWarehouseTips = Utils.findRequiredViewAsType(source, R.id.img_has_put_warehouse, "field 'mHasPutWarehouseTips'", ImageView.class);
    target.mGuideTv = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'mGuideTv'", TextView.class);
    target.mRecommendTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_tips, "field 'mRecommendTipsTv'", TextView.class);
    target.mRecommendCarNameTv = Utils.findRequiredViewAsType(source, R.id.tv_recommend_car_name, "field 'mRecommendCarNameTv'", TextView.class);
    target.mForecastScoreTv = Utils.findRequiredViewAsType(source, R.id.tv_forecast_score, "field 'mForecastScoreTv'", TextView.class);
    target.mIncreaseCountTv = Utils.findRequiredViewAsType(source, R.id.tv_increase_count, "field 'mIncreaseCountTv'", TextView.class);
    target.mForecastIncreaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_forecast_increase, "field 'mForecastIncreaseLayout'", LinearLayout.class);
    target.mDecreaseCountTv = Utils.findRequiredViewAsType(source, R.id.tv_decrease_count, "field 'mDecreaseCountTv'", TextView.class);
    target.mForecastDecreaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_forecast_decrease, "field 'mForecastDecreaseLayout'", LinearLayout.class);
    target.mInstallBtn = Utils.findRequiredViewAsType(source, R.id.img_install, "field 'mInstallBtn'", ImageView.class);
    target.mShowComponentLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_component, "field 'mShowComponentLayout'", LinearLayout.class);
    target.mSilverCoinPic = Utils.findRequiredViewAsType(source, R.id.img_silver_coin, "field 'mSilverCoinPic'", ImageView.class);
    target.mSilverCoinNameTv = Utils.findRequiredViewAsType(source, R.id.tv_silver_coin_name, "field 'mSilverCoinNameTv'", TextView.class);
    target.mCountTagTv = Utils.findRequiredViewAsType(source, R.id.tv_count_tag, "field 'mCountTagTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.mSilverCoinGuideTv = Utils.findRequiredViewAsType(source, R.id.tv_silver_coin_guide, "field 'mSilverCoinGuideTv'", TextView.class);
    target.mForecastSilverCoinCountTv = Utils.findRequiredViewAsType(source, R.id.tv_forecast_silver_coin_count, "field 'mForecastSilverCoinCountTv'", TextView.class);
    target.mIncreaseSilverCoinCountTv = Utils.findRequiredViewAsType(source, R.id.tv_increase_silver_coin_count, "field 'mIncreaseSilverCoinCountTv'", TextView.class);
    target.mShowSilverCoinLayout = Utils.findRequiredViewAsType(source, R.id.ll_show_silver_coin, "field 'mShowSilverCoinLayout'", LinearLayout.class);
    // The local view variable is reused; its earlier value is already saved in titleBackBtnView,
    // so overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.img_luck_draw_again, "field 'mLuckDrawAgainBtn' and method 'onDrawAgainBtnClick'");
    target.mLuckDrawAgainBtn = Utils.castView(view, R.id.img_luck_draw_again, "field 'mLuckDrawAgainBtn'", ImageView.class);
    luckDrawAgainBtnView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it still
    // reaches the activity after unbind until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDrawAgainBtnClick();
      }
    });
    target.mNoChangeTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_change_time, "field 'mNoChangeTimeLayout'", LinearLayout.class);
    target.mRemainChangeTimeLayout = Utils.findRequiredViewAsType(source, R.id.ll_remain_change_time, "field 'mRemainChangeTimeLayout'", LinearLayout.class);
    target.mRemainChangeTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_remain_change_time, "field 'mRemainChangeTimeTv'", TextView.class);
    // This button and the title back button both call onTitleBackClick, so the two back controls
    // behave the same.
    view = Utils.findRequiredView(source, R.id.img_back_btn, "field 'mBackBtn' and method 'onTitleBackClick'");
    target.mBackBtn = Utils.castView(view, R.id.img_back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawComponentActivity target = this.target;
    // A second unbind reaches this check with a null target and throws, instead of calling
    // setOnClickListener on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later call fails the null check even if a step
    // below throws.
    this.target = null;

    // Each field set in the constructor is set to null here, so the activity no longer holds on to
    // the view hierarchy.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mComponentPic = null;
    target.mComponentNameTv = null;
    target.mGradeTagTv = null;
    target.mRefitStarsView = null;
    target.mScoreTagTv = null;
    target.mScoreTv = null;
    target.mHasPutWarehouseTips = null;
    target.mGuideTv = null;
    target.mRecommendTipsTv = null;
    target.mRecommendCarNameTv = null;
    target.mForecastScoreTv = null;
    target.mIncreaseCountTv = null;
    target.mForecastIncreaseLayout = null;
    target.mDecreaseCountTv = null;
    target.mForecastDecreaseLayout = null;
    target.mInstallBtn = null;
    target.mShowComponentLayout = null;
    target.mSilverCoinPic = null;
    target.mSilverCoinNameTv = null;
    target.mCountTagTv = null;
    target.mCountTv = null;
    target.mSilverCoinGuideTv = null;
    target.mForecastSilverCoinCountTv = null;
    target.mIncreaseSilverCoinCountTv = null;
    target.mShowSilverCoinLayout = null;
    target.mLuckDrawAgainBtn = null;
    target.mNoChangeTimeLayout = null;
    target.mRemainChangeTimeLayout = null;
    target.mRemainChangeTimeTv = null;
    target.mBackBtn = null;

    // Removing the listeners drops the captured activity reference held by each view. Clearing the
    // field then releases this object's hold on the view.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    luckDrawAgainBtnView.setOnClickListener(null);
    luckDrawAgainBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
