/*
 * Connects a CarFriendIconAdapter.ViewHolder to its row. The constructor finds the portrait view
 * by id in the row and stores it in mIconImg. unbind nulls that field and the stored holder, and
 * throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class CarFriendIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarFriendIconAdapter.ViewHolder target;

  @UiThread
  public CarFriendIconAdapter$ViewHolder_ViewBinding(CarFriendIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'mIconImg'", PortraitView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFriendIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImg = null;
  }
}
