/*
 * Fills a CarSaleVolumeDetailAdapter.KeyValueVH with the key and value text views found inside one
 * row container, and clears them again in unbind(). The lookup searches only the given source
 * view. A second unbind() throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSaleVolumeDetailAdapter$KeyValueVH_ViewBinding implements Unbinder {
  public CarSaleVolumeDetailAdapter.KeyValueVH target;

  @UiThread
  public CarSaleVolumeDetailAdapter$KeyValueVH_ViewBinding(
      CarSaleVolumeDetailAdapter.KeyValueVH target, View source) {
    this.target = target;

    // Both ids must exist inside the row, or the lookup throws.
    target.keyTv = Utils.findRequiredViewAsType(source, R.id.key_tv, "field 'keyTv'", TextView.class);
    target.valueTv = Utils.findRequiredViewAsType(source, R.id.value_tv, "field 'valueTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSaleVolumeDetailAdapter.KeyValueVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keyTv = null;
    target.valueTv = null;
  }
}
