/*
 * Binds MePersonPasswordModifyActivity's title, three password EditTexts and confirm button. It
 * wires the confirm button to modify() and the back view to goBack(). Lookups fail if a required
 * id is absent from source. unbind clears the target fields and detaches both listeners, and may
 * run only once.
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
import com.wellaren.library.view.RoundBtn;

public class MePersonPasswordModifyActivity_ViewBinding implements Unbinder {
  public MePersonPasswordModifyActivity target;

  public View confirmBtnView;

  public View titleBackView;

  @UiThread
  public MePersonPasswordModifyActivity_ViewBinding(final MePersonPasswordModifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // One lookup serves both the mConfirmBtn field, cast to RoundBtn, and the modify click
    // handler.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'modify'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", RoundBtn.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modify();
      }
    });
    target.mLastPasswordEdit = Utils.findRequiredViewAsType(source, R.id.last_password_edit, "field 'mLastPasswordEdit'", EditText.class);
    target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password_edit, "field 'mNewPasswordEdit'", EditText.class);
    target.mConfirmPasswordEdit = Utils.findRequiredViewAsType(source, R.id.confirm_password_edit, "field 'mConfirmPasswordEdit'", EditText.class);
    // The back view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goBack'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MePersonPasswordModifyActivity target = this.target;
    // A second call finds target already null and throws, since the target is cleared before any
    // other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mConfirmBtn = null;
    target.mLastPasswordEdit = null;
    target.mNewPasswordEdit = null;
    target.mConfirmPasswordEdit = null;

    // Detaching the listeners drops the captured activity reference from these views.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
