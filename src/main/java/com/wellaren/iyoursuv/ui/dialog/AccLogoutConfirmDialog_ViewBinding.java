/*
 * Butter Knife view binding for AccLogoutConfirmDialog. Three text views are assigned to fields
 * without click handling. The confirm and cancel views get debounced click listeners and are
 * stored here only so unbind can detach them. unbind clears the fields and listeners, and it
 * throws if called twice.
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

public class AccLogoutConfirmDialog_ViewBinding implements Unbinder {
  public AccLogoutConfirmDialog target;

  public View confirmLogoutView;

  public View cancelView;

  @UiThread
  public AccLogoutConfirmDialog_ViewBinding(AccLogoutConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not a TextView.
    target.mAccStatusDesc = Utils.findRequiredViewAsType(source, R.id.acc_status_desc, "field 'mAccStatusDesc'", TextView.class);
    target.mAbandonBtn = Utils.findRequiredViewAsType(source, R.id.abandon_button, "field 'mAbandonBtn'", TextView.class);
    target.mOpBtn = Utils.findRequiredViewAsType(source, R.id.see_detail_button, "field 'mOpBtn'", TextView.class);
    // This id is bound only to a method, so the view is not cast or assigned to any field on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.confirm_logout_btn, "method 'onConfirmLogoutClicked'");
    confirmLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmLogoutClicked();
      }
    });
    // The cancel view is likewise method-only and is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccLogoutConfirmDialog target = this.target;
    // Nulling target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccStatusDesc = null;
    target.mAbandonBtn = null;
    target.mOpBtn = null;

    // Detaching the listeners stops the views from holding references to the dialog after
    // unbinding.
    confirmLogoutView.setOnClickListener(null);
    confirmLogoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
