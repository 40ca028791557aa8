/*
 * Looks up the warehouse fragment's grid and empty-tip views by id when it is constructed, and
 * sets both to null on unbind. setupRecycler and refreshList use these views, so they must run
 * between binding and unbinding.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MyWarehouseComponentFragment_ViewBinding implements Unbinder {

  public MyWarehouseComponentFragment target;

  @UiThread
  public MyWarehouseComponentFragment_ViewBinding(MyWarehouseComponentFragment target,
      View source) {
    this.target = target;

    target.mComponentRecycler = Utils.findRequiredViewAsType(source, R.id.component_recycler, "field 'mComponentRecycler'", RecyclerView.class);
    target.mEmptyTips = Utils.findRequiredViewAsType(source, R.id.empty_tips, "field 'mEmptyTips'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyWarehouseComponentFragment target = this.target;
    // The first unbind clears target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComponentRecycler = null;
    target.mEmptyTips = null;
  }
}
