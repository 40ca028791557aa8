/*
 * Connects a PasswordLostActivity to the views in its layout. The constructor finds the title,
 * phone, code and both password fields by id and assigns them to the activity's fields. It also
 * wires three clicks: the reset button to resetPwd(), the code text to checkPhone() and the back
 * button to goBack(). Each click target is kept in its own field so unbind() can detach its
 * listener. After unbinding, the activity holds no views.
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

public class PasswordLostActivity_ViewBinding implements Unbinder {
  public PasswordLostActivity target;

  public View resetPwdView;

  public View getVerifyCodeView;

  public View goBackView;

  @UiThread
  public PasswordLostActivity_ViewBinding(final PasswordLostActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mBandPhoneEdit = Utils.findRequiredViewAsType(source, R.id.band_phone_edit, "field 'mBandPhoneEdit'", EditText.class);
    // This view is both the mResetPwdBtn field and the resetPwd click target. The lookup throws if
    // the id is absent, and castView throws if the view is not a RoundBtn.
    view = Utils.findRequiredView(source, R.id.reset_pwd_btn, "field 'mResetPwdBtn' and method 'resetPwd'");
    target.mResetPwdBtn = Utils.castView(view, R.id.reset_pwd_btn, "field 'mResetPwdBtn'", RoundBtn.class);
    resetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetPwd();
      }
    });
    // Likewise serves as the mGetVerifyCodeTv field and the checkPhone click. Debouncing means a
    // quick double tap sends one code request.
    view = Utils.findRequiredView(source, R.id.get_verifycode_tv, "field 'mGetVerifyCodeTv' and method 'checkPhone'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verifycode_tv, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkPhone();
      }
    });
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verifycode_edit, "field 'mVerifyCodeEdit'", EditText.class);
    target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.new_password_edit, "field 'mNewPasswordEdit'", EditText.class);
    target.mNewPasswordClaimEdit = Utils.findRequiredViewAsType(source, R.id.new_password_claim_edit, "field 'mNewPasswordClaimEdit'", EditText.class);
    // The back button is wired only to the click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.title_goback, "method 'goBack'");
    goBackView = view;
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
    PasswordLostActivity target = this.target;
    // Guards against a second unbind(), which would otherwise act on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mBandPhoneEdit = null;
    target.mResetPwdBtn = null;
    target.mGetVerifyCodeTv = null;
    target.mVerifyCodeEdit = null;
    target.mNewPasswordEdit = null;
    target.mNewPasswordClaimEdit = null;

    // Each stored click view has its listener removed, since those listeners keep a reference to
    // the activity.
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
