package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class PhoneVerifyActivity$$ViewBinder<T extends PhoneVerifyActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, 2131558664, "field 'mTitleName'");
    view = finder.findRequiredView(source, 2131559130, "field 'mRightTextBtn' and method 'goRegister'");
    target.mRightTextBtn = finder.castView(view, 2131559130, "field 'mRightTextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goRegister();
      }
    });
    view = finder.findRequiredView(source, 2131558646, "field 'mPhoneInput'");
    target.mPhoneInput = finder.castView(view, 2131558646, "field 'mPhoneInput'");
    view = finder.findRequiredView(source, 2131559002, "field 'mVerifyCodeInput'");
    target.mVerifyCodeInput = finder.castView(view, 2131559002, "field 'mVerifyCodeInput'");
    view = finder.findRequiredView(source, 2131559003, "field 'mGetVerifyCode' and method 'phoneRegisterCheck'");
    target.mGetVerifyCode = finder.castView(view, 2131559003, "field 'mGetVerifyCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.phoneRegisterCheck();
      }
    });
    view = finder.findRequiredView(source, 2131559004, "field 'mVerifyCodeTip' and method 'phoneRegisterCheck'");
    target.mVerifyCodeTip = finder.castView(view, 2131559004, "field 'mVerifyCodeTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.phoneRegisterCheck();
      }
    });
    view = finder.findRequiredView(source, 2131559036, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mPhoneInput = null;
    target.mVerifyCodeInput = null;
    target.mGetVerifyCode = null;
    target.mVerifyCodeTip = null;
  }
}
