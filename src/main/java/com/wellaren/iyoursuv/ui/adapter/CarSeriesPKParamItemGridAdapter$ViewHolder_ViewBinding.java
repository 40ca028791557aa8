/*
 * Copies a grid cell's image and label views from the inflated item view into the holder and nulls
 * both on unbind; a missing id fails with the field name in the message.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesPKParamItemGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesPKParamItemGridAdapter.ViewHolder target;

  @UiThread
  public CarSeriesPKParamItemGridAdapter$ViewHolder_ViewBinding(CarSeriesPKParamItemGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesPKParamItemGridAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, when target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemTv = null;
  }
}
