/*
 * Binds the portrait, nickname and operation-icon views of a friendship row holder by id, and
 * releases them on unbind. Each lookup is required, so a layout missing one of the ids fails at
 * construction. unbind nulls the three fields and the target, and calling it twice throws.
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
import com.wellaren.library.view.PortraitView;

public class TaFriendShipAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TaFriendShipAdapter.ViewHolder target;

  @UiThread
  public TaFriendShipAdapter$ViewHolder_ViewBinding(TaFriendShipAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mShipOperateImg = Utils.findRequiredViewAsType(source, R.id.ship_operate_img, "field 'mShipOperateImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaFriendShipAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortraitImg = null;
    target.mNicknameTv = null;
    target.mShipOperateImg = null;
  }
}
