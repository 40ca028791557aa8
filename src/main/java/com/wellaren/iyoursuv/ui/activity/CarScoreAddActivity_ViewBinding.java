/*
 * Looks up the step tabs, markers, progress views, pager and buttons in the activity's layout,
 * stores them in the activity's fields, and attaches click handlers that call the activity's step,
 * next-step, back and guide methods. Each clickable view is also kept in a field of this binding
 * so unbind can later detach its listener. unbind may run once; it nulls the activity's view
 * fields, removes every listener it added and drops this binding's references.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.RoundBtn;

/**
 * Binds the rating wizard's step tabs, progress views, pager and step button, and its click
 * handlers (written by hand in the generated shape; the activity has no generated binding).
 */
public class CarScoreAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks a binding already released.
   */
  public CarScoreAddActivity target;

  public View viewOneStepTv;

  public View viewTwoStepTv;

  public View viewThreeStepTv;

  public View viewStepBtn;

  public View viewTitleBackImgBtn;

  public View viewCheckGuideTv;

  @UiThread
  public CarScoreAddActivity_ViewBinding(CarScoreAddActivity target) {
    // Binds from the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarScoreAddActivity_ViewBinding(final CarScoreAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.one_step_tv, "field 'mOneStepTv' and method 'oneStepClicked'");
    // Fails if the found view is not a TextView.
    target.mOneStepTv = Utils.castView(view, R.id.one_step_tv, "field 'mOneStepTv'", TextView.class);
    viewOneStepTv = view;
    // Debounced listener: taps arriving together run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneStepClicked();
      }
    });
    // Required views: a missing id or a wrong type throws during binding.
    target.mOneTriImg = Utils.findRequiredViewAsType(source, R.id.one_tri_img, "field 'mOneTriImg'", ImageView.class);
    target.mOneDotImg = Utils.findRequiredViewAsType(source, R.id.one_dot_img, "field 'mOneDotImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.two_step_tv, "field 'mTwoStepTv' and method 'twoStepClicked'");
    target.mTwoStepTv = Utils.castView(view, R.id.two_step_tv, "field 'mTwoStepTv'", TextView.class);
    viewTwoStepTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoStepClicked();
      }
    });
    target.mTwoTriImg = Utils.findRequiredViewAsType(source, R.id.two_tri_img, "field 'mTwoTriImg'", ImageView.class);
    target.mTwoDotImg = Utils.findRequiredViewAsType(source, R.id.two_dot_img, "field 'mTwoDotImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.three_step_tv, "field 'mThreeStepTv' and method 'threeStepClicked'");
    target.mThreeStepTv = Utils.castView(view, R.id.three_step_tv, "field 'mThreeStepTv'", TextView.class);
    viewThreeStepTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.threeStepClicked();
      }
    });
    target.mThreeTriImg = Utils.findRequiredViewAsType(source, R.id.three_tri_img, "field 'mThreeTriImg'", ImageView.class);
    target.mThreeDotImg = Utils.findRequiredViewAsType(source, R.id.three_dot_img, "field 'mThreeDotImg'", ImageView.class);
    target.mProgressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'mProgressImg'", ImageView.class);
    target.mProgressDescTv = Utils.findRequiredViewAsType(source, R.id.progress_desc_tv, "field 'mProgressDescTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The layout must declare the custom ViewPagerFixed class here, or the type check fails.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.step_btn, "field 'mStepBtn' and method 'nextStepClicked'");
    target.mStepBtn = Utils.castView(view, R.id.step_btn, "field 'mStepBtn'", RoundBtn.class);
    viewStepBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextStepClicked();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    // The back button is bound for its click only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.title_back_img_btn, "method 'onTitleBackClicked'");
    viewTitleBackImgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_guide_tv, "method 'onCheckGuideClicked'");
    viewCheckGuideTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckGuideClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreAddActivity target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mOneStepTv = null;
    target.mOneTriImg = null;
    target.mOneDotImg = null;
    target.mTwoStepTv = null;
    target.mTwoTriImg = null;
    target.mTwoDotImg = null;
    target.mThreeStepTv = null;
    target.mThreeTriImg = null;
    target.mThreeDotImg = null;
    target.mProgressImg = null;
    target.mProgressDescTv = null;
    target.mProgressBar = null;
    target.mViewpager = null;
    target.mStepBtn = null;
    target.mTitleNameTv = null;

    // Removing each listener releases the anonymous handler, which holds the activity.
    viewOneStepTv.setOnClickListener(null);
    viewOneStepTv = null;
    viewTwoStepTv.setOnClickListener(null);
    viewTwoStepTv = null;
    viewThreeStepTv.setOnClickListener(null);
    viewThreeStepTv = null;
    viewStepBtn.setOnClickListener(null);
    viewStepBtn = null;
    viewTitleBackImgBtn.setOnClickListener(null);
    viewTitleBackImgBtn = null;
    viewCheckGuideTv.setOnClickListener(null);
    viewCheckGuideTv = null;
  }
}
