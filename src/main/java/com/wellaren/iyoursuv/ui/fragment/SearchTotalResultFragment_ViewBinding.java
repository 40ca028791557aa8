/*
 * Binds SearchTotalResultFragment's load-more list and its container, typed here as a FrameLayout,
 * from the inflated layout. unbind clears both fields again. Each lookup fails at once if its id
 * is missing or the view has another type.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class SearchTotalResultFragment_ViewBinding implements Unbinder {
  public SearchTotalResultFragment target;

  @UiThread
  public SearchTotalResultFragment_ViewBinding(SearchTotalResultFragment target, View source) {
    this.target = target;

    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", LoadMoreRecyclerView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTotalResultFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the first one already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchRecyclerView = null;
    target.mListLayout = null;
  }
}
