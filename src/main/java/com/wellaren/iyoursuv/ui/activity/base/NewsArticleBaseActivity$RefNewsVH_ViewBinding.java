/*
 * Binds a RefNewsVH holder to a RecyclerView and its enclosing layout from the source view, and
 * nulls both in unbind().
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$RefNewsVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.RefNewsVH refNewsHolder;

  @UiThread
  public NewsArticleBaseActivity$RefNewsVH_ViewBinding(NewsArticleBaseActivity.RefNewsVH refNewsHolder,
      View source) {
    this.refNewsHolder = refNewsHolder;

    // The RecyclerView is only located here; this binding attaches no adapter or layout manager.
    refNewsHolder.refNewsRV = Utils.findRequiredViewAsType(source, R.id.ref_news_rv, "field 'refNewsRV'", RecyclerView.class);
    refNewsHolder.refNewsLayout = Utils.findRequiredViewAsType(source, R.id.ref_news_layout, "field 'refNewsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.RefNewsVH refNewsHolder = this.refNewsHolder;
    if (refNewsHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes any repeated unbind() throw at the check
    // above.
    this.refNewsHolder = null;

    refNewsHolder.refNewsRV = null;
    refNewsHolder.refNewsLayout = null;
  }
}
