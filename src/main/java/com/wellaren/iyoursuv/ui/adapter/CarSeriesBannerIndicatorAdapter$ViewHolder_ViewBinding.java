/*
 * Connects the two indicator views of a CarSeriesBannerIndicatorAdapter item to its holder through
 * ButterKnife. Both are looked up as plain View, since only their visibility is changed. unbind
 * clears them and throws if it is called twice.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesBannerIndicatorAdapter$ViewHolder_ViewBinding<T extends CarSeriesBannerIndicatorAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarSeriesBannerIndicatorAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.seledView = Utils.findRequiredView(source, R.id.seled_indicator, "field 'seledView'");
    target.normalView = Utils.findRequiredView(source, R.id.normal_indicator, "field 'normalView'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seledView = null;
    target.normalView = null;

    this.target = null;
  }
}
