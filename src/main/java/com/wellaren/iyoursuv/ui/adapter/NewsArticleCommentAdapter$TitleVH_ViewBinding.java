/*
 * Binds a TitleVH header holder to its row. The constructor fetches the title bar, award tip
 * image, sort container and the two sort labels by id, and checks each against its expected type.
 * unbind releases all five fields, and may run only once per binding; a second call throws because
 * the target reference is already cleared.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class NewsArticleCommentAdapter$TitleVH_ViewBinding implements Unbinder {
  public NewsArticleCommentAdapter.TitleVH target;

  @UiThread
  public NewsArticleCommentAdapter$TitleVH_ViewBinding(NewsArticleCommentAdapter.TitleVH target,
      View source) {
    this.target = target;

    // The title bar is a custom view class, so the header layout must declare this id with that
    // class or the type check fails when the holder is built.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
    target.mAwardTipImg = Utils.findRequiredViewAsType(source, R.id.head_award_tip_img, "field 'mAwardTipImg'", ImageView.class);
    target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.head_comment_sort_layout, "field 'mSortLayout'", ViewGroup.class);
    target.mSortTime = Utils.findRequiredViewAsType(source, R.id.head_comment_sort_time, "field 'mSortTime'", TextView.class);
    target.mSortHot = Utils.findRequiredViewAsType(source, R.id.head_comment_sort_hot, "field 'mSortHot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleCommentAdapter.TitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind on this binding throw rather
    // than act twice.
    this.target = null;

    target.mTitleBar = null;
    target.mAwardTipImg = null;
    target.mSortLayout = null;
    target.mSortTime = null;
    target.mSortHot = null;
  }
}
