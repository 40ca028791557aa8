/*
 * Finds the member icon ImageView by id and stores it in a WXGroupMemberIconAdapter.ViewHolder,
 * then clears it in unbind. A missing or mistyped view makes construction throw, and a second
 * unbind throws because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WXGroupMemberIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  public WXGroupMemberIconAdapter.ViewHolder target;

  @UiThread
  public WXGroupMemberIconAdapter$ViewHolder_ViewBinding(WXGroupMemberIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.wx_group_icon_img, "field 'iconImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXGroupMemberIconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
  }
}
