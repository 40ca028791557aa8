/*
 * Binds PhoneCallDialogFragment's list and error text and attaches debounced click handlers for
 * the error text and the close button, each calling the matching method. unbind nulls the fields
 * and detaches both listeners.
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

public class PhoneCallDialogFragment_ViewBinding implements Unbinder {
  public PhoneCallDialogFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  public View phoneErrorView;

  public View closeView;

  @UiThread
  public PhoneCallDialogFragment_ViewBinding(final PhoneCallDialogFragment target, View source) {
    this.target = target;

    target.mPhoneRv = Utils.findRequiredViewAsType(source, R.id.reason_rv, "field 'mPhoneRv'", RecyclerView.class);
    View view;
    // The same view serves as the mPhoneErrorTv field and as the onPhoneErrorClicked trigger, so
    // one lookup covers both.
    view = Utils.findRequiredView(source, R.id.reason_empty_iv, "field 'mPhoneErrorTv' and method 'onPhoneErrorClicked'");
    target.mPhoneErrorTv = Utils.castView(view, R.id.reason_empty_iv, "field 'mPhoneErrorTv'", TextView.class);
    this.phoneErrorView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run
    // onPhoneErrorClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneErrorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.x_iv, "method 'onViewClicked'");
    this.closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallDialogFragment target = this.target;
    // Throws if unbind is called again after the bindings are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneRv = null;
    target.mPhoneErrorTv = null;

    // Listeners are removed before the references are dropped, so a later tap cannot call into the
    // released target.
    this.phoneErrorView.setOnClickListener(null);
    this.phoneErrorView = null;
    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
