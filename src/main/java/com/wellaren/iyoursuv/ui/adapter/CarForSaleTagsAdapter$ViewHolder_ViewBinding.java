/*
 * Binds the TextView under item_name_tv in a group title row to a
 * CarForSaleTagsAdapter.ViewHolder, which uses it to show the group name, and releases it in
 * unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarForSaleTagsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarForSaleTagsAdapter.ViewHolder target;

  @UiThread
  public CarForSaleTagsAdapter$ViewHolder_ViewBinding(CarForSaleTagsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarForSaleTagsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into an IllegalStateException rather than a
    // silent repeat.
    this.target = null;

    target.mNameTv = null;
  }
}
