/*
 * Connects a group-buy message holder to its layout, image and text views: the constructor finds
 * and type-checks each by id and stores it, and unbind nulls them and rejects a second call. Both
 * row layouts used for these messages must therefore contain all three ids.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GroupBuyMsgVFAdapter$ViewHolder_ViewBinding implements Unbinder {
  public GroupBuyMsgVFAdapter.ViewHolder target;

  @UiThread
  public GroupBuyMsgVFAdapter$ViewHolder_ViewBinding(GroupBuyMsgVFAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or mistyped view throws, naming the quoted field.
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", LinearLayout.class);
    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyMsgVFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgLayout = null;
    target.msgImg = null;
    target.msgTv = null;
  }
}
