/*
 * Binds the order text view of a QATabFragment.SortVH header to the order_tv view under the given
 * source view, and clears that reference again in unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QATabFragment$SortVH_ViewBinding implements Unbinder {
  public QATabFragment.SortVH target;

  @UiThread
  public QATabFragment$SortVH_ViewBinding(QATabFragment.SortVH target, View source) {
    this.target = target;

    // The lookup throws rather than returning null if order_tv is missing from source, so the
    // header layout has to contain it.
    target.mOrderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'mOrderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QATabFragment.SortVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTv = null;
  }
}
