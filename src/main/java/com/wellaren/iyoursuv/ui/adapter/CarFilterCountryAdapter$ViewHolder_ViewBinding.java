/*
 * Connects a CarFilterCountryAdapter.ViewHolder to its row: the constructor looks up the icon,
 * selection mark, name text and clickable layout by id in source. unbind nulls those four fields
 * and the target, and fails on a repeated call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarFilterCountryAdapter.ViewHolder target;

  @UiThread
  public CarFilterCountryAdapter$ViewHolder_ViewBinding(CarFilterCountryAdapter.ViewHolder target,
                                                 View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.selectedMarkImg = Utils.findRequiredViewAsType(source, R.id.selected_mark_img, "field 'selectedMarkImg'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    // Bound as a plain ViewGroup because the adapter only sets a click listener on it.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind throws at the check above.
    this.target = null;

    target.itemImg = null;
    target.selectedMarkImg = null;
    target.itemNameTv = null;
    target.itemLayout = null;
  }
}
