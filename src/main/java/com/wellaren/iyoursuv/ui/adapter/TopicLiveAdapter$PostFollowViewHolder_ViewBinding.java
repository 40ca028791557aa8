/*
 * Ties a PostFollowViewHolder to nineteen views of its row: author portrait and nickname, reply
 * and post briefs, picture grid, favor controls, timeline markers and status labels. All lookups
 * happen once in the constructor, which aborts with an exception at the first id that is absent or
 * holds the wrong view type, leaving later fields unset. unbind hands the views back by nulling
 * the same fields, so the holder must not be cleared again through this instance.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;

/**
 * The target is held as a public field; a non-null value marks the binding as live and null marks
 * it cleared.
 */
public class TopicLiveAdapter$PostFollowViewHolder_ViewBinding implements Unbinder {
  public TopicLiveAdapter.PostFollowViewHolder target;

  @UiThread
  public TopicLiveAdapter$PostFollowViewHolder_ViewBinding(TopicLiveAdapter.PostFollowViewHolder target,
      View source) {
    this.target = target;

    // mIconIv and mNameTv are cast to the library's PortraitView and NicknameView types, so the
    // layout must use those classes at these ids, not a plain ImageView or TextView.
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", NicknameView.class);
    target.mReplyBriefTv = Utils.findRequiredViewAsType(source, R.id.reply_brief_tv, "field 'mReplyBriefTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mPicsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", SquareGridView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    target.mReplyTv = Utils.findRequiredViewAsType(source, R.id.reply_tv, "field 'mReplyTv'", TextView.class);
    target.mPostBriefLayout = Utils.findRequiredViewAsType(source, R.id.post_brief_layout, "field 'mPostBriefLayout'", RelativeLayout.class);
    target.mPostBriefTv = Utils.findRequiredViewAsType(source, R.id.post_brief_tv, "field 'mPostBriefTv'", TextView.class);
    // mDividerView is fetched untyped, so any View subclass at divider_view is accepted.
    target.mDividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'mDividerView'");
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    target.mHotOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.hot_official_tag_img, "field 'mHotOfficialTagImg'", ImageView.class);
    target.mHotOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.hot_official_tag_tv, "field 'mHotOfficialTagTv'", TextView.class);
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local first because the field is cleared on the next lines, and
    // the local is still needed to null the holder's fields.
    TopicLiveAdapter.PostFollowViewHolder target = this.target;
    // A second unbind on this instance fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;
    target.mNameTv = null;
    target.mReplyBriefTv = null;
    target.mContentTv = null;
    target.mPicsLayout = null;
    target.mTimeTv = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mReplyTv = null;
    target.mPostBriefLayout = null;
    target.mPostBriefTv = null;
    target.mDividerView = null;
    target.mContentLayout = null;
    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mHotOfficialTagImg = null;
    target.mHotOfficialTagTv = null;
    target.mPostAuditNowTv = null;
  }
}
