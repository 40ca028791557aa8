/*
 * Binds every view of a CfgroupPostAdapter post row into its ViewHolder in one pass and releases
 * them all on unbind. The constructor keeps target, then looks up each view by id in the inflated
 * row and casts it to the field's type. unbind drops target first and then nulls the same fields
 * in the same order. Adding a view to the holder means adding a lookup in the constructor and a
 * matching null in unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.countdown.CountDownItemTextView;

public class CfgroupPostAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
   */
  public CfgroupPostAdapter.ViewHolder target;

  @UiThread
  public CfgroupPostAdapter$ViewHolder_ViewBinding(CfgroupPostAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups run in this order, and each one throws on a missing id or a wrong type. The first
    // bad id therefore stops the constructor, with the fields before it already set on the holder.
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", LinearLayout.class);
    // head_icon_iv must be a PortraitView or a subclass; a plain ImageView in the layout fails the
    // cast.
    target.mHeadIconIv = Utils.findRequiredViewAsType(source, R.id.head_icon_iv, "field 'mHeadIconIv'", PortraitView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(source, R.id.head_official_tag_img, "field 'mHeadOfficialTagImg'", ImageView.class);
    // post_official_tag_tv is a TextView while head_official_tag_img beside it is an ImageView, so
    // swapping the view kinds in XML breaks the cast.
    target.mPostOfficialTagTv = Utils.findRequiredViewAsType(source, R.id.post_official_tag_tv, "field 'mPostOfficialTagTv'", TextView.class);
    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    target.mActionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'mActionBtn'", ImageView.class);
    // Every id here is required, so the row layout must keep all three tag icons even when only
    // some are wanted.
    target.mTopTagIcon = Utils.findRequiredViewAsType(source, R.id.top_tag_icon, "field 'mTopTagIcon'", ImageView.class);
    target.mFineTagIcon = Utils.findRequiredViewAsType(source, R.id.fine_tag_icon, "field 'mFineTagIcon'", ImageView.class);
    target.mHotTagIcon = Utils.findRequiredViewAsType(source, R.id.hot_tag_icon, "field 'mHotTagIcon'", ImageView.class);
    // guess_time_tv must be the library's CountDownItemTextView, not a plain TextView.
    target.mGuessTimeTv = Utils.findRequiredViewAsType(source, R.id.guess_time_tv, "field 'mGuessTimeTv'", CountDownItemTextView.class);
    target.mGuessTypeLayout = Utils.findRequiredViewAsType(source, R.id.guess_type_layout, "field 'mGuessTypeLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // title_layout_height, and content_adapter_view below it, are looked up as Space, so the
    // layout must declare them as Space elements.
    target.mTitleLayoutHeight = Utils.findRequiredViewAsType(source, R.id.title_layout_height, "field 'mTitleLayoutHeight'", Space.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    target.mContentAdapterView = Utils.findRequiredViewAsType(source, R.id.content_adapter_view, "field 'mContentAdapterView'", Space.class);
    target.mContentSeniorPicImg = Utils.findRequiredViewAsType(source, R.id.content_senior_pic_img, "field 'mContentSeniorPicImg'", ImageView.class);
    // pics_layout is a RecyclerView nested inside the row; nothing here gives it an adapter or a
    // layout manager.
    target.mPicsLayout = Utils.findRequiredViewAsType(source, R.id.pics_layout, "field 'mPicsLayout'", RecyclerView.class);
    target.mUniquePicIv = Utils.findRequiredViewAsType(source, R.id.unique_pic_iv, "field 'mUniquePicIv'", ImageView.class);
    target.mVideoPlayIv = Utils.findRequiredViewAsType(source, R.id.video_play_iv, "field 'mVideoPlayIv'", ImageView.class);
    target.mVideoDurationTv = Utils.findRequiredViewAsType(source, R.id.video_duration_tv, "field 'mVideoDurationTv'", TextView.class);
    target.mMultiImagesTips = Utils.findRequiredViewAsType(source, R.id.multi_images_tips, "field 'mMultiImagesTips'", ImageView.class);
    // unique_pic_layout is typed FrameLayout, while the other containers here are LinearLayout or
    // RelativeLayout. Each one must match its XML element exactly or through a subclass.
    target.mUniquePicLayout = Utils.findRequiredViewAsType(source, R.id.unique_pic_layout, "field 'mUniquePicLayout'", FrameLayout.class);
    target.mNewsForwardLayout = Utils.findRequiredViewAsType(source, R.id.news_forward_layout, "field 'mNewsForwardLayout'", LinearLayout.class);
    target.mNewsForwardPicIv = Utils.findRequiredViewAsType(source, R.id.news_forward_pic_iv, "field 'mNewsForwardPicIv'", ImageView.class);
    target.mNewswardContentTv = Utils.findRequiredViewAsType(source, R.id.newsward_content_tv, "field 'mNewswardContentTv'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
    target.mClockinThemeIcon = Utils.findRequiredViewAsType(source, R.id.clockin_theme_icon, "field 'mClockinThemeIcon'", ImageView.class);
    target.mClockinThemeTv = Utils.findRequiredViewAsType(source, R.id.clockin_theme_tv, "field 'mClockinThemeTv'", TextView.class);
    target.mClockinThemeLayout = Utils.findRequiredViewAsType(source, R.id.clockin_theme_layout, "field 'mClockinThemeLayout'", LinearLayout.class);
    // discuss_tv, cfgroup_name_tv and zone_name_tv are plain TextViews tied to the layout only by
    // their ids, so renaming an id there means renaming it here too.
    target.mDiscussTv = Utils.findRequiredViewAsType(source, R.id.discuss_tv, "field 'mDiscussTv'", TextView.class);
    target.mCfgroupNameTv = Utils.findRequiredViewAsType(source, R.id.cfgroup_name_tv, "field 'mCfgroupNameTv'", TextView.class);
    target.mZoneNameTv = Utils.findRequiredViewAsType(source, R.id.zone_name_tv, "field 'mZoneNameTv'", TextView.class);
    target.mZoneLayout = Utils.findRequiredViewAsType(source, R.id.zone_layout, "field 'mZoneLayout'", LinearLayout.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
    // common_comment_btn is bound as a TextView, so the layout may use a TextView or any subclass
    // such as Button.
    target.mCommonCommentBtn = Utils.findRequiredViewAsType(source, R.id.common_comment_btn, "field 'mCommonCommentBtn'", TextView.class);
    target.mCommonReadCommentLayout = Utils.findRequiredViewAsType(source, R.id.common_read_comment_layout, "field 'mCommonReadCommentLayout'", LinearLayout.class);
    target.mEditPostLayout = Utils.findRequiredViewAsType(source, R.id.edit_post_layout, "field 'mEditPostLayout'", LinearLayout.class);
    target.mEditPostTv = Utils.findRequiredViewAsType(source, R.id.edit_post_tv, "field 'mEditPostTv'", TextView.class);
    // zone_cfgroup_topic_layout and join_info_layout are typed only as ViewGroup, so their XML
    // element can be any container without touching this class.
    target.mZoneCfgroupTopicLayout = Utils.findRequiredViewAsType(source, R.id.zone_cfgroup_topic_layout, "field 'mZoneCfgroupTopicLayout'", ViewGroup.class);
    target.mJoinInfoLayout = Utils.findRequiredViewAsType(source, R.id.join_info_layout, "field 'mJoinInfoLayout'", ViewGroup.class);
    // join_user_rv is a second nested RecyclerView in the same row.
    target.mJoinUserRV = Utils.findRequiredViewAsType(source, R.id.join_user_rv, "field 'mJoinUserRV'", RecyclerView.class);
    target.mJoinUserNumTv = Utils.findRequiredViewAsType(source, R.id.join_user_num_tv, "field 'mJoinUserNumTv'", TextView.class);
    target.mNowJoinTv = Utils.findRequiredViewAsType(source, R.id.now_join_tv, "field 'mNowJoinTv'", TextView.class);
    // The audit-result views end the list. Like all the others they are required, so a layout
    // variant without them throws here instead of binding.
    target.mPostAuditResultLayout = Utils.findRequiredViewAsType(source, R.id.post_audit_result_layout, "field 'mPostAuditResultLayout'", LinearLayout.class);
    target.mPostAuditResultTv = Utils.findRequiredViewAsType(source, R.id.post_audit_result_tv, "field 'mPostAuditResultTv'", TextView.class);
    target.mTopPostAuditResultTv = Utils.findRequiredViewAsType(source, R.id.top_post_audit_result_tv, "field 'mTopPostAuditResultTv'", TextView.class);
    target.mEditOriginalPostLayout = Utils.findRequiredViewAsType(source, R.id.edit_original_post_layout, "field 'mEditOriginalPostLayout'", LinearLayout.class);
    target.mEditSensitivePostLayout = Utils.findRequiredViewAsType(source, R.id.edit_sensitive_post_layout, "field 'mEditSensitivePostLayout'", LinearLayout.class);
    // The last lookup; if it throws, every field above is already set on the holder, but no
    // binding object is produced.
    target.mPostAuditBottomAdapterLayout = Utils.findRequiredViewAsType(source, R.id.post_audit_bottom_adapter_layout, "field 'mPostAuditBottomAdapterLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupPostAdapter.ViewHolder target = this.target;
    // A second unbind throws here because target is already null. Clearing target before the
    // fields means any later call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each holder field the constructor assigned, in the same order, so the holder no longer
    // references the row's views after unbind.
    target.mHeadLayout = null;
    target.mHeadIconIv = null;
    target.mNameTv = null;
    target.mHeadOfficialTagImg = null;
    target.mPostOfficialTagTv = null;
    target.mSelectImg = null;
    target.mActionBtn = null;
    target.mTopTagIcon = null;
    target.mFineTagIcon = null;
    target.mHotTagIcon = null;
    target.mGuessTimeTv = null;
    target.mGuessTypeLayout = null;
    target.mTitle = null;
    target.mTitleLayoutHeight = null;
    target.mContentTv = null;
    target.mContentLayout = null;
    target.mContentAdapterView = null;
    target.mContentSeniorPicImg = null;
    target.mPicsLayout = null;
    target.mUniquePicIv = null;
    target.mVideoPlayIv = null;
    target.mVideoDurationTv = null;
    target.mMultiImagesTips = null;
    target.mUniquePicLayout = null;
    target.mNewsForwardLayout = null;
    target.mNewsForwardPicIv = null;
    target.mNewswardContentTv = null;
    target.mBottomLayout = null;
    target.mClockinThemeIcon = null;
    target.mClockinThemeTv = null;
    target.mClockinThemeLayout = null;
    target.mDiscussTv = null;
    target.mCfgroupNameTv = null;
    target.mZoneNameTv = null;
    target.mZoneLayout = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mFavorLayout = null;
    target.mCommonCommentBtn = null;
    target.mCommonReadCommentLayout = null;
    target.mEditPostLayout = null;
    target.mEditPostTv = null;
    target.mZoneCfgroupTopicLayout = null;
    target.mJoinInfoLayout = null;
    target.mJoinUserRV = null;
    target.mJoinUserNumTv = null;
    target.mNowJoinTv = null;
    target.mPostAuditResultLayout = null;
    target.mPostAuditResultTv = null;
    target.mTopPostAuditResultTv = null;
    target.mEditOriginalPostLayout = null;
    target.mEditSensitivePostLayout = null;
    // The last field cleared matches the last one looked up, post_audit_bottom_adapter_layout;
    // keep the two lists in step when editing.
    target.mPostAuditBottomAdapterLayout = null;
  }
}
