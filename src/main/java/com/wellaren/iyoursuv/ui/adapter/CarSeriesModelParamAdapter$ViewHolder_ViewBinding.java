/*
 * Copies the three views a parameter tag row needs (label text, triangle image and clickable row
 * layout) from the inflated item view into the holder, and nulls all three on unbind. Each lookup
 * fails with the quoted field name in its message when the layout lacks that id.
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

public class CarSeriesModelParamAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarSeriesModelParamAdapter.ViewHolder target;

  @UiThread
  public CarSeriesModelParamAdapter$ViewHolder_ViewBinding(CarSeriesModelParamAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    target.triImg = Utils.findRequiredViewAsType(source, R.id.tri_img, "field 'triImg'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSeriesModelParamAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error; a null target marks an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTv = null;
    target.triImg = null;
    target.itemLayout = null;
  }
}
