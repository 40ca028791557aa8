/*
 * Finds the required name TextView and selection-mark ImageView in the holder's item view and
 * stores them in the holder's fields, failing if either id is missing or has the wrong type;
 * unbind nulls both fields.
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

public class PrivilegeCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PrivilegeCategoryAdapter.ViewHolder target;

  @UiThread
  public PrivilegeCategoryAdapter$ViewHolder_ViewBinding(PrivilegeCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.mNameTv, "field 'mNameTv'", TextView.class);
    target.mSelectMarkImg = Utils.findRequiredViewAsType(source, R.id.mSelectMarkImg, "field 'mSelectMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivilegeCategoryAdapter.ViewHolder target = this.target;
    // The target is cleared only after this check, so a repeated unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mSelectMarkImg = null;
  }
}
