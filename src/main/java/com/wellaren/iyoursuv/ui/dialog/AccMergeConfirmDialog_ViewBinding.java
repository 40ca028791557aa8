/*
 * Butter Knife view binding for AccMergeConfirmDialog. The constructor assigns five views to the
 * dialog's fields. Three of them, the agreement image, cancel and bind, also get debounced click
 * listeners routed to the dialog's handlers, and they are kept here so unbind can detach them.
 * unbind nulls every field it set and throws on a second call.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AccMergeConfirmDialog_ViewBinding implements Unbinder {
  public AccMergeConfirmDialog target;

  public View agreeCheckView;

  public View cancelView;

  public View bindBtnView;

  @UiThread
  public AccMergeConfirmDialog_ViewBinding(AccMergeConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The tips and protocol views only get fields; the protocol's own tap handling comes from the
    // ClickableSpan the dialog sets.
    target.mTipsDesc = Utils.findRequiredViewAsType(source, R.id.tips_desc, "field 'mTipsDesc'", TextView.class);
    // The same view is assigned both to a field and to a click handler, so it is looked up once
    // and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.agree_check, "field 'mAgreeCheckImg' and method 'onAgreeCheckClicked'");
    target.mAgreeCheckImg = Utils.castView(view, R.id.agree_check, "field 'mAgreeCheckImg'", ImageView.class);
    agreeCheckView = view;
    // Debouncing means a quick double tap toggles the agreement only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeCheckClicked();
      }
    });
    target.mUserProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'mUserProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    // The bind button's listener fires only while the view is enabled, which the dialog ties to
    // the agreement state.
    view = Utils.findRequiredView(source, R.id.bind_btn, "field 'mBindBtn' and method 'onBindClicked'");
    target.mBindBtn = Utils.castView(view, R.id.bind_btn, "field 'mBindBtn'", TextView.class);
    bindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccMergeConfirmDialog target = this.target;
    // Fails fast if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the dialog let go of the views after the view hierarchy is torn
    // down.
    target.mTipsDesc = null;
    target.mAgreeCheckImg = null;
    target.mUserProtocol = null;
    target.mCancelBtn = null;
    target.mBindBtn = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the dialog.
    agreeCheckView.setOnClickListener(null);
    agreeCheckView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bindBtnView.setOnClickListener(null);
    bindBtnView = null;
  }
}
