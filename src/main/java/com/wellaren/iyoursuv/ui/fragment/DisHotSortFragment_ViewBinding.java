/*
 * Butter Knife binding that finds the fragment's recycler view, refresh layout and parent layout
 * under a root view and stores them in its fields. unbind clears them again.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class DisHotSortFragment_ViewBinding implements Unbinder {
  public DisHotSortFragment target;

  @UiThread
  public DisHotSortFragment_ViewBinding(DisHotSortFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or of another class, so a mismatched layout fails when the
    // binding is made.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisHotSortFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mParentLayout = null;
  }
}
