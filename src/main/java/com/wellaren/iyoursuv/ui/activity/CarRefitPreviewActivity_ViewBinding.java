/*
 * Connects CarRefitPreviewActivity's annotated view fields and click methods to the views under a
 * given root view, and undoes that in unbind. The constructor looks up each field's view by id,
 * fails when a required view is missing or has the wrong type, and gives the six clickable views a
 * debouncing listener that calls the matching activity method. The back and cancel views both call
 * onTitleBackClick. The clickable views are also kept in this object's own fields so unbind can
 * detach their listeners after clearing the activity's fields.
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
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class CarRefitPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CarRefitPreviewActivity target;

  /**
   * This and the other view fields below exist only so unbind can remove the listeners set in the
   * constructor.
   */
  public View titleBackBtnView;

  public View refitPreviewBtnView;

  public View previousCarBtnView;

  public View nextCarBtnView;

  public View confirmBtnView;

  public View cancelBtnView;

  /**
   * Must be called on the UI thread. Every view is required: Utils.findRequiredView throws when
   * the id is absent, and castView throws when the view is not of the named class. The description
   * string names the field and method in that error.
   */
  @UiThread
  public CarRefitPreviewActivity_ViewBinding(final CarRefitPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
    // Views with no click method are looked up and cast in one step.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.component_pic, "field 'mComponentPic'", ImageView.class);
    target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.refit_stars, "field 'mRefitStarsView'", RefitStarsView.class);
    view = Utils.findRequiredView(source, R.id.refit_preview_btn, "field 'mRefitPreviewBtn' and method 'onRefitPreviewBtnClick'");
    target.mRefitPreviewBtn = Utils.castView(view, R.id.refit_preview_btn, "field 'mRefitPreviewBtn'", ImageView.class);
    refitPreviewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefitPreviewBtnClick();
      }
    });
    target.mMyCarPager = Utils.findRequiredViewAsType(source, R.id.my_car_pager, "field 'mMyCarPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.previous_car_btn, "field 'mPreviousCarBtn' and method 'onPreviousBtnClick'");
    target.mPreviousCarBtn = Utils.castView(view, R.id.previous_car_btn, "field 'mPreviousCarBtn'", ImageView.class);
    previousCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_car_btn, "field 'mNextCarBtn' and method 'onNextBtnClick'");
    target.mNextCarBtn = Utils.castView(view, R.id.next_car_btn, "field 'mNextCarBtn'", ImageView.class);
    nextCarBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextBtnClick();
      }
    });
    target.mPagerContainer = Utils.findRequiredViewAsType(source, R.id.pager_container, "field 'mPagerContainer'", RelativeLayout.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mScoreOriginTv = Utils.findRequiredViewAsType(source, R.id.score_origin_tv, "field 'mScoreOriginTv'", TextView.class);
    target.mGradeOriginIcon = Utils.findRequiredViewAsType(source, R.id.grade_origin_icon, "field 'mGradeOriginIcon'", ImageView.class);
    target.mScorePreviewTv = Utils.findRequiredViewAsType(source, R.id.score_preview_tv, "field 'mScorePreviewTv'", TextView.class);
    target.mForecastTipsIcon = Utils.findRequiredViewAsType(source, R.id.forecast_tips_icon, "field 'mForecastTipsIcon'", ImageView.class);
    target.mGradePreviewIcon = Utils.findRequiredViewAsType(source, R.id.grade_preview_icon, "field 'mGradePreviewIcon'", ImageView.class);
    target.mCostTv = Utils.findRequiredViewAsType(source, R.id.cost_tv, "field 'mCostTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", ImageView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClick();
      }
    });
    // Cancel is bound to the same method as the back button, so both finish the activity.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onTitleBackClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target was cleared by the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarRefitPreviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so an unbind that fails partway still counts as done.
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mComponentPic = null;
    target.mRefitStarsView = null;
    target.mRefitPreviewBtn = null;
    target.mMyCarPager = null;
    target.mPreviousCarBtn = null;
    target.mNextCarBtn = null;
    target.mPagerContainer = null;
    target.mCarNameTv = null;
    target.mScoreOriginTv = null;
    target.mGradeOriginIcon = null;
    target.mScorePreviewTv = null;
    target.mForecastTipsIcon = null;
    target.mGradePreviewIcon = null;
    target.mCostTv = null;
    target.mConfirmBtn = null;
    target.mCancelBtn = null;

    // The listeners capture target, so removing them keeps the views from holding on to the
    // activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    refitPreviewBtnView.setOnClickListener(null);
    refitPreviewBtnView = null;
    previousCarBtnView.setOnClickListener(null);
    previousCarBtnView = null;
    nextCarBtnView.setOnClickListener(null);
    nextCarBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
