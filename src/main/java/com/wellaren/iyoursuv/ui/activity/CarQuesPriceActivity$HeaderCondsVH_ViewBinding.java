/*
 * Binds the RecyclerView field of the header view holder from a source view and releases it on
 * unbind. Binding throws if that view id is missing or has the wrong type.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceActivity$HeaderCondsVH_ViewBinding implements Unbinder {
  private CarQuesPriceActivity.HeaderCondsVH target;

  @UiThread
  public CarQuesPriceActivity$HeaderCondsVH_ViewBinding(CarQuesPriceActivity.HeaderCondsVH target,
      View source) {
    this.target = target;

    target.condsRV = Utils.findRequiredViewAsType(source, R.id.conds_rv, "field 'condsRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceActivity.HeaderCondsVH target = this.target;
    // A second unbind throws, because target is set to null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.condsRV = null;
  }
}
