/*
 * Binds a two-column news row holder: each side has a container, a preview block and a set of text
 * views. The binding keeps its target until unbind, which nulls all eighteen fields and the
 * target, so any second unbind throws IllegalStateException.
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
 * Binds the eighteen fields for both cells; each id must exist in the two-column layout or binding
 * fails. The left-cell ids fill the First fields and the right-cell ids the Second fields.
 */
public class ViewHolderTwoCols_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on it.
   */
  private ViewHolderTwoCols target;

  public ViewHolderTwoCols_ViewBinding(ViewHolderTwoCols target, View source) {
    this.target = target;

    // The left container must be a LinearLayout, or the cast check throws with this field's name.
    target.mFirstNewsLayout = Utils.findRequiredViewAsType(source, R.id.news_bean_left_layout, "field 'mFirstNewsLayout'", LinearLayout.class);
    // The left preview container must be a RelativeLayout.
    target.mFirstPreviewImgLayout = Utils.findRequiredViewAsType(source, R.id.news_left_preview_img_layout, "field 'mFirstPreviewImgLayout'", RelativeLayout.class);
    // The left image field comes from the view with id news_left_bean_trans_img.
    target.mFirstNewsPreViewImg = Utils.findRequiredViewAsType(source, R.id.news_left_bean_trans_img, "field 'mFirstNewsPreViewImg'", ImageView.class);
    target.mFirstNewsFromTv = Utils.findRequiredViewAsType(source, R.id.news_left_from_tv, "field 'mFirstNewsFromTv'", TextView.class);
    target.mFirstNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_left_title_tv, "field 'mFirstNewsTitleTv'", TextView.class);
    target.mFirstCommitTimeTv = Utils.findRequiredViewAsType(source, R.id.news_left_commit_time_tv, "field 'mFirstCommitTimeTv'", TextView.class);
    target.mFirstFavorNumTv = Utils.findRequiredViewAsType(source, R.id.news_left_favorite_num_tv, "field 'mFirstFavorNumTv'", TextView.class);
    target.mFirstReadNumTv = Utils.findRequiredViewAsType(source, R.id.news_left_read_num_tv, "field 'mFirstReadNumTv'", TextView.class);
    // The left comment count comes from news_left_comment_tv.
    target.mFirstCommentNumTv = Utils.findRequiredViewAsType(source, R.id.news_left_comment_tv, "field 'mFirstCommentNumTv'", TextView.class);
    // The right cell mirrors the left with the same view classes, so a layout that changes one
    // side's types must change the other's as well.
    target.mSecondNewsLayout = Utils.findRequiredViewAsType(source, R.id.news_bean_right_layout, "field 'mSecondNewsLayout'", LinearLayout.class);
    target.mSecondPreviewImgLayout = Utils.findRequiredViewAsType(source, R.id.news_right_preview_img_layout, "field 'mSecondPreviewImgLayout'", RelativeLayout.class);
    // The right image field comes from the view with id news_right_bean_trans_img.
    target.mSecondNewsPreViewImg = Utils.findRequiredViewAsType(source, R.id.news_right_bean_trans_img, "field 'mSecondNewsPreViewImg'", ImageView.class);
    target.mSecondNewsFromTv = Utils.findRequiredViewAsType(source, R.id.news_right_from_tv, "field 'mSecondNewsFromTv'", TextView.class);
    target.mSecondNewsTitleTv = Utils.findRequiredViewAsType(source, R.id.news_right_title_tv, "field 'mSecondNewsTitleTv'", TextView.class);
    target.mSecondCommitTimeTv = Utils.findRequiredViewAsType(source, R.id.news_right_commit_time_tv, "field 'mSecondCommitTimeTv'", TextView.class);
    target.mSecondFavorNumTv = Utils.findRequiredViewAsType(source, R.id.news_right_favorite_num_tv, "field 'mSecondFavorNumTv'", TextView.class);
    target.mSecondReadNumTv = Utils.findRequiredViewAsType(source, R.id.news_right_read_num_tv, "field 'mSecondReadNumTv'", TextView.class);
    // The right comment count comes from news_right_comment_tv.
    target.mSecondCommentNumTv = Utils.findRequiredViewAsType(source, R.id.news_right_comment_tv, "field 'mSecondCommentNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTwoCols target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails if unbind runs again.
    this.target = null;

    // Nulls the left-cell fields first, in binding order.
    target.mFirstNewsLayout = null;
    target.mFirstPreviewImgLayout = null;
    target.mFirstNewsPreViewImg = null;
    target.mFirstNewsFromTv = null;
    target.mFirstNewsTitleTv = null;
    target.mFirstCommitTimeTv = null;
    target.mFirstFavorNumTv = null;
    target.mFirstReadNumTv = null;
    target.mFirstCommentNumTv = null;
    // Then nulls the right-cell fields.
    target.mSecondNewsLayout = null;
    target.mSecondPreviewImgLayout = null;
    target.mSecondNewsPreViewImg = null;
    target.mSecondNewsFromTv = null;
    target.mSecondNewsTitleTv = null;
    target.mSecondCommitTimeTv = null;
    target.mSecondFavorNumTv = null;
    target.mSecondReadNumTv = null;
    target.mSecondCommentNumTv = null;
  }
}
