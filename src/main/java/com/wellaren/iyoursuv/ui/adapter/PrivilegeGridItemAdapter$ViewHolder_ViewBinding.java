/*
 * Finds the required icon ImageView and the name and description TextViews in the holder's item
 * view and stores them in the holder's fields, failing on a missing id or wrong type; unbind nulls
 * all three.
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

public class PrivilegeGridItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PrivilegeGridItemAdapter.ViewHolder target;

  @UiThread
  public PrivilegeGridItemAdapter$ViewHolder_ViewBinding(PrivilegeGridItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.mItemImg, "field 'mItemImg'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.mDescTv, "field 'mDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeGridItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second call hits the check above and throws.
    this.target = null;

    target.mItemImg = null;
    target.mNameTv = null;
    target.mDescTv = null;
  }
}
