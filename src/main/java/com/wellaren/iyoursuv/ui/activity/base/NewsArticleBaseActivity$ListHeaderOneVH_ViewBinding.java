/*
 * Binds the single no-comment ViewStub of a ListHeaderOneVH holder from the source view and clears
 * it again in unbind().
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$ListHeaderOneVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.ListHeaderOneVH listHeaderOneHolder;

  @UiThread
  public NewsArticleBaseActivity$ListHeaderOneVH_ViewBinding(NewsArticleBaseActivity.ListHeaderOneVH listHeaderOneHolder,
      View source) {
    this.listHeaderOneHolder = listHeaderOneHolder;

    // Throws IllegalStateException if there is no view with this id or it is not a ViewStub; in
    // that case nothing is assigned.
    listHeaderOneHolder.mNoCommentStub = Utils.findRequiredViewAsType(source, R.id.no_comment_stub, "field 'mNoCommentStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.ListHeaderOneVH listHeaderOneHolder = this.listHeaderOneHolder;
    if (listHeaderOneHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this line, any further unbind() on the same binding throws at the null check.
    this.listHeaderOneHolder = null;

    listHeaderOneHolder.mNoCommentStub = null;
  }
}
