/*
 * Connects CarFilterSubCondsFragment to its layout. The constructor fills mTitleTv, mCondRv and
 * mConfirmTv from required views found by id, and sets debounced click handlers on the confirm
 * text and the close view. unbind may run once: it clears those fields and both handlers, and
 * throws on a second call.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterSubCondsFragment_ViewBinding implements Unbinder {
  public CarFilterSubCondsFragment target;

  public View confirmView;

  public View closeView;

  @UiThread
  public CarFilterSubCondsFragment_ViewBinding(final CarFilterSubCondsFragment target,
      View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mCondRv = Utils.findRequiredViewAsType(source, R.id.cond_rv, "field 'mCondRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'mConfirmTv' and method 'onConfirmClicked'");
    target.mConfirmTv = Utils.castView(view, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    // The close view has no fragment field; it is kept here only so unbind can remove its handler.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterSubCondsFragment target = this.target;
    // target becomes null on the first unbind, so a repeat call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mCondRv = null;
    target.mConfirmTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
