/*
 * Binds the post fragment's parent layout, recycler and refresh layout from its root view, and
 * clears all three fields on unbind.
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

public class MyPostFragment_ViewBinding implements Unbinder {
  public MyPostFragment target;

  @UiThread
  public MyPostFragment_ViewBinding(MyPostFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // hold all three views.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostFragment target = this.target;
    // Calling unbind() a second time fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three view fields are cleared, so any fragment code that runs after this call sees null
    // views.
    target.mParentLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
