/*
 * Binds the ButterKnife view fields of SearchCarFragment by id. findRequiredViewAsType fails with
 * an exception when a view is absent or has another type. unbind clears both fields and the
 * target, so a second unbind throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class SearchCarFragment_ViewBinding implements Unbinder {
  public SearchCarFragment target;

  @UiThread
  public SearchCarFragment_ViewBinding(SearchCarFragment target, View source) {
    this.target = target;

    target.mSearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_recycler_view, "field 'mSearchRecyclerView'", LoadMoreRecyclerView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchRecyclerView = null;
    target.mListLayout = null;
  }
}
