/*
 * Butter Knife binding for GuessCarChooseDialog. The constructor looks up each bound view in the
 * inflated layout, writes it into the dialog's package-visible fields and routes four clicks to
 * the dialog's handlers. It keeps the clicked views so that unbind can detach them.
 * ButterKnife.bind in onCreateView creates it, and the dialog's onDestroyView calls unbind.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GuessCarChooseDialog_ViewBinding implements Unbinder {
  private GuessCarChooseDialog target;

  /**
   * The clickable views are held only so unbind can clear their listeners.
   */
  private View closeView;

  private View plusCoinView;

  private View reduceCoinView;

  private View confirmView;

  @UiThread
  public GuessCarChooseDialog_ViewBinding(final GuessCarChooseDialog target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when an id is missing from the
    // layout, so a mismatched layout fails at bind time rather than at first use.
    View view;
    target.mGuessMeCoinTv = Utils.findRequiredViewAsType(source, R.id.guess_me_coin_tv, "field 'mGuessMeCoinTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guess_reduce_coin_img, "field 'mGuessReduceCoinImg' and method 'onReduceClicked'");
    target.mGuessReduceCoinImg = Utils.castView(view, R.id.guess_reduce_coin_img, "field 'mGuessReduceCoinImg'", ImageView.class);
    reduceCoinView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls onReduceClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReduceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.guess_plus_coin_img, "field 'mGuessPlusCoinImg' and method 'onPlusClicked'");
    target.mGuessPlusCoinImg = Utils.castView(view, R.id.guess_plus_coin_img, "field 'mGuessPlusCoinImg'", ImageView.class);
    plusCoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClicked();
      }
    });
    target.mGuessSlotCoinTv = Utils.findRequiredViewAsType(source, R.id.guess_slot_coin_tv, "field 'mGuessSlotCoinTv'", TextView.class);
    target.mGuessDivideCoinTv = Utils.findRequiredViewAsType(source, R.id.guess_divide_coin_tv, "field 'mGuessDivideCoinTv'", TextView.class);
    target.mGuessAnswerTitleTv = Utils.findRequiredViewAsType(source, R.id.guess_answer_title_tv, "field 'mGuessAnswerTitleTv'", TextView.class);
    target.mSelectionRecycler = Utils.findRequiredViewAsType(source, R.id.selection_recycler, "field 'mSelectionRecycler'", RecyclerView.class);
    target.mGuessAnswerEdit = Utils.findRequiredViewAsType(source, R.id.guess_answer_edit, "field 'mGuessAnswerEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.guess_confirm_btn, "field 'mGuessConfirmBtn' and method 'onConfirmClicked'");
    target.mGuessConfirmBtn = Utils.castView(view, R.id.guess_confirm_btn, "field 'mGuessConfirmBtn'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    // The close button is looked up only for its click, so no dialog field receives it.
    view = Utils.findRequiredView(source, R.id.dialog_close_tv, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running twice.
    GuessCarChooseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuessMeCoinTv = null;
    target.mGuessReduceCoinImg = null;
    target.mGuessPlusCoinImg = null;
    target.mGuessSlotCoinTv = null;
    target.mGuessDivideCoinTv = null;
    target.mGuessAnswerTitleTv = null;
    target.mSelectionRecycler = null;
    target.mGuessAnswerEdit = null;
    target.mGuessConfirmBtn = null;

    // Removing the listeners stops taps from reaching the dialog after its view fields have been
    // set to null.
    reduceCoinView.setOnClickListener(null);
    reduceCoinView = null;
    plusCoinView.setOnClickListener(null);
    plusCoinView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
