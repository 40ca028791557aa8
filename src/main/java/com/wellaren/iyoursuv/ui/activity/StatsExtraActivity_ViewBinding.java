/*
 * Connects the toolbar back button to the stats extra activity's goBack method, and unbind removes
 * that listener again. Unlike the start page binding, it assigns no view fields on the activity.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public final class StatsExtraActivity_ViewBinding implements Unbinder {
  public StatsExtraActivity target;

  public View backView;

  @UiThread
  public StatsExtraActivity_ViewBinding(final StatsExtraActivity target, View source) {
    this.target = target;

    View view;
    // The description names only the method, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'goBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    StatsExtraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the captured target reference held by this view.
    backView.setOnClickListener(null);
    backView = null;
  }
}
