/*
 * Fills the selected and normal indicator views of one ViewHolder from its row layout, and later
 * releases them. ButterKnife.bind in that ViewHolder finds this class by name.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class IndicatorRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  public IndicatorRVAdapter.ViewHolder target;

  @UiThread
  public IndicatorRVAdapter$ViewHolder_ViewBinding(IndicatorRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.seledView = Utils.findRequiredView(source, R.id.seledView, "field 'seledView'");
    target.normalView = Utils.findRequiredView(source, R.id.normalView, "field 'normalView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndicatorRVAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null, so the bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seledView = null;
    target.normalView = null;
  }
}
