/*
 * Connects the comment row's view fields to the views of an inflated item layout, and clears them
 * again. The constructor looks up each resource id under `source`, checks the view's type and
 * stores it on the target holder. `unbind` drops the target and nulls the same fields. Each
 * binding can be unbound once; a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewStub;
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
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class PostFollowCommentDetailListAdapter$DetailCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until `unbind` runs. After that it is null, which is how a repeated
   * `unbind` is detected.
   */
  public PostFollowCommentDetailListAdapter.DetailCommentViewHolder target;

  @UiThread
  public PostFollowCommentDetailListAdapter$DetailCommentViewHolder_ViewBinding(PostFollowCommentDetailListAdapter.DetailCommentViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws an exception naming the field when the id is absent
    // under `source` or the view has a different type. A layout change that drops one of these ids
    // therefore fails at holder creation rather than later.
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.post_comment_portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.post_comment_nickname, "field 'mNicknameView'", NicknameView.class);
    target.mReplyNiceImg = Utils.findRequiredViewAsType(source, R.id.comment_reply_nice, "field 'mReplyNiceImg'", ImageView.class);
    target.mReferContentTv = Utils.findRequiredViewAsType(source, R.id.refer_content_tv, "field 'mReferContentTv'", TextView.class);
    target.mReferNicknameTv = Utils.findRequiredViewAsType(source, R.id.refer_nickname_tv, "field 'mReferNicknameTv'", TextView.class);
    target.mQContentTextLayout = Utils.findRequiredViewAsType(source, R.id.post_q_text_layout, "field 'mQContentTextLayout'", LinearLayout.class);
    target.mReferLayout = Utils.findRequiredViewAsType(source, R.id.refer_conatain_layout, "field 'mReferLayout'", LinearLayout.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.post_content_text, "field 'mContentTv'", TextView.class);
    target.mShowAllContentTv = Utils.findRequiredViewAsType(source, R.id.post_show_all_reter, "field 'mShowAllContentTv'", TextView.class);
    target.mPicRV = Utils.findRequiredViewAsType(source, R.id.comment_img_rv, "field 'mPicRV'", RecyclerView.class);
    target.mReferPicRV = Utils.findRequiredViewAsType(source, R.id.refer_conatain_img_rv, "field 'mReferPicRV'", RecyclerView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.post_time, "field 'mTimeTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.comment_favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.comment_favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.comment_favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.comment_reply_tv, "field 'mReplyTv'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.post_comment_list_item, "field 'mCommentLayout'", LinearLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.comment_parent_layout, "field 'mParentLayout'", GestureRelativeLayout.class);
    // The divider field is a plain `View`, so the untyped lookup is used and no cast check is
    // made.
    target.mPostDividerView = Utils.findRequiredView(source, R.id.post_divider_view, "field 'mPostDividerView'");
    target.mPostCommentOfficialImg = Utils.findRequiredViewAsType(source, R.id.post_comment_official_img, "field 'mPostCommentOfficialImg'", ImageView.class);
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_comment_audit_now, "field 'mPostAuditNowTv'", TextView.class);
    target.mMoreBtn = Utils.findRequiredViewAsType(source, R.id.post_comment_more_tv, "field 'mMoreBtn'", TextView.class);
    // The stub is stored as a `ViewStub` and not inflated here. Inflating it later replaces it in
    // the hierarchy, so this field keeps pointing at the stub, not at the inflated content.
    target.mAnimStub = Utils.findRequiredViewAsType(source, R.id.post_anim_stub, "field 'mAnimStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable and the field is nulled before the views are
    // cleared. Any later call then sees null and throws instead of clearing again.
    PostFollowCommentDetailListAdapter.DetailCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the holder no longer references views of the
    // released layout.
    target.mPortraitImg = null;
    target.mNicknameView = null;
    target.mReplyNiceImg = null;
    target.mReferContentTv = null;
    target.mReferNicknameTv = null;
    target.mQContentTextLayout = null;
    target.mReferLayout = null;
    target.mContentTv = null;
    target.mShowAllContentTv = null;
    target.mPicRV = null;
    target.mReferPicRV = null;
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
    target.mMoreBtn = null;
    target.mAnimStub = null;
  }
}
