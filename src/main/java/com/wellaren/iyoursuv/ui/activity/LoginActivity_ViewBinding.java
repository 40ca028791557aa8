/*
 * Binds four views of the login layout to fields of the target activity and wires each view's
 * click to a matching activity method. The constructor finds each id in source, casts it to the
 * field's widget type and attaches a click listener. unbind is the counterpart: it drops the
 * target and nulls the same four fields, and can succeed only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need the id, and appears in the
    // failure raised when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'mWxLogin' and method 'wxLogin'");
    target.mWxLogin = Utils.castView(view, R.id.wx_login, "field 'mWxLogin'", LinearLayout.class);
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Debouncing drops rapid repeated taps, so one quick double tap calls wxLogin once.
        @Override public void doClick(
          View p0
        ) {
          target.wxLogin();
        }
      });
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'mQQLogin' and method 'qqLogin'");
    target.mQQLogin = Utils.castView(view, R.id.qq_login, "field 'mQQLogin'", LinearLayout.class);
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.qqLogin();
        }
      });
    view = Utils.findRequiredView(source, R.id.have_account_login, "field 'mHaveAccountLogin' and method 'goHaveAccount'");
    target.mHaveAccountLogin = Utils.castView(view, R.id.have_account_login, "field 'mHaveAccountLogin'", TextView.class);
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goHaveAccount();
        }
      });
    view = Utils.findRequiredView(source, R.id.no_account_register, "field 'mNoAccountRegister' and method 'goPhoneVerify'");
    target.mNoAccountRegister = Utils.castView(view, R.id.no_account_register, "field 'mNoAccountRegister'", TextView.class);
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goPhoneVerify();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a second unbind fails at the check above rather
    // than running again.
    this.target = null;

    target.mWxLogin = null;
    target.mQQLogin = null;
    target.mHaveAccountLogin = null;
    target.mNoAccountRegister = null;
  }
}
