/*
 * Looks up the message avatar and text views of one auto-scroll ViewHolder by id, checks them as
 * ImageView and TextView, and nulls them on unbind. ButterKnife.bind in that ViewHolder finds this
 * class by name.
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

public class JoinGroupMsgAutoPollAdapter$ViewHolder_ViewBinding implements Unbinder {
  public JoinGroupMsgAutoPollAdapter.ViewHolder target;

  @UiThread
  public JoinGroupMsgAutoPollAdapter$ViewHolder_ViewBinding(
      JoinGroupMsgAutoPollAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msgImg, "field 'msgImg'", ImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'msgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGroupMsgAutoPollAdapter.ViewHolder target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgImg = null;
    target.msgTv = null;
  }
}
