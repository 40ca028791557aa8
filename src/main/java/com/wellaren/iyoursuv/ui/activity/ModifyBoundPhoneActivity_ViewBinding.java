/*
 * Connects ModifyBoundPhoneActivity to its inflated layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that call
 * verifyLastPassword, getVerifyCode and goBack. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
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

public class ModifyBoundPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are already cleared.
   */
  public ModifyBoundPhoneActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  public View nextStepView;

  public View getVerifyCodeView;

  public View backView;

  @UiThread
  public ModifyBoundPhoneActivity_ViewBinding(final ModifyBoundPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'mNextStepTv' and method 'verifyLastPassword'");
    target.mNextStepTv = Utils.castView(view, R.id.next_step_tv, "field 'mNextStepTv'", TextView.class);
    nextStepView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, adding a guard on top of the disabled
    // states the activity sets.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyLastPassword();
      }
    });
    target.mCurPhoneTv = Utils.findRequiredViewAsType(source, R.id.cur_phone_tv, "field 'mCurPhoneTv'", TextView.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyCode();
      }
    });
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
    // back_iv has no matching field, so it is looked up only to attach the goBack listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBoundPhoneActivity target = this.target;
    // A second call fails fast instead of dereferencing the listener views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mNextStepTv = null;
    target.mCurPhoneTv = null;
    target.mPhoneEdit = null;
    target.mGetVerifyCodeTv = null;
    target.mVerifyCodeEdit = null;

    // Removing the listeners drops the views' references to the activity, whose methods the
    // anonymous listeners call.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
