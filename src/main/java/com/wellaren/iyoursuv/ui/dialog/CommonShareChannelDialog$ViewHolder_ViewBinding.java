/*
 * Binds the five views of the share dialog's ViewHolder by id from a source view, and clears them
 * again on unbind.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CommonShareChannelDialog$ViewHolder_ViewBinding implements Unbinder {
  public CommonShareChannelDialog.ViewHolder target;

  @UiThread
  public CommonShareChannelDialog$ViewHolder_ViewBinding(
      CommonShareChannelDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the quoted field name goes into that error message.
    target.mFriendScopeTv = Utils.findRequiredViewAsType(source, R.id.friend_scope_tv, "field 'mFriendScopeTv'", TextView.class);
    target.mGoodFriendTv = Utils.findRequiredViewAsType(source, R.id.good_friend_tv, "field 'mGoodFriendTv'", TextView.class);
    target.mPosterShareTv = Utils.findRequiredViewAsType(source, R.id.poster_share_tv, "field 'mPosterShareTv'", TextView.class);
    target.mCopyLinkTv = Utils.findRequiredViewAsType(source, R.id.copy_link_tv, "field 'mCopyLinkTv'", TextView.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonShareChannelDialog.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendScopeTv = null;
    target.mGoodFriendTv = null;
    target.mPosterShareTv = null;
    target.mCopyLinkTv = null;
    target.mCancelBtn = null;
  }
}
