/*
 * Binds the share dialog's view holder fields to the views of a given layout and clears them
 * again. The constructor looks up each id in source and fails if a required view is missing or of
 * the wrong type. unbind nulls the holder's fields and may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class PostDetailShareDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  public PostDetailShareDialog.ViewHolder holder;

  @UiThread
  public PostDetailShareDialog$ViewHolder_ViewBinding(PostDetailShareDialog.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each required lookup throws if the id is absent, naming the field in the message.
    holder.mFriendScopeTv = Utils.findRequiredViewAsType(source, R.id.friend_scope_tv, "field 'mFriendScopeTv'", TextView.class);
    holder.mGoodFriendTv = Utils.findRequiredViewAsType(source, R.id.good_friend_tv, "field 'mGoodFriendTv'", TextView.class);
    holder.mCopyLinkTv = Utils.findRequiredViewAsType(source, R.id.copy_link_tv, "field 'mCopyLinkTv'", TextView.class);
    // The divider is bound as a plain View, so no type check is made.
    holder.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    holder.mReportTv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'mReportTv'", TextView.class);
    holder.mHidePostTv = Utils.findRequiredViewAsType(source, R.id.hide_post_tv, "field 'mHidePostTv'", TextView.class);
    holder.mEssenceTv = Utils.findRequiredViewAsType(source, R.id.essence_tv, "field 'mEssenceTv'", TextView.class);
    holder.mTopTv = Utils.findRequiredViewAsType(source, R.id.top_tv, "field 'mTopTv'", TextView.class);
    holder.mEssenceChoiceTv = Utils.findRequiredViewAsType(source, R.id.essence_choice_tv, "field 'mEssenceChoiceTv'", TextView.class);
    // Container and panel are separate ids: the container is shown or hidden as a whole, while the
    // panel's children are the ones resized.
    holder.mActionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout_container_layout, "field 'mActionLayout'", ViewGroup.class);
    holder.mActionPanelLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'mActionPanelLayout'", ViewGroup.class);
    holder.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    holder.mSharePostTv = Utils.findRequiredViewAsType(source, R.id.share_post_tv, "field 'mSharePostTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostDetailShareDialog.ViewHolder holder = this.holder;
    // A second unbind throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each field drops the view references while the holder itself may live on.
    holder.mFriendScopeTv = null;
    holder.mGoodFriendTv = null;
    holder.mCopyLinkTv = null;
    holder.mDivider = null;
    holder.mReportTv = null;
    holder.mHidePostTv = null;
    holder.mEssenceTv = null;
    holder.mTopTv = null;
    holder.mEssenceChoiceTv = null;
    holder.mActionLayout = null;
    holder.mActionPanelLayout = null;
    holder.mCancelBtn = null;
    holder.mSharePostTv = null;
  }
}
