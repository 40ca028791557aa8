/*
 * Pulls the model-name label and the change label from the inflated row into the holder, failing
 * with the named field if either id is missing, and clears both on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKModelsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKModelsAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKModelsAdapter$ViewHolder_ViewBinding(CarSeriesPKModelsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.modelNameTv = Utils.findRequiredViewAsType(source, R.id.model_name_tv, "field 'modelNameTv'", TextView.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.change_tv, "field 'changeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKModelsAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelNameTv = null;
    target.changeTv = null;
  }
}
