/*
 * Binds the cancel button, balance and amount texts, four coin buttons and confirm button of an
 * ExchangeSilverCoinDialog layout to its fields. Cancel clicks go to onCancelBtnClick and confirm
 * clicks go to onConfirmClick. The four coin buttons are only bound here; their click handling is
 * set by the dialog itself. Every listed id must exist in the source view or the constructor
 * fails. unbind clears the fields and both listeners, and works only once.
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

public class ExchangeSilverCoinDialog_ViewBinding implements Unbinder {
  public ExchangeSilverCoinDialog target;

  /**
   * Kept so that unbind can remove the cancel listener after the target field is set to null.
   */
  public View cancelBtnView;

  /**
   * Kept for the same reason as cancelBtnView, for the confirm listener.
   */
  public View confirmBtnView;

  @UiThread
  public ExchangeSilverCoinDialog_ViewBinding(final ExchangeSilverCoinDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    cancelBtnView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    target.mMyYoucheCoinCount = Utils.findRequiredViewAsType(source, R.id.yours_silver_coin_count, "field 'mMyYoucheCoinCount'", TextView.class);
    target.mDecreaseCoinCount = Utils.findRequiredViewAsType(source, R.id.decrease_coin_count, "field 'mDecreaseCoinCount'", TextView.class);
    target.mExchangeCoin1Btn = Utils.findRequiredViewAsType(source, R.id.exchange_coins_btn_1, "field 'mExchangeCoin1Btn'", ImageView.class);
    target.mExchangeCoin2Btn = Utils.findRequiredViewAsType(source, R.id.exchange_coins_btn_2, "field 'mExchangeCoin2Btn'", ImageView.class);
    target.mExchangeCoin3Btn = Utils.findRequiredViewAsType(source, R.id.exchange_coins_btn_3, "field 'mExchangeCoin3Btn'", ImageView.class);
    target.mExchangeCoin4Btn = Utils.findRequiredViewAsType(source, R.id.exchange_coins_btn_4, "field 'mExchangeCoin4Btn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exchange_coins_confirm_btn, "field 'mExchangeConfirmBtn' and method 'onConfirmClick'");
    target.mExchangeConfirmBtn = Utils.castView(view, R.id.exchange_coins_confirm_btn, "field 'mExchangeConfirmBtn'", ImageView.class);
    confirmBtnView = view;
    // Debouncing here means a double tap on confirm passes the amount to the holder once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeSilverCoinDialog target = this.target;
    // Clearing this.target first makes any repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mMyYoucheCoinCount = null;
    target.mDecreaseCoinCount = null;
    target.mExchangeCoin1Btn = null;
    target.mExchangeCoin2Btn = null;
    target.mExchangeCoin3Btn = null;
    target.mExchangeCoin4Btn = null;
    target.mExchangeConfirmBtn = null;

    // Only these two views carry listeners set by this class, so only they need detaching.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
