/*
 * Binds the video news row on top of the shared base binding. The constructor first passes the
 * same holder and root view to the parent binding, then looks up twelve of this row's own views:
 * play button, preview and player layouts, the video player, series text, comment, favor and share
 * controls and an extra layout. unbind clears these twelve fields first and then calls the
 * parent's unbind, so teardown runs in the reverse order of setup.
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

public class NewsListItemAdapter$ViewHolderNewsVideo_ViewBinding extends NewsListItemAdapter$BaseViewHolder_ViewBinding {
  public NewsListItemAdapter.ViewHolderNewsVideo viewHolder;

  @UiThread
  public NewsListItemAdapter$ViewHolderNewsVideo_ViewBinding(NewsListItemAdapter.ViewHolderNewsVideo viewHolder, View source) {
    // The parent constructor must run first because Java requires it, so its lookups happen before
    // any of the ones below.
    super(viewHolder, source);
    this.viewHolder = viewHolder;
    viewHolder.mBtnPlayImg = Utils.findRequiredViewAsType(source, R.id.btn_play_img, "field 'mBtnPlayImg'", ImageView.class);
    viewHolder.mPreviewImgLayout = Utils.findRequiredViewAsType(source, R.id.vg_preview_layout, "field 'mPreviewImgLayout'", ViewGroup.class);
    viewHolder.mVideoWithPlayerLayout = Utils.findRequiredViewAsType(source, R.id.vg_video_with_player_layout, "field 'mVideoWithPlayerLayout'", ViewGroup.class);
    // The player is fetched as NiceVideoPlayer, so the layout must place that class or a subclass
    // under this id.
    viewHolder.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", NiceVideoPlayer.class);
    viewHolder.mCarSeriesTv = Utils.findRequiredViewAsType(source, R.id.car_series_tv, "field 'mCarSeriesTv'", TextView.class);
    viewHolder.mCommonCommentLayout = Utils.findRequiredViewAsType(source, R.id.vg_common_comment_layout, "field 'mCommonCommentLayout'", ViewGroup.class);
    viewHolder.mCommonCommentBtn = Utils.findRequiredViewAsType(source, R.id.btn_common_comment, "field 'mCommonCommentBtn'", TextView.class);
    viewHolder.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.vg_favor_layout, "field 'mFavorLayout'", ViewGroup.class);
    viewHolder.mFavorImg = Utils.findRequiredViewAsType(source, R.id.img_favor, "field 'mFavorImg'", ImageView.class);
    viewHolder.mFavorTv = Utils.findRequiredViewAsType(source, R.id.tv_favor, "field 'mFavorTv'", TextView.class);
    // Unlike the other containers, the share layout is requested as LinearLayout, so any other
    // ViewGroup under this id makes the lookup throw.
    viewHolder.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", LinearLayout.class);
    viewHolder.mExtraLayout = Utils.findRequiredViewAsType(source, R.id.vg_extra_layout, "field 'mExtraLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NewsListItemAdapter.ViewHolderNewsVideo viewHolder = this.viewHolder;
    // This check runs before super.unbind, so a second call throws here without touching the
    // parent's state.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.viewHolder = null;

    viewHolder.mBtnPlayImg = null;
    viewHolder.mPreviewImgLayout = null;
    viewHolder.mVideoWithPlayerLayout = null;
    viewHolder.mVideoPlayer = null;
    viewHolder.mCarSeriesTv = null;
    viewHolder.mCommonCommentLayout = null;
    viewHolder.mCommonCommentBtn = null;
    viewHolder.mFavorLayout = null;
    viewHolder.mFavorImg = null;
    viewHolder.mFavorTv = null;
    viewHolder.mShareLayout = null;
    viewHolder.mExtraLayout = null;

    // The parent's unbind is called last, after this class has released its own fields.
    super.unbind();
  }
}
