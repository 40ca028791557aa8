/*
 * Fills each view field of a reply-row holder from its inflated item view, and can clear those
 * fields again. The constructor finds every field by resource id using a required, type-checked
 * lookup. A layout that lacks one of these ids, or holds a view of another class there, therefore
 * fails at bind time instead of leaving a null field. unbind may run once, after the constructor:
 * it drops the holder reference, then nulls every field, and a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.ClickableSpanTextView;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class NewsCommentReplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it becomes null after the first unbind, which is the
   * state the guard there checks.
   */
  public NewsCommentReplyAdapter.ViewHolder target;

  @UiThread
  public NewsCommentReplyAdapter$ViewHolder_ViewBinding(NewsCommentReplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", GestureRelativeLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", ViewGroup.class);
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'mNicknameView'", NicknameView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mCommentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", ClickableSpanTextView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    target.mAnimStub = Utils.findRequiredViewAsType(source, R.id.anim_stub, "field 'mAnimStub'", ViewStub.class);
    target.mReplyOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.reply_official_tag_img, "field 'mReplyOfficialTagImg'", ImageView.class);
    // The field named for post audit is bound to the comment_audit_now_tv id, so renaming either
    // the field or the id requires changing both here.
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.comment_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCommentReplyAdapter.ViewHolder target = this.target;
    // The local copy lets the fields still be cleared after the stored reference has been dropped,
    // and the null check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder no longer references the view tree; any later use of these fields
    // sees null.
    target.mParentLayout = null;
    target.mCommentLayout = null;
    target.mPortraitImg = null;
    target.mNicknameView = null;
    target.mTimeTv = null;
    target.mCommentTv = null;
    target.mReplyTv = null;
    target.mFavorTv = null;
    target.mFavorImg = null;
    target.mFavorLayout = null;
    target.mAnimStub = null;
    target.mReplyOfficialTagImg = null;
    target.mPostAuditNowTv = null;
  }
}
