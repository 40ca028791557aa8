/*
 * Binds a one-column news row holder once at construction and releases it in unbind. unbind nulls
 * the nine fields and the target, so any later unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Looks up and casts each holder field by resource id; a required view that is absent fails the
 * bind, so both row layouts must contain all nine ids.
 */
public class ViewHolderOneCol_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ViewHolderOneCol target;

  public ViewHolderOneCol_ViewBinding(ViewHolderOneCol target, View source) {
    this.target = target;

    // Each call also checks the view class: news_bean_layout must be a LinearLayout and the
    // preview container must be a RelativeLayout.
    target.mNewsBeanLayout = Utils.findRequiredViewAsType(source, R.id.news_bean_layout, "field 'mNewsBeanLayout'", LinearLayout.class);
    target.mPreviewImgLayout = Utils.findRequiredViewAsType(source, R.id.news_preview_img_layout, "field 'mPreviewImgLayout'", RelativeLayout.class);
    // The preview image field is taken from the view with id news_bean_trans_img.
    target.mNewsPreViewImg = Utils.findRequiredViewAsType(source, R.id.news_bean_trans_img, "field 'mNewsPreViewImg'", ImageView.class);
    target.mNewsFromTv = Utils.findRequiredViewAsType(source, R.id.news_from_tv, "field 'mNewsFromTv'", TextView.class);
    target.mNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_title_tv, "field 'mNewsTitleTv'", TextView.class);
    target.mCommitTimeTv = Utils.findRequiredViewAsType(source, R.id.news_commit_time_tv, "field 'mCommitTimeTv'", TextView.class);
    target.mFavorNumTv = Utils.findRequiredViewAsType(source, R.id.news_favorite_num_tv, "field 'mFavorNumTv'", TextView.class);
    target.mReadNumTv = Utils.findRequiredViewAsType(source, R.id.news_read_num_tv, "field 'mReadNumTv'", TextView.class);
    // The comment count comes from news_comment_tv.
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.news_comment_tv, "field 'mCommentNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderOneCol target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which lets the holder drop its views.
    target.mNewsBeanLayout = null;
    target.mPreviewImgLayout = null;
    target.mNewsPreViewImg = null;
    target.mNewsFromTv = null;
    target.mNewsTitleTv = null;
    target.mCommitTimeTv = null;
    target.mFavorNumTv = null;
    target.mReadNumTv = null;
    target.mCommentNumTv = null;
  }
}
