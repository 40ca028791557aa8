/*
 * Extends the base binding to also bind the popup view of DisTopicTotalFragment. The superclass
 * binds the shared fields first. unbind clears mPopupView and then lets the superclass clear the
 * rest, and it throws if called twice.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DisTopicTotalFragment_ViewBinding extends DisTopicBaseFragment_ViewBinding {
  public DisTopicTotalFragment totalTarget;

  @UiThread
  public DisTopicTotalFragment_ViewBinding(DisTopicTotalFragment totalTarget, View source) {
    super(totalTarget, source);
    this.totalTarget = totalTarget;

    totalTarget.mPopupView = Utils.findRequiredView(source, R.id.popup_view, "field 'mPopupView'");
  }

  @Override
  public void unbind() {
    DisTopicTotalFragment totalTarget = this.totalTarget;
    if (totalTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.totalTarget = null;

    totalTarget.mPopupView = null;

    super.unbind();
  }
}
