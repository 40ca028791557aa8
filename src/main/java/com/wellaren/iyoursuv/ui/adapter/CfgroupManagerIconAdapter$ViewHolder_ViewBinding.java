/*
 * Binds the single portrait view of an overlapping-icon item into
 * CfgroupManagerIconAdapter.ViewHolder and releases it on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CfgroupManagerIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CfgroupManagerIconAdapter.ViewHolder target;

  @UiThread
  public CfgroupManagerIconAdapter$ViewHolder_ViewBinding(CfgroupManagerIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the inflated item has no icon_img or if that view is not a PortraitView.
    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", PortraitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupManagerIconAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
  }
}
