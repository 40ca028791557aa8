/*
 * Looks up the two message-slot containers of a `WXTwoMsgVFAdapter.ViewHolder` in the inflated
 * item view and stores them on the holder. `unbind` sets both fields and its own target to null,
 * and may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WXTwoMsgVFAdapter$ViewHolder_ViewBinding<T extends WXTwoMsgVFAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WXTwoMsgVFAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'msgLayout'", ViewGroup.class);
    target.oneMsgLayout = Utils.findRequiredViewAsType(source, R.id.one_msg_layout, "field 'oneMsgLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind` throws, because `target` was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.msgLayout = null;
    target.oneMsgLayout = null;

    this.target = null;
  }
}
