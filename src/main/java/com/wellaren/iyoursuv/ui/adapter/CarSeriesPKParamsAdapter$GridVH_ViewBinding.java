/*
 * Looks up the grid row holder's title text and two param lists in the inflated row and stores
 * them on the holder, and unbind drops those references again. Each lookup throws an exception
 * naming the field when the id is absent or the view has another type.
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

public class CarSeriesPKParamsAdapter$GridVH_ViewBinding implements Unbinder {
  public CarSeriesPKParamsAdapter.GridVH target;

  @UiThread
  public CarSeriesPKParamsAdapter$GridVH_ViewBinding(CarSeriesPKParamsAdapter.GridVH target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.paramsRV = Utils.findRequiredViewAsType(source, R.id.params_rv, "field 'paramsRV'", RecyclerView.class);
    target.oneParamsRV = Utils.findRequiredViewAsType(source, R.id.one_params_rv, "field 'oneParamsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKParamsAdapter.GridVH target = this.target;
    // A second unbind call throws, because the first call nulls the stored target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.paramsRV = null;
    target.oneParamsRV = null;
  }
}
