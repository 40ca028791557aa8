/*
 * Binds a SeeMoreVH holder to the row it inflates from a stub. The constructor fetches the
 * container and the text view by id, checks that each has the expected type and stores it on the
 * holder. unbind releases both, and may run only once per binding.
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

public class NewsArticleCommentAdapter$SeeMoreVH_ViewBinding implements Unbinder {
  public NewsArticleCommentAdapter.SeeMoreVH target;

  @UiThread
  public NewsArticleCommentAdapter$SeeMoreVH_ViewBinding(NewsArticleCommentAdapter.SeeMoreVH target,
      View source) {
    this.target = target;

    target.mSeeMoreLayout = Utils.findRequiredViewAsType(source, R.id.seemore_layout, "field 'mSeeMoreLayout'", ViewGroup.class);
    target.mSeeMoreTv = Utils.findRequiredViewAsType(source, R.id.seemore_tv, "field 'mSeeMoreTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleCommentAdapter.SeeMoreVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With the target reference nulled here, a repeated unbind throws instead of clearing fields
    // on a holder that is already released.
    this.target = null;

    target.mSeeMoreLayout = null;
    target.mSeeMoreTv = null;
  }
}
