/*
 * Binds the new-car fragment's parent layout and recycler from its root view, and clears both
 * fields on unbind.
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

public class NewCarSumFragment_ViewBinding implements Unbinder {
  public NewCarSumFragment target;

  @UiThread
  public NewCarSumFragment_ViewBinding(NewCarSumFragment target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarSumFragment target = this.target;
    // Calling unbind() a second time fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both view fields are cleared, so any fragment code that runs after this call sees null
    // views.
    target.mParentLayout = null;
    target.mRecycler = null;
  }
}
