/*
 * Binds the two column containers of one list row onto a ViewHolder and nulls them on unbind. A
 * second unbind call throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKRealTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKRealTestAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKRealTestAdapter$ViewHolder_ViewBinding(
      CarSeriesPKRealTestAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must exist under source. The ViewHolder constructor then builds one ColumnVH inside
    // each of these containers.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", ViewGroup.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKRealTestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.rightLayout = null;
  }
}
