/*
 * Binds MePersonSignModifyActivity's views with ButterKnife. The constructor fills four fields
 * (the title, the edit box, the input tip and the save text) by looking each up by id and casting
 * it. It also routes debounced taps on the save text to modify and on the back logo to goBack.
 * unbind nulls those four fields and clears the target, so it can succeed only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MePersonSignModifyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as used up.
   */
  public MePersonSignModifyActivity target;

  @UiThread
  public MePersonSignModifyActivity_ViewBinding(final MePersonSignModifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mModifyEdit, "field 'mModifyEdit'");
    target.mModifyEdit = Utils.castView(view, R.id.mModifyEdit, "field 'mModifyEdit'", EditText.class);
    // The input tip is bound as a plain TextView field with no listener.
    view = Utils.findRequiredView(source, R.id.mSignInputTip, "field 'mSignInputTip'");
    target.mSignInputTip = Utils.castView(view, R.id.mSignInputTip, "field 'mSignInputTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'modify'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    // The debouncing listener ignores taps that come too close together, so modify runs once per
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.modify();
      }
    });
    // The back logo is wired only to goBack and is not kept in a field.
    view = Utils.findRequiredView(source, R.id.back_logo, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MePersonSignModifyActivity target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mModifyEdit = null;
    target.mSignInputTip = null;
    target.mRightTextBtn = null;
  }
}
