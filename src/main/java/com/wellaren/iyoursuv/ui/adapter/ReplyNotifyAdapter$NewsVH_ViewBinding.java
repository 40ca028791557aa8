/*
 * Binds the news-card views of a NewsVH holder on top of the shared reply views, and releases them
 * again. The constructor runs the shared binding first, then looks up the article title, cover
 * image and card layout. Unbind clears these three fields before handing off to the shared unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ReplyNotifyAdapter$NewsVH_ViewBinding extends ReplyNotifyAdapter$ViewHolder_ViewBinding {
  public ReplyNotifyAdapter.NewsVH newsTarget;

  @UiThread
  public ReplyNotifyAdapter$NewsVH_ViewBinding(ReplyNotifyAdapter.NewsVH target, View source) {
    super(target, source);

    this.newsTarget = target;

    target.articleTitleTv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitleTv'", TextView.class);
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.articleLayout = Utils.findRequiredViewAsType(source, R.id.article_layout, "field 'articleLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ReplyNotifyAdapter.NewsVH target = this.newsTarget;
    // A second unbind finds the field already null and fails here, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.newsTarget = null;

    target.articleTitleTv = null;
    target.articleImg = null;
    target.articleLayout = null;

    super.unbind();
  }
}
