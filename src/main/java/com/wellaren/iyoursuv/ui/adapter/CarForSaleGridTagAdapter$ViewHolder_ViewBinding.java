/*
 * Binds and releases the tag text view of one grid cell: the constructor finds mTagTv in the cell
 * and stores it in the holder, and unbind clears both references.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarForSaleGridTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarForSaleGridTagAdapter.ViewHolder holder;

  @UiThread
  public CarForSaleGridTagAdapter$ViewHolder_ViewBinding(CarForSaleGridTagAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mTagTv = Utils.findRequiredViewAsType(source, R.id.mTagTv, "field 'mTagTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarForSaleGridTagAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this field first makes a second unbind call throw instead of running twice.
    this.holder = null;

    holder.mTagTv = null;
  }
}
