/*
 * Binds PhoneVerifyActivity's title, register button, phone and code inputs, and two code-request
 * views to fields, and sends clicks to goRegister, phoneRegisterCheck and goBack. Both
 * get_verify_code and reget_verify_code_tip call phoneRegisterCheck, so either view starts the
 * same check. unbind clears the fields once and throws if called again. It leaves the listeners on
 * the views.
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

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
  public PhoneVerifyActivity target;

  @UiThread
  public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    // The right text button is both a field and the trigger for goRegister.
    view = Utils.findRequiredView(source, R.id.right_text_btn, "field 'mRightTextBtn' and method 'goRegister'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_input, "field 'mPhoneInput'");
    target.mPhoneInput = Utils.castView(view, R.id.phone_input, "field 'mPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_input, "field 'mVerifyCodeInput'");
    target.mVerifyCodeInput = Utils.castView(view, R.id.verify_code_input, "field 'mVerifyCodeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code, "field 'mGetVerifyCode' and method 'phoneRegisterCheck'");
    target.mGetVerifyCode = Utils.castView(view, R.id.get_verify_code, "field 'mGetVerifyCode'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.phoneRegisterCheck();
      }
    });
    // A second route to the same handler as get_verify_code. The field name differs from the id,
    // and the error description uses the field name.
    view = Utils.findRequiredView(source, R.id.reget_verify_code_tip, "field 'mVerifyCodeTip' and method 'phoneRegisterCheck'");
    target.mVerifyCodeTip = Utils.castView(view, R.id.reget_verify_code_tip, "field 'mVerifyCodeTip'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.phoneRegisterCheck();
      }
    });
    // The left title button has no field; only its click is wired, and no reference to it is kept.
    view = Utils.findRequiredView(source, R.id.left_title_button, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the six fields. Click listeners stay on their views, because no references to those
    // views were kept.
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mPhoneInput = null;
    target.mVerifyCodeInput = null;
    target.mGetVerifyCode = null;
    target.mVerifyCodeTip = null;
  }
}
