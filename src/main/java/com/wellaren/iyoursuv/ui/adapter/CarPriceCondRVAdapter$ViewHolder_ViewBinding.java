/*
 * Looks up the three views that a CarPriceCondRVAdapter.ViewHolder needs inside its item view and
 * stores them in the holder's fields. unbind later clears those fields again. Each lookup names
 * its field in the error it raises when the view cannot be found.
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

public class CarPriceCondRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarPriceCondRVAdapter.ViewHolder target;

  @UiThread
  public CarPriceCondRVAdapter$ViewHolder_ViewBinding(CarPriceCondRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.selectedMark = Utils.findRequiredView(source, R.id.selected_mark, "field 'selectedMark'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPriceCondRVAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes any later unbind call hit
    // the check above.
    this.target = null;

    target.parentLayout = null;
    target.nameTv = null;
    target.selectedMark = null;
  }
}
