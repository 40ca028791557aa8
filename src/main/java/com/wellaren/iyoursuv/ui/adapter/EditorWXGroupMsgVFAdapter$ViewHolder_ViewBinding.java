/*
 * Binds the avatar image and message text of one group-message row to an
 * EditorWXGroupMsgVFAdapter.ViewHolder.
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

public class EditorWXGroupMsgVFAdapter$ViewHolder_ViewBinding implements Unbinder {
  public EditorWXGroupMsgVFAdapter.ViewHolder target;

  /**
   * Both views are required, so inflating a layout without msgImg or msgTv throws here.
   */
  @UiThread
  public EditorWXGroupMsgVFAdapter$ViewHolder_ViewBinding(EditorWXGroupMsgVFAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mMsgImg = Utils.findRequiredViewAsType(source, R.id.msgImg, "field 'mMsgImg'", ImageView.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a second unbind() throw instead of clearing the fields twice.
    EditorWXGroupMsgVFAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgImg = null;
    target.mMsgTv = null;
  }
}
