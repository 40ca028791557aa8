/*
 * Holds the two views of one message slot for a `WXTwoMsgVFAdapter.MsgVH`: an image and a text
 * view looked up in the source view. `unbind` clears them again and may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WXTwoMsgVFAdapter$MsgVH_ViewBinding<T extends WXTwoMsgVFAdapter.MsgVH> implements Unbinder {
  protected T target;

  public WXTwoMsgVFAdapter$MsgVH_ViewBinding(T target, View source) {
    this.target = target;

    target.msgImg = Utils.findRequiredViewAsType(source, R.id.msg_img, "field 'msgImg'", ImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'msgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` call throws, because `target` is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msgImg = null;
    target.msgTv = null;

    this.target = null;
  }
}
