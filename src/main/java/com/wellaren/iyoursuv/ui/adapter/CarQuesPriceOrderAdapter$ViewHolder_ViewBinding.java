/*
 * Looks up the name text, the selection mark and the parent layout of a
 * CarQuesPriceOrderAdapter.ViewHolder inside its item view, and stores them in the holder. unbind
 * sets the three fields back to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarQuesPriceOrderAdapter.ViewHolder target;

  @UiThread
  public CarQuesPriceOrderAdapter$ViewHolder_ViewBinding(CarQuesPriceOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    // The selection mark is looked up as a plain View with no type check.
    target.selectedMark = Utils.findRequiredView(source, R.id.selected_mark, "field 'selectedMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceOrderAdapter.ViewHolder target = this.target;
    // After one unbind, target is null, so calling it again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.nameTv = null;
    target.selectedMark = null;
  }
}
