/*
 * Resolves the no-comment layout of a NoCommentVH holder from the source view and clears it in
 * unbind().
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$NoCommentVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.NoCommentVH noCommentHolder;

  @UiThread
  public NewsArticleBaseActivity$NoCommentVH_ViewBinding(NewsArticleBaseActivity.NoCommentVH noCommentHolder,
      View source) {
    this.noCommentHolder = noCommentHolder;

    // Any ViewGroup subtype is accepted; a missing id or a non-ViewGroup view throws
    // IllegalStateException.
    noCommentHolder.noCommentLayout = Utils.findRequiredViewAsType(source, R.id.no_comment_layout, "field 'noCommentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.NoCommentVH noCommentHolder = this.noCommentHolder;
    if (noCommentHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind() throws because this reference is already null.
    this.noCommentHolder = null;

    noCommentHolder.noCommentLayout = null;
  }
}
