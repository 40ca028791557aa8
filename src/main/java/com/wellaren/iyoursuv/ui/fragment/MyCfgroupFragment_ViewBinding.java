/*
 * Looks up the group fragment's recycler from its root view and clears that field again on unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class MyCfgroupFragment_ViewBinding implements Unbinder {
  public MyCfgroupFragment target;

  @UiThread
  public MyCfgroupFragment_ViewBinding(MyCfgroupFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id, or if that view is not a
    // LoadMoreRecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCfgroupFragment target = this.target;
    // Calling unbind() a second time fails, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
