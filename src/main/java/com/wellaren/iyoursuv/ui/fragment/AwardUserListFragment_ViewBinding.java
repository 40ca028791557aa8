/*
 * Looks up the view with id recycler_view under source and stores it, typed as
 * LoadMoreRecyclerView, in the fragment's mRecyclerView; the lookup throws if that view is missing
 * or of another type. unbind sets the field back to null and drops the fragment.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class AwardUserListFragment_ViewBinding implements Unbinder {
  public AwardUserListFragment target;

  @UiThread
  public AwardUserListFragment_ViewBinding(AwardUserListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AwardUserListFragment target = this.target;
    // Because target is cleared just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
