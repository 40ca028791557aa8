/*
 * Wires a BatchSellComponentDialog to its inflated views. The constructor looks up five views by
 * id inside the given source view and stores them in the dialog's fields. It also hooks a
 * debounced click on the cancel button to onCancelBtnClick. unbind reverses all of this, clearing
 * the fields and the listener, and it may run once per binding; a second call throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class BatchSellComponentDialog_ViewBinding implements Unbinder {
  public BatchSellComponentDialog target;

  public View cancelBtnView;

  @UiThread
  public BatchSellComponentDialog_ViewBinding(final BatchSellComponentDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field and method, if btn_cancel is absent, so a
    // mismatched layout fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = Utils.castView(view, R.id.btn_cancel, "field 'mCancelBtn'", ImageView.class);
    // Kept so unbind can still reach the button and detach its listener after the dialog's fields
    // have been nulled.
    cancelBtnView = view;
    // The debouncing listener filters rapid repeat taps, so one burst of clicks does not run
    // onCancelBtnClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClick();
      }
    });
    target.mBatchSellGradeRecycler = Utils.findRequiredViewAsType(source, R.id.batch_sell_grade_recycler, "field 'mBatchSellGradeRecycler'", RecyclerView.class);
    target.mSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.selected_count_tv, "field 'mSelectedCountTv'", TextView.class);
    target.mCoinSumTv = Utils.findRequiredViewAsType(source, R.id.coin_sum_tv, "field 'mCoinSumTv'", TextView.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirmBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchSellComponentDialog target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mBatchSellGradeRecycler = null;
    target.mSelectedCountTv = null;
    target.mCoinSumTv = null;
    target.mConfirmBtn = null;

    // Removing the listener drops the anonymous class's hold on the dialog, which it captured as
    // target.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
