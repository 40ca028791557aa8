/*
 * Wires the portrait, nickname and message views of a hot-comment row into
 * NewsCommentAutoPollAdapter.ViewHolder, and clears them on a single unbind call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class NewsCommentAutoPollAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsCommentAutoPollAdapter.ViewHolder target;

  @UiThread
  public NewsCommentAutoPollAdapter$ViewHolder_ViewBinding(NewsCommentAutoPollAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The portrait must be a PortraitView in the layout; any other view type makes the lookup
    // throw.
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNicknameTv'", TextView.class);
    target.mMsgTv = Utils.findRequiredViewAsType(source, R.id.msg_tv, "field 'mMsgTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentAutoPollAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPortraitImg = null;
    target.mNicknameTv = null;
    target.mMsgTv = null;
  }
}
