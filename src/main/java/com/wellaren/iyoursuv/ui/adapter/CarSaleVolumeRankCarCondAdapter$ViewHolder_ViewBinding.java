/*
 * Binds the image, selection mark, name text and container layout of one condition cell to a
 * CarSaleVolumeRankCarCondAdapter.ViewHolder. unbind releases these references once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSaleVolumeRankCarCondAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSaleVolumeRankCarCondAdapter.ViewHolder holder;

  @UiThread
  public CarSaleVolumeRankCarCondAdapter$ViewHolder_ViewBinding(CarSaleVolumeRankCarCondAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    // Each lookup fails with an error naming the field if its id is absent from source or has the
    // wrong view type.
    holder.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    holder.selectedMarkImg = Utils.findRequiredViewAsType(source, R.id.selected_mark_img, "field 'selectedMarkImg'", ImageView.class);
    holder.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    holder.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local first, so the fields can still be cleared after this.holder
    // is nulled.
    CarSaleVolumeRankCarCondAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this.holder first makes any later unbind call throw "Bindings already cleared."
    this.holder = null;
    holder.itemImg = null;
    holder.selectedMarkImg = null;
    holder.itemNameTv = null;
    holder.itemLayout = null;
  }
}
