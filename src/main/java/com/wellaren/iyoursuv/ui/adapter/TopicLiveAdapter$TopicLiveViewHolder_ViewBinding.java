/*
 * Attaches a TopicLiveViewHolder to the twenty-seven views of its row and detaches them in unbind.
 * The row combines an author header, title and body text, and a picture grid with single-picture
 * and video alternatives. It also holds follow and comment controls with a sample-comment list,
 * timeline markers, and official and audit tags. Each field is filled once from source in the
 * constructor, and a missing id or wrong type stops the constructor with an exception. unbind must
 * mirror the constructor field for field, since any field it skips keeps referencing its view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.videolib.NiceVideoPlayer;

public class TopicLiveAdapter$TopicLiveViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind reads it, then sets it to null to mark the binding cleared.
   */
  public TopicLiveAdapter.TopicLiveViewHolder target;

  /**
   * source is searched for every id below, so it must be the row view that holds all twenty-seven
   * children. The call is meant for the main thread, where Android views are touched.
   */
  @UiThread
  public TopicLiveAdapter$TopicLiveViewHolder_ViewBinding(TopicLiveAdapter.TopicLiveViewHolder target,
      View source) {
    this.target = target;

    target.mTimelineUpper = Utils.findRequiredView(source, R.id.timeline_upper, "field 'mTimelineUpper'");
    target.mTimelineLower = Utils.findRequiredView(source, R.id.timeline_lower, "field 'mTimelineLower'");
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", NicknameView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    // mTitle's id is looked up under the butterknife package rather than the app package used by
    // its neighbours.
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    // mPicsLayout is a RecyclerView here, unlike the grid view bound to the same id in
    // PostFollowViewHolder's binding. Each row layout must therefore supply the type its own
    // binding expects.
    target.mPicsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", RecyclerView.class);
    // mPicsContainer has to be the project's RoundAngleFrameLayout; a plain FrameLayout at
    // pics_container fails the typed lookup.
    target.mPicsContainer = Utils.findRequiredViewAsType(source, R.id.pics_container, "field 'mPicsContainer'", RoundAngleFrameLayout.class);
    target.mUniquePicIv = Utils.findRequiredViewAsType(source, R.id.unique_pic_iv, "field 'mUniquePicIv'", ImageView.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mVideoDurationTv = Utils.findRequiredViewAsType(source, R.id.video_duration_tv, "field 'mVideoDurationTv'", TextView.class);
    target.mMultiImagesTips = Utils.findRequiredViewAsType(source, R.id.multi_images_tips, "field 'mMultiImagesTips'", ImageView.class);
    target.mUniquePicLayout = Utils.findRequiredViewAsType(source, R.id.unique_pic_layout, "field 'mUniquePicLayout'", FrameLayout.class);
    target.mFollowEnableLayout = Utils.findRequiredViewAsType(source, R.id.follow_enable_layout, "field 'mFollowEnableLayout'", RelativeLayout.class);
    target.mFollowCountBg = Utils.findRequiredViewAsType(source, R.id.follow_count_bg, "field 'mFollowCountBg'", ImageView.class);
    target.mFollowCountTv = Utils.findRequiredViewAsType(source, R.id.follow_count_tv, "field 'mFollowCountTv'", TextView.class);
    target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'mCommentBtn'", ImageView.class);
    target.mCommentTipsTv = Utils.findRequiredViewAsType(source, R.id.comment_tips_tv, "field 'mCommentTipsTv'", TextView.class);
    target.mCommentExampleRecycler = Utils.findRequiredViewAsType(source, R.id.comment_example_recycler, "field 'mCommentExampleRecycler'", RecyclerView.class);
    target.mDividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'mDividerView'");
    // mContentLayout's id is taken from the com.huawei.hms package and must resolve to a
    // LinearLayout in this row.
    target.mContentLayout = Utils.findRequiredViewAsType(source, com.huawei.hms.R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mTopIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'mTopIcon'", ImageView.class);
    target.mPostOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.post_official_tag_img, "field 'mPostOfficialTagImg'", ImageView.class);
    target.mPostOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.post_official_tag_tv, "field 'mPostOfficialTagTv'", TextView.class);
    target.mPostAuditNowTv = Utils.findRequiredViewAsType(source, R.id.post_audit_now_tv, "field 'mPostAuditNowTv'", TextView.class);
    target.mVideoPlayIv = Utils.findRequiredViewAsType(source, R.id.video_play_iv, "field 'mVideoPlayIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicLiveAdapter.TopicLiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimelineUpper = null;
    target.mTimelineLower = null;
    target.mIconIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mTitle = null;
    target.mContentTv = null;
    target.mPicsLayout = null;
    target.mPicsContainer = null;
    target.mUniquePicIv = null;
    target.mVideoPlayer = null;
    target.mVideoDurationTv = null;
    target.mMultiImagesTips = null;
    target.mUniquePicLayout = null;
    target.mFollowEnableLayout = null;
    target.mFollowCountBg = null;
    target.mFollowCountTv = null;
    target.mCommentBtn = null;
    target.mCommentTipsTv = null;
    target.mCommentExampleRecycler = null;
    target.mDividerView = null;
    target.mContentLayout = null;
    target.mTopIcon = null;
    target.mPostOfficialTagImg = null;
    target.mPostOfficialTagTv = null;
    target.mPostAuditNowTv = null;
    target.mVideoPlayIv = null;
  }
}
