/*
 * Finds the six child views of a message-assistant row in the inflated source view, stores them on
 * the holder, and clears all of them in unbind. The name, time, content and detail views are
 * looked up as TextViews. The gap line is a plain View, and the unread-message marker is a
 * ViewStub that is stored here without being inflated. A second unbind throws, because the first
 * one sets target to null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MsgAssistantAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MsgAssistantAdapter.ViewHolder target;

  @UiThread
  public MsgAssistantAdapter$ViewHolder_ViewBinding(MsgAssistantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.gapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'gapLine'");
    target.seeDetailTv = Utils.findRequiredViewAsType(source, R.id.see_detail_tv, "field 'seeDetailTv'", TextView.class);
    target.unreadMsgStub = Utils.findRequiredViewAsType(source, R.id.unread_msg_stub, "field 'unreadMsgStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAssistantAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTv = null;
    target.timeTv = null;
    target.contentTv = null;
    target.gapLine = null;
    target.seeDetailTv = null;
    target.unreadMsgStub = null;
  }
}
