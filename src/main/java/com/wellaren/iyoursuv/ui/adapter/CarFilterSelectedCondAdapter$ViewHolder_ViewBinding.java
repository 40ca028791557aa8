/*
 * Binds and releases the text view of one selected-condition chip holder: the constructor finds
 * item_tv in the inflated row and stores it in the holder, and unbind clears both references.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterSelectedCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarFilterSelectedCondAdapter.ViewHolder holder;

  @UiThread
  public CarFilterSelectedCondAdapter$ViewHolder_ViewBinding(
      CarFilterSelectedCondAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterSelectedCondAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this field first makes a second unbind call throw instead of running twice.
    this.holder = null;

    holder.itemTv = null;
  }
}
