/*
 * Butter Knife view binding for AccBindStatusDialog. The constructor looks up the description and
 * the two buttons in the inflated view, assigns them to the dialog's fields, and routes clicks
 * through debounced listeners to the dialog's handlers. unbind reverses this, and it can run only
 * once per binding.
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

public class AccBindStatusDialog_ViewBinding implements Unbinder {
  public AccBindStatusDialog target;

  /**
   * The button views are kept so unbind can detach their listeners after the dialog's fields are
   * cleared.
   */
  public View abandonView;

  public View opView;

  @UiThread
  public AccBindStatusDialog_ViewBinding(AccBindStatusDialog target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup throws if the id is missing or has the wrong type; the quoted
    // description appears in that error.
    target.mAccStatusDesc = Utils.findRequiredViewAsType(source, R.id.acc_status_desc, "field 'mAccStatusDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.abandon_button, "field 'mAbandonBtn' and method 'onAbandonClicked'");
    target.mAbandonBtn = Utils.castView(view, R.id.abandon_button, "field 'mAbandonBtn'", TextView.class);
    abandonView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled,
    // which stops double taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbandonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail_button, "field 'mOpBtn' and method 'onSeeDetailClicked'");
    target.mOpBtn = Utils.castView(view, R.id.see_detail_button, "field 'mOpBtn'", TextView.class);
    opView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeDetailClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccBindStatusDialog target = this.target;
    // A second unbind throws instead of silently clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccStatusDesc = null;
    target.mAbandonBtn = null;
    target.mOpBtn = null;

    // Removing the listeners drops the views' references to the dialog.
    abandonView.setOnClickListener(null);
    abandonView = null;
    opView.setOnClickListener(null);
    opView = null;
  }
}
