/*
 * Binds a MoreVH holder to an inflated row. The constructor looks up the container and label by
 * id, checks each view's type and stores it on the holder; unbind clears both fields. A lookup
 * throws when the id is missing or the view has another type.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleCommentAdapter$MoreVH_ViewBinding implements Unbinder {
  public NewsArticleCommentAdapter.MoreVH target;

  @UiThread
  public NewsArticleCommentAdapter$MoreVH_ViewBinding(NewsArticleCommentAdapter.MoreVH target,
      View source) {
    this.target = target;

    target.mMoreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'mMoreLayout'", ViewGroup.class);
    target.mMoreTv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'mMoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleCommentAdapter.MoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so a second unbind trips the check above instead of touching
    // the holder again.
    this.target = null;

    target.mMoreLayout = null;
    target.mMoreTv = null;
  }
}
