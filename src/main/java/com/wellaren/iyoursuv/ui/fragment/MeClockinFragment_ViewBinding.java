/*
 * Looks up the three views of MeClockinFragment by id in the given root and assigns them to its
 * fields, and unbind() clears them again. Holding the fragment reference lets unbind() detect a
 * repeat call: the reference is nulled the first time, so a second call throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class MeClockinFragment_ViewBinding implements Unbinder {
  public MeClockinFragment fragment;

  @UiThread
  public MeClockinFragment_ViewBinding(MeClockinFragment target, View source) {
    this.fragment = target;

    // Butterknife throws if the id is missing or the view has the wrong type; the quoted field
    // name appears in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler,
        "field 'mRecycler'", LoadMoreRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
        "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout,
        "field 'mParentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeClockinFragment target = fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Clearing the fields drops the fragment's references to this view hierarchy.
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.mParentLayout = null;
  }
}
