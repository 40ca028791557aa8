/*
 * Binds the rule TextView and confirm button of the rule dialog and gives the button a debounced
 * click listener that calls onCancelBtnClick. unbind nulls both fields and detaches that listener.
 * A second unbind throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class LotteryRuleDetailDialog_ViewBinding implements Unbinder {
  private LotteryRuleDetailDialog target;

  private View confirmBtnView;

  @UiThread
  public LotteryRuleDetailDialog_ViewBinding(final LotteryRuleDetailDialog target, View source) {
    this.target = target;

    View view;
    target.mRuleTv = Utils.findRequiredViewAsType(source, R.id.rule_tv, "field 'mRuleTv'", TextView.class);
    // One lookup serves both the field and the click method, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onCancelBtnClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", TextView.class);
    // Kept only so unbind can remove the listener later.
    confirmBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRuleDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRuleTv = null;
    target.mConfirmBtn = null;

    // Clearing the listener drops the anonymous class's hold on the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
