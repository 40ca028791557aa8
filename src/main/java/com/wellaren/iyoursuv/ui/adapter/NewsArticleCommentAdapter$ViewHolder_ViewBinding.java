/*
 * Binds every view of a comment row to a ViewHolder. The constructor looks up each id in the row,
 * checks the view against the field's type and assigns it; unbind sets the same fields back to
 * null. Any missing id or wrong view class makes construction throw, so the row layout must
 * contain all of these views. The adapter's ViewHolder binds through this class in its own
 * constructor and then wires listeners and sub-adapters to the fields. unbind may run once; a
 * second call throws.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class NewsArticleCommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsArticleCommentAdapter.ViewHolder target;

  @UiThread
  public NewsArticleCommentAdapter$ViewHolder_ViewBinding(NewsArticleCommentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The row root must be the custom gesture layout, because the holder later installs a tap and
    // double-tap detector on it.
    target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'mItemLayout'", GestureRelativeLayout.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", ViewGroup.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.head_cover, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.author_name, "field 'mNicknameView'", NicknameView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContentTv'", TextView.class);
    // Both this view and the child comment list below must be RecyclerViews: the holder gives each
    // one a layout manager and an adapter right after binding.
    target.mPicRV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPicRV'", RecyclerView.class);
    target.mSupportTv = Utils.findRequiredViewAsType(source, R.id.support_tv, "field 'mSupportTv'", TextView.class);
    target.mSupportImg = Utils.findRequiredViewAsType(source, R.id.support_img, "field 'mSupportImg'", ImageView.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    target.mChildCommentsLayout = Utils.findRequiredViewAsType(source, R.id.child_comments_layout, "field 'mChildCommentsLayout'", LinearLayout.class);
    target.mChildCommentRV = Utils.findRequiredViewAsType(source, R.id.child_comment_rv, "field 'mChildCommentRV'", RecyclerView.class);
    // The divider is bound as a plain View with no type check; the adapter only toggles its
    // visibility.
    target.mGapLine = Utils.findRequiredView(source, R.id.gap_line, "field 'mGapLine'");
    target.mToTotalCommentTv = Utils.findRequiredViewAsType(source, R.id.to_total_comment_tv, "field 'mToTotalCommentTv'", TextView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorImgAnimView = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImgAnimView'", LottieAnimationView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    // The three stubs are bound as ViewStub. This runs when the holder is built, before the
    // adapter inflates any of them in its bind methods.
    target.mMoreStub = Utils.findRequiredViewAsType(source, R.id.more_stub, "field 'mMoreStub'", ViewStub.class);
    target.mSeeMoreStub = Utils.findRequiredViewAsType(source, R.id.seemore_stub, "field 'mSeeMoreStub'", ViewStub.class);
    target.mAnimStub = Utils.findRequiredViewAsType(source, R.id.anim_stub, "field 'mAnimStub'", ViewStub.class);
    // The gap is a plain View whose visibility the adapter switches to separate one section from
    // the next.
    target.mGapView = Utils.findRequiredView(source, R.id.item_gap_view, "field 'mGapView'");
    target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleCommentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, further unbind calls fail with the exception above.
    this.target = null;

    target.mItemLayout = null;
    target.mCommentLayout = null;
    target.mPortraitView = null;
    target.mNicknameView = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mPicRV = null;
    target.mSupportTv = null;
    target.mSupportImg = null;
    target.mReplyTv = null;
    target.mChildCommentsLayout = null;
    target.mChildCommentRV = null;
    target.mGapLine = null;
    target.mToTotalCommentTv = null;
    target.mFavorTv = null;
    target.mFavorImgAnimView = null;
    target.mFavorLayout = null;
    target.mMoreStub = null;
    target.mSeeMoreStub = null;
    target.mAnimStub = null;
    target.mGapView = null;
    target.mHeadOfficialTagImg = null;
    target.mPostAuditNowTv = null;
  }
}
