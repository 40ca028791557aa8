/*
 * Extends the shared news holder binding with the video item's player, preview, footer and share
 * views. The parent binds the shared fields first, and then this constructor adds twelve required
 * lookups. unbind nulls these twelve and ends with the parent's unbind, so the shared fields are
 * cleared last. A repeated unbind fails in this class before it reaches the parent.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.videolib.NiceVideoPlayer;

public class NewsListItemRVAdapter$NewsVideoVH_ViewBinding extends NewsListItemRVAdapter$BaseVH_ViewBinding {
  public NewsListItemRVAdapter.NewsVideoVH target;

  @UiThread
  public NewsListItemRVAdapter$NewsVideoVH_ViewBinding(NewsListItemRVAdapter.NewsVideoVH target,
      View source) {
    super(target, source);

    // Stored in this class's own field, which shadows the parent's; the parent keeps its own
    // reference for its own unbind check.
    this.target = target;

    // Every lookup here is required. A video item layout that lacks one of these ids, or holds a
    // view of another type under it, makes the constructor throw IllegalStateException naming the
    // field.
    target.mBtnPlayImg = Utils.findRequiredViewAsType(source, R.id.mBtnPlayImg, "field 'mBtnPlayImg'", ImageView.class);
    target.mPreviewImgLayout = Utils.findRequiredViewAsType(source, R.id.mPreviewImgLayout, "field 'mPreviewImgLayout'", ViewGroup.class);
    target.mVideoWithPlayerLayout = Utils.findRequiredViewAsType(source, R.id.mVideoWithPlayerLayout, "field 'mVideoWithPlayerLayout'", ViewGroup.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.mVideoPlayer, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    target.mCarSeriesTv = Utils.findRequiredViewAsType(source, R.id.mCarSeriesTv, "field 'mCarSeriesTv'", TextView.class);
    target.mCommonCommentLayout = Utils.findRequiredViewAsType(source, R.id.mCommonCommentLayout, "field 'mCommonCommentLayout'", ViewGroup.class);
    target.mCommonCommentBtn = Utils.findRequiredViewAsType(source, R.id.mCommonCommentBtn, "field 'mCommonCommentBtn'", TextView.class);
    target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.mFavorLayout, "field 'mFavorLayout'", ViewGroup.class);
    target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.mFavorImg, "field 'mFavorImg'", ImageView.class);
    target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.mFavorTv, "field 'mFavorTv'", TextView.class);
    // mShareLayout is looked up as a LinearLayout, so the layout must use that view type for this
    // id.
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.mShareLayout, "field 'mShareLayout'", LinearLayout.class);
    target.mExtraLayout = Utils.findRequiredViewAsType(source, R.id.mExtraLayout, "field 'mExtraLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsListItemRVAdapter.NewsVideoVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPlayImg = null;
    target.mPreviewImgLayout = null;
    target.mVideoWithPlayerLayout = null;
    target.mVideoPlayer = null;
    target.mCarSeriesTv = null;
    target.mCommonCommentLayout = null;
    target.mCommonCommentBtn = null;
    target.mFavorLayout = null;
    target.mFavorImg = null;
    target.mFavorTv = null;
    target.mShareLayout = null;
    target.mExtraLayout = null;

    super.unbind();
  }
}
