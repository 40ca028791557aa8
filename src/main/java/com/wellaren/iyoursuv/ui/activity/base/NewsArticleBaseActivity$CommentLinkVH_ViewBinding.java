/*
 * Connects a CommentLinkVH holder to a portrait view and a go-comment text found under the source
 * view; unbind() detaches both again so the holder no longer refers to them.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class NewsArticleBaseActivity$CommentLinkVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.CommentLinkVH commentLinkHolder;

  @UiThread
  public NewsArticleBaseActivity$CommentLinkVH_ViewBinding(NewsArticleBaseActivity.CommentLinkVH commentLinkHolder,
      View source) {
    this.commentLinkHolder = commentLinkHolder;

    // Both lookups are required, so a missing id or a wrong view type throws here. If only the
    // second lookup fails, portraitView is already set, leaving the holder partly filled.
    commentLinkHolder.portraitView = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitView'", PortraitView.class);
    commentLinkHolder.goCommentTv = Utils.findRequiredViewAsType(source, R.id.go_comment_tv, "field 'goCommentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.CommentLinkVH commentLinkHolder = this.commentLinkHolder;
    // A second unbind() reaches this branch because the first call nulled commentLinkHolder below.
    if (commentLinkHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.commentLinkHolder = null;

    commentLinkHolder.portraitView = null;
    commentLinkHolder.goCommentTv = null;
  }
}
