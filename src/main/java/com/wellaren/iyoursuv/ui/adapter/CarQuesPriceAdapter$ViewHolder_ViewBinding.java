/*
 * Looks up the six views that a CarQuesPriceAdapter.ViewHolder needs inside its item view and
 * stores them in the holder's fields. unbind clears the fields again. Four of the lookups also
 * check the view's type: two ImageViews, one TextView for the dealer name and one for the address.
 * The layout lookups ask for ViewGroup and LinearLayout.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarQuesPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarQuesPriceAdapter.ViewHolder target;

  @UiThread
  public CarQuesPriceAdapter$ViewHolder_ViewBinding(CarQuesPriceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup raises an error naming its field when the id is missing from source.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.selMarkImg = Utils.findRequiredViewAsType(source, R.id.sel_mark_img, "field 'selMarkImg'", ImageView.class);
    target.dealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'dealerNameTv'", TextView.class);
    target.dealerTypeImg = Utils.findRequiredViewAsType(source, R.id.dealer_type_img, "field 'dealerTypeImg'", ImageView.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarQuesPriceAdapter.ViewHolder target = this.target;
    // The binding can be cleared only once. A repeated call throws, because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.selMarkImg = null;
    target.dealerNameTv = null;
    target.dealerTypeImg = null;
    target.addressLayout = null;
    target.addressTv = null;
  }
}
