/*
 * Finds the portrait view of an avatar item and stores it in the holder's mIconImg field, then
 * clears it on unbind. A missing mIconImg id makes the lookup throw. unbind throws if it runs a
 * second time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CfgroupUserAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what the unbind check relies on.
   */
  private CfgroupUserAdapter.ViewHolder target;

  @UiThread
  public CfgroupUserAdapter$ViewHolder_ViewBinding(CfgroupUserAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.mIconImg, "field 'mIconImg'", PortraitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
  }
}
