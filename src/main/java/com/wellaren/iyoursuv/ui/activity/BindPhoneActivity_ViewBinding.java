/*
 * Connects BindPhoneActivity's annotated fields and click handlers to its layout. The constructor
 * looks up each required view by id, assigns it to the activity field, and attaches debounced
 * click listeners that call the matching handler. Each clicked view is also kept in its own field,
 * so unbind can detach the listeners and clear every reference without new lookups.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  public BindPhoneActivity target;

  public View rightTextBtnView;

  public View getVerifyCodeView;

  public View claimBtnView;

  public View backBtnView;

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; the per-view fields keep what unbind needs.
    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_text_btn, "field 'mRightTextBtn' and method 'onTitleRightBtnClicked'");
    target.mRightTextBtn = Utils.castView(view, R.id.title_right_text_btn, "field 'mRightTextBtn'", TextView.class);
    rightTextBtnView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a handler is not run twice for one
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleRightBtnClicked(v);
      }
    });
    target.mBandPhoneGuideImg = Utils.findRequiredViewAsType(source, R.id.iv_band_phone_guide, "field 'mBandPhoneGuideImg'", ImageView.class);
    target.mBandPhoneEdit = Utils.findRequiredViewAsType(source, R.id.edit_band_phone, "field 'mBandPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_verify_code_btn, "field 'mGetVerifyCodeTv' and method 'getVerifyCode'");
    target.mGetVerifyCodeTv = Utils.castView(view, R.id.get_verify_code_btn, "field 'mGetVerifyCodeTv'", TextView.class);
    getVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getVerifyCode();
      }
    });
    target.mVerifyCodeEdit = Utils.findRequiredViewAsType(source, R.id.verify_code_edit, "field 'mVerifyCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.claim_btn, "field 'mClaimBtn' and method 'onBandPhoneConfirmClicked'");
    target.mClaimBtn = Utils.castView(view, R.id.claim_btn, "field 'mClaimBtn'", TextView.class);
    claimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBandPhoneConfirmClicked();
      }
    });
    // The back button is bound only for its click, so the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'goBack'");
    backBtnView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mBandPhoneGuideImg = null;
    target.mBandPhoneEdit = null;
    target.mGetVerifyCodeTv = null;
    target.mVerifyCodeEdit = null;
    target.mClaimBtn = null;

    // Removing listeners drops the anonymous classes' references to the activity.
    rightTextBtnView.setOnClickListener(null);
    rightTextBtnView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
    claimBtnView.setOnClickListener(null);
    claimBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
