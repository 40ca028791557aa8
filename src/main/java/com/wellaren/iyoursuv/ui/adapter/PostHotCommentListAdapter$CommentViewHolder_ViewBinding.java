/*
 * Fills the sixteen view fields of a comment row holder from its inflated item layout, and clears
 * them again on unbind. The constructor looks up each view by id, and unbind nulls the same fields
 * in the same order, so a field added to the holder needs a line in both places. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's runtime class name followed by
 * _ViewBinding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

/**
 *@Description:该注解类为butterknife注解器生成，请勿改动类名和包名
 */
public class PostHotCommentListAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, and that null is how a
   * second unbind is detected.
   */
  public PostHotCommentListAdapter.CommentViewHolder target;

  /**
   * Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
   * source lacks the id or the view found is not of the given class. The item layout must
   * therefore contain every one of these ids.
   */
  @UiThread
  public PostHotCommentListAdapter$CommentViewHolder_ViewBinding(
      PostHotCommentListAdapter.CommentViewHolder target, View source) {
    this.target = target;

    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.post_comment_portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.post_comment_nickname, "field 'mNicknameView'", NicknameView.class);
    target.mReplyNiceImg = Utils.findRequiredViewAsType(source, R.id.post_comment_reply_nice_img, "field 'mReplyNiceImg'", ImageView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.post_comment_content, "field 'mContentTv'", TextView.class);
    target.mPicRV = Utils.findRequiredViewAsType(source, R.id.post_comment_pics, "field 'mPicRV'", RecyclerView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.post_comment_time, "field 'mTimeTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.post_comment_favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.post_comment_favor_text, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.post_comment_favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.post_comment_reply_text, "field 'mReplyTv'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.post_comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", GestureRelativeLayout.class);
    // The divider field is a plain View, so it needs only the lookup and no type check.
    target.mPostDividerView = Utils.findRequiredView(source, R.id.post_divider_view, "field 'mPostDividerView'");
    target.mPostCommentOfficialImg = Utils.findRequiredViewAsType(source, R.id.post_comment_official_img, "field 'mPostCommentOfficialImg'", ImageView.class);
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_audit_now, "field 'mPostAuditNowTv'", TextView.class);
    target.mFollowRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_follow_recyclerview, "field 'mFollowRecyclerView'", NestedRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostHotCommentListAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call throws at the check above
    // instead of touching the holder again.
    this.target = null;

    target.mPortraitImg = null;
    target.mNicknameView = null;
    target.mReplyNiceImg = null;
    target.mContentTv = null;
    target.mPicRV = null;
    target.mTimeTv = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mReplyTv = null;
    target.mCommentLayout = null;
    target.mParentLayout = null;
    target.mPostDividerView = null;
    target.mPostCommentOfficialImg = null;
    target.mPostAuditNowTv = null;
    target.mFollowRecyclerView = null;
  }
}
