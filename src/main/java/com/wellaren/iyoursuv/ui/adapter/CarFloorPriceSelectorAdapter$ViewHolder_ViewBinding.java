/*
 * Connects a CarFloorPriceSelectorAdapter.ViewHolder to the views of one selector row. The
 * constructor looks up the click area, the two tick images and the label by id in the inflated row
 * and stores them in the holder's fields. unbind then clears those fields and drops the holder,
 * and it may run only once.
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

public class CarFloorPriceSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarFloorPriceSelectorAdapter.ViewHolder target;

  @UiThread
  public CarFloorPriceSelectorAdapter$ViewHolder_ViewBinding(
      CarFloorPriceSelectorAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when source has no view
    // with this id or the view is not of the given class.
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.model_clict_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mModelSeledImg = Utils.findRequiredViewAsType(source, R.id.model_sel_img, "field 'mModelSeledImg'", ImageView.class);
    target.mItemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'mItemContentTv'", TextView.class);
    target.mOrderSeledImg = Utils.findRequiredViewAsType(source, R.id.order_sel_img, "field 'mOrderSeledImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFloorPriceSelectorAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClickedLayout = null;
    target.mModelSeledImg = null;
    target.mItemContentTv = null;
    target.mOrderSeledImg = null;
  }
}
