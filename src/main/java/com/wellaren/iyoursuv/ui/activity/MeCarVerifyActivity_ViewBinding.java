/*
 * Connects the activity's view fields and click handlers to views found under a root view, and
 * disconnects them on unbind. The constructor looks up each required view by id and casts it to
 * the field's type. Four views get debouncing click listeners that forward to activity methods;
 * both add-more buttons call the same handler. unbind clears the activity's fields and removes the
 * listeners, and it may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeCarVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear this activity's fields; set to null by the first unbind, which is how
   * a second unbind is detected.
   */
  public MeCarVerifyActivity target;

  /**
   * These four view fields are kept only so unbind can detach their listeners.
   */
  public View operateView;

  public View addMoreView;

  public View addMoreEmptyView;

  public View titleBackView;

  @UiThread
  public MeCarVerifyActivity_ViewBinding(final MeCarVerifyActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws at bind time, naming the field in the
    // message.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.head_title_tv, "field 'mTitleNameTv'", TextView.class);
    target.mCarRV = Utils.findRequiredViewAsType(source, R.id.car_rv, "field 'mCarRV'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", ViewGroup.class);
    target.mPowerDescLayout = Utils.findRequiredViewAsType(source, R.id.power_desc_layout, "field 'mPowerDescLayout'", ViewGroup.class);
    target.mHaluoPowerDescLayout = Utils.findRequiredViewAsType(source, R.id.paipai_power_desc_layout, "field 'mHaluoPowerDescLayout'", ViewGroup.class);
    // The operate button is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.operate_btn, "field 'mOperateTv' and method 'onOperateBtnClicked'");
    target.mOperateTv = Utils.castView(view, R.id.operate_btn, "field 'mOperateTv'", TextView.class);
    operateView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap toggles edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOperateBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_button, "method 'onAddMoreCarClicked'");
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoreCarClicked();
      }
    });
    // Uses the same handler as add_more_button, so the 10-car cap applies to both.
    view = Utils.findRequiredView(source, R.id.add_more_empty_button, "method 'onAddMoreCarClicked'");
    addMoreEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoreCarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.head_back_img_btn, "method 'onTitleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCarVerifyActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mCarRV = null;
    target.mEmptyView = null;
    target.mPowerDescLayout = null;
    target.mHaluoPowerDescLayout = null;
    target.mOperateTv = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    operateView.setOnClickListener(null);
    operateView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
    addMoreEmptyView.setOnClickListener(null);
    addMoreEmptyView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
