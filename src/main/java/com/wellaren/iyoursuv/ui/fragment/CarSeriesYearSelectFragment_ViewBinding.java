/*
 * ButterKnife binding for CarSeriesYearSelectFragment. It assigns the LoopView field and attaches
 * debounced click listeners to four views: claim goes to onClaimClick, both close_overlay and
 * close go to onCloseClick, and swallow goes to onSwallowClick. Each clicked view is kept in a
 * field so unbind can detach its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.loopview.LoopView;

public class CarSeriesYearSelectFragment_ViewBinding implements Unbinder {
  public CarSeriesYearSelectFragment target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  public View claimView;

  public View closeOverlayView;

  public View closeView;

  public View swallowView;

  @UiThread
  public CarSeriesYearSelectFragment_ViewBinding(final CarSeriesYearSelectFragment target,
      View source) {
    this.target = target;

    target.mLoopView = Utils.findRequiredViewAsType(source, R.id.loop_view, "field 'mLoopView'", LoopView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.claim, "method 'onClaimClick'");
    claimView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its re-enable
    // has been posted on the main thread, so a fast double tap calls onClaimClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClaimClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_overlay, "method 'onCloseClick'");
    closeOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.swallow, "method 'onSwallowClick'");
    swallowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesYearSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoopView = null;

    // Listeners are removed before the fields are cleared, so the views no longer call into the
    // released fragment.
    claimView.setOnClickListener(null);
    claimView = null;
    closeOverlayView.setOnClickListener(null);
    closeOverlayView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    swallowView.setOnClickListener(null);
    swallowView = null;
  }
}
