/*
 * Butterknife binding for AdviserAddDialogFragment: the constructor looks up each required view in
 * source, stores it in the fragment's fields and attaches debouncing click listeners that call the
 * fragment's handlers. unbind reverses this by clearing the fields and listeners, and it can run
 * only once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AdviserAddDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind call is detected.
   */
  public AdviserAddDialogFragment target;

  /**
   * View references kept only so that unbind can detach their click listeners.
   */
  public View viewCityTv;

  public View viewContentLayout;

  public View viewCloseBtn;

  public View viewFreeQuesBtn;

  @UiThread
  public AdviserAddDialogFragment_ViewBinding(final AdviserAddDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // names the field in the message.
    target.mAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'mAgreeProtocol'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    // A single lookup serves both the mCityTv field and the city selection click.
    view = Utils.findRequiredView(source, R.id.city_tv, "field 'mCityTv' and method 'onSelectCityClicked'");
    target.mCityTv = Utils.castView(view, R.id.city_tv, "field 'mCityTv'", TextView.class);
    viewCityTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCityClicked(p0);
      }
    });
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.car_layout, "field 'mCarLayout'", ViewGroup.class);
    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.free_ques_btn, "field 'mFreeQuesBtn' and method 'onFreeQuesClicked'");
    target.mFreeQuesBtn = Utils.castView(view, R.id.free_ques_btn, "field 'mFreeQuesBtn'", ViewGroup.class);
    viewFreeQuesBtn = view;
    // Debouncing drops a rapid second click, and onFreeQuesClicked also disables the button until
    // the submit returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreeQuesClicked();
      }
    });
    // close_btn and content_layout are bound for clicks only and have no field in the fragment.
    view = Utils.findRequiredView(source, R.id.close_btn, "method 'onDismissDialogClicked'");
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissDialogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_layout, "method 'onSwallowTouch'");
    viewContentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserAddDialogFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAgreeProtocol = null;
    target.mPhoneEdit = null;
    target.mCityTv = null;
    target.mCarLayout = null;
    target.mCarImg = null;
    target.mCarNameTv = null;
    target.mFreeQuesBtn = null;

    // Removing the listeners drops the views' references to the fragment held through target.
    viewCityTv.setOnClickListener(null);
    viewCityTv = null;
    viewFreeQuesBtn.setOnClickListener(null);
    viewFreeQuesBtn = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewContentLayout.setOnClickListener(null);
    viewContentLayout = null;
  }
}
