/*
 * Binds a post-with-comments row to a VHPostWithComment: author portrait and nickname, title and
 * body text, time, comment and read counters, a picture grid, a video preview with play button and
 * duration, a follow list with its count, and official tags. The binding stands alone rather than
 * extending the base binding. It therefore looks up the time and counter views itself, with the
 * same ids the base uses. Every lookup is required, so the post layout must contain every id, even
 * for posts that show only text, pictures or video. unbind nulls all 21 fields after first
 * clearing the target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.gridview.SquareGridView;

public class NewsListItemAdapter$VHPostWithComment_ViewBinding implements Unbinder {
   public NewsListItemAdapter.VHPostWithComment target;

   @UiThread
   public NewsListItemAdapter$VHPostWithComment_ViewBinding(NewsListItemAdapter.VHPostWithComment target, View view) {
      this.target = target;
      target.mParentLayout = Utils.findRequiredViewAsType(view, 2131299436, "field 'mParentLayout'", ViewGroup.class);
      target.mTitleTv = Utils.findRequiredViewAsType(view, 2131300896, "field 'mTitleTv'", TextView.class);
      target.mContentTv = Utils.findRequiredViewAsType(view, 2131297366, "field 'mContentTv'", TextView.class);
      // PortraitView and NicknameView are library views, so the layout must use exactly those
      // classes at these ids for the typed cast to succeed.
      target.mPortraitImg = Utils.findRequiredViewAsType(view, 2131299598, "field 'mPortraitImg'", PortraitView.class);
      target.mNicknameView = Utils.findRequiredViewAsType(view, 2131299198, "field 'mNicknameView'", NicknameView.class);
      target.mTimeTv = Utils.findRequiredViewAsType(view, 2131300839, "field 'mTimeTv'", TextView.class);
      target.mCommentMarkTv = Utils.findRequiredViewAsType(view, 2131297237, "field 'mCommentMarkTv'", TextView.class);
      target.mCommentNumTv = Utils.findRequiredViewAsType(view, 2131297239, "field 'mCommentNumTv'", TextView.class);
      target.mReadMarkTv = Utils.findRequiredViewAsType(view, 2131299845, "field 'mReadMarkTv'", TextView.class);
      target.mReadNumTv = Utils.findRequiredViewAsType(view, 2131299846, "field 'mReadNumTv'", TextView.class);
      // The picture grid and its FrameLayout wrapper are bound separately, so the holder can
      // toggle the wrapper while filling the grid.
      target.mPicGV = Utils.findRequiredViewAsType(view, 2131299503, "field 'mPicGV'", SquareGridView.class);
      target.mPicsLayout = Utils.findRequiredViewAsType(view, 2131299550, "field 'mPicsLayout'", FrameLayout.class);
      // The video image, play button and duration text are bound next to the picture views. The
      // holder decides which group to show, since binding fills both regardless.
      target.mVideoImg = Utils.findRequiredViewAsType(view, 2131301196, "field 'mVideoImg'", ImageView.class);
      target.mBtnPlayImg = Utils.findRequiredViewAsType(view, 2131296692, "field 'mBtnPlayImg'", ImageView.class);
      target.mVideoTimeTv = Utils.findRequiredViewAsType(view, 2131301207, "field 'mVideoTimeTv'", TextView.class);
      target.mPreviewImgLayout = Utils.findRequiredViewAsType(view, 2131299681, "field 'mPreviewImgLayout'", FrameLayout.class);
      // Untyped lookup: the field receives a plain View with no class check. Any view type at this
      // id binds, and only View methods are usable without a cast.
      target.mSaySomethingTv = Utils.findRequiredView(view, 2131300212, "field 'mSaySomethingTv'");
      target.mFollowRV = Utils.findRequiredViewAsType(view, 2131297819, "field 'mFollowRV'", RecyclerView.class);
      target.mFollowCountTv = Utils.findRequiredViewAsType(view, 2131297809, "field 'mFollowCountTv'", TextView.class);
      // The head tag image and the post tag text use different ids, so the two official markers
      // can be shown independently.
      target.mHeadOfficialTagImg = Utils.findRequiredViewAsType(view, 2131298241, "field 'mHeadOfficialTagImg'", ImageView.class);
      target.mPostOfficialTagTv = Utils.findRequiredViewAsType(view, 2131299654, "field 'mPostOfficialTagTv'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      NewsListItemAdapter.VHPostWithComment target = this.target;
      if(target != null) {
         // Nulling the target first makes any repeated unbind fail at the throw below instead of
         // silently passing.
         this.target = null;
         target.mParentLayout = null;
         target.mTitleTv = null;
         target.mContentTv = null;
         target.mPortraitImg = null;
         target.mNicknameView = null;
         target.mTimeTv = null;
         target.mCommentMarkTv = null;
         target.mCommentNumTv = null;
         target.mReadMarkTv = null;
         target.mReadNumTv = null;
         target.mPicGV = null;
         target.mPicsLayout = null;
         target.mVideoImg = null;
         target.mBtnPlayImg = null;
         target.mVideoTimeTv = null;
         target.mPreviewImgLayout = null;
         target.mSaySomethingTv = null;
         target.mFollowRV = null;
         target.mFollowCountTv = null;
         target.mHeadOfficialTagImg = null;
         target.mPostOfficialTagTv = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
