/*
 * Wires HaveAccountLoginActivity's bound fields to views in its layout and routes taps on six of
 * those views to the activity's handlers. The constructor looks up each id in source and casts the
 * view to the field's type. For each clickable view it also stores the view and installs a
 * debouncing click listener. unbind then nulls all thirteen target fields and detaches those six
 * listeners. unbind may run only once, because the nulled target marks the bindings as cleared.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class HaveAccountLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; while it is non-null, the bindings are live.
   */
  public HaveAccountLoginActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the five view fields
   * below.
   */
  public View titleBackView;

  public View loginNowView;

  public View agreeCheckView;

  public View loginSwitchView;

  public View getVerifyCodeView;

  public View pwdResetView;

  @UiThread
  public HaveAccountLoginActivity_ViewBinding(final HaveAccountLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, using the description to name the field and
    // the handler; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'titleBackClicked'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps does not run
    // titleBackClicked once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClicked();
      }
    });
    // Views that are only displayed are looked up and cast in one step, with no listener.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mScrollPanelLayout = Utils.findRequiredViewAsType(source, R.id.scroll_panel_layout, "field 'mScrollPanelLayout'", ViewGroup.class);
    target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.logo_img, "field 'mLogoImg'", ImageView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mPhoneInput'", EditText.class);
    target.mPwdInput = Utils.findRequiredViewAsType(source, R.id.pwd_input, "field 'mPwdInput'", EditText.class);
    // Each debounced tap here runs login, including its tracking call and agreement check.
    view = Utils.findRequiredView(source, R.id.login_now_tv, "field 'mLoginNowTv' and method 'login'");
    target.mLoginNowTv = Utils.castView(view, R.id.login_now_tv, "field 'mLoginNowTv'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.mAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.agree_protocol, "field 'mAgreeProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_check_img, "field 'mAgreeCheckImg' and method 'onAgreeCheckClicked'");
    target.mAgreeCheckImg = Utils.castView(view, R.id.agree_check_img, "field 'mAgreeCheckImg'", ImageView.class);
    agreeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeCheckClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_switch_tv, "field 'mLoginSwitchTv' and method 'vcodeLoginClicked'");
    target.mLoginSwitchTv = Utils.castView(view, R.id.login_switch_tv, "field 'mLoginSwitchTv'", TextView.class);
    loginSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.vcodeLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_tv, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd_reset_tv, "field 'mPwdResetTv' and method 'goFindPwd'");
    target.mPwdResetTv = Utils.castView(view, R.id.pwd_reset_tv, "field 'mPwdResetTv'", TextView.class);
    pwdResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goFindPwd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HaveAccountLoginActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleNameTv = null;
    target.mScrollView = null;
    target.mScrollPanelLayout = null;
    target.mLogoImg = null;
    target.mPhoneInput = null;
    target.mPwdInput = null;
    target.mLoginNowTv = null;
    target.mAgreeProtocol = null;
    target.mAgreeCheckImg = null;
    target.mLoginSwitchTv = null;
    target.mGetVerifyCodeTv = null;
    target.mPwdResetTv = null;

    // Each listener captures the activity, so removing it and dropping the stored view cuts the
    // link from the layout's views back to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    agreeCheckView.setOnClickListener(null);
    agreeCheckView = null;
    loginSwitchView.setOnClickListener(null);
    loginSwitchView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    pwdResetView.setOnClickListener(null);
    pwdResetView = null;
  }
}
