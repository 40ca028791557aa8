/*
 * Extends the shared news holder binding with the four header, face and comment views of the hot
 * comment rank item. The parent constructor binds the shared fields first. unbind clears these
 * four fields and then hands over to the parent, which clears the shared ones and checks its own
 * target reference.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.recyclerview.AutoPollRecyclerView;

public class NewsListItemRVAdapter$HotCommentRankVH_ViewBinding extends NewsListItemRVAdapter$BaseVH_ViewBinding {
  /**
   * Kept apart from the parent's field of the same name, so each class detects a repeated unbind
   * on its own.
   */
  public NewsListItemRVAdapter.HotCommentRankVH target;

  @UiThread
  public NewsListItemRVAdapter$HotCommentRankVH_ViewBinding(NewsListItemRVAdapter.HotCommentRankVH target,
      View source) {
    super(target, source);

    this.target = target;

    // All four are required, so an item layout without one of these ids fails at binding time.
    target.mTbTitleTv = Utils.findRequiredViewAsType(source, R.id.mTbTitleTv, "field 'mTbTitleTv'", TextView.class);
    target.mTbMoreTv = Utils.findRequiredViewAsType(source, R.id.mTbMoreTv, "field 'mTbMoreTv'", TextView.class);
    target.mFaceImg = Utils.findRequiredViewAsType(source, R.id.mFaceImg, "field 'mFaceImg'", RatioImageView.class);
    target.mCommentRV = Utils.findRequiredViewAsType(source, R.id.mCommentRV, "field 'mCommentRV'", AutoPollRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsListItemRVAdapter.HotCommentRankVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbTitleTv = null;
    target.mTbMoreTv = null;
    target.mFaceImg = null;
    target.mCommentRV = null;

    super.unbind();
  }
}
