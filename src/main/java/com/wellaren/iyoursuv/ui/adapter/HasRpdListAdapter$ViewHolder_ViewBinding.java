/*
 * Fills five fields of HasRpdListAdapter.ViewHolder from the item view by resource id, checking
 * each view's class; unbind nulls them again. The binding keeps the holder only until unbind, and
 * a second unbind throws IllegalStateException because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds each ViewHolder field to its view in the item layout; a missing id fails the bind, so the
 * layout must contain all five.
 */
public class HasRpdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HasRpdListAdapter.ViewHolder target;

  public HasRpdListAdapter$ViewHolder_ViewBinding(HasRpdListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also checks the class, so an id that points at another widget type
    // fails with the field name in the message.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.default_head_icon, "field 'mUserIcon'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mCarName = Utils.findRequiredViewAsType(source, R.id.default_car_name, "field 'mCarName'", TextView.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.mIdentityIcon = Utils.findRequiredViewAsType(source, R.id.identity, "field 'mIdentityIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    HasRpdListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder and any later
    // unbind hits the check above.
    this.target = null;

    target.mUserIcon = null;
    target.mUserName = null;
    target.mCarName = null;
    target.mDistance = null;
    target.mIdentityIcon = null;
  }
}
