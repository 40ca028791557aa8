package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds all four login options as fields and click targets. Each id must be present in the layout,
 * and the debouncing listeners ignore rapid repeat taps.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wx_login, "field 'mWxLogin' and method 'wxLogin'");
    target.mWxLogin = finder.castView(view, R.id.wx_login, "field 'mWxLogin'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.wxLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'qqLogin'");
    target.mQQLogin = finder.castView(view, R.id.qq_login, "field 'mQQLogin'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.qqLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.have_account_login, "field 'mHaveAccountLogin' and method 'goHaveAccount'");
    target.mHaveAccountLogin = finder.castView(view, R.id.have_account_login, "field 'mHaveAccountLogin'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goHaveAccount();
        }
      });
    view = finder.findRequiredView(source, R.id.no_account_register, "field 'mNoAccountRegister' and method 'goPhoneVerify'");
    target.mNoAccountRegister = finder.castView(view, R.id.no_account_register, "field 'mNoAccountRegister'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goPhoneVerify();
        }
      });
  }

  /**
   * Clears the view fields, while the click listeners stay on the views. A click after unbind that
   * reaches code using these fields would find them null.
   */
  @Override public void unbind(T target) {
    target.mWxLogin = null;
    target.mQQLogin = null;
    target.mHaveAccountLogin = null;
    target.mNoAccountRegister = null;
  }
}
