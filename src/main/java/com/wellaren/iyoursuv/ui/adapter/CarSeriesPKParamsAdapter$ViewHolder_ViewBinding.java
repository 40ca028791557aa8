/*
 * Fills the list row holder's five views from the inflated row, finding each by id and casting it
 * to its declared type, and clears all five on unbind. The constructor must run first, and unbind
 * can succeed only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKParamsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKParamsAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKParamsAdapter$ViewHolder_ViewBinding(CarSeriesPKParamsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks any of these five ids fails here rather
    // than later with a null view.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.paramsRV = Utils.findRequiredViewAsType(source, R.id.params_rv, "field 'paramsRV'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.oneParamsRV = Utils.findRequiredViewAsType(source, R.id.one_params_rv, "field 'oneParamsRV'", RecyclerView.class);
    target.oneEmptyTv = Utils.findRequiredViewAsType(source, R.id.one_empty_tv, "field 'oneEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKParamsAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.paramsRV = null;
    target.emptyTv = null;
    target.oneParamsRV = null;
    target.oneEmptyTv = null;
  }
}
