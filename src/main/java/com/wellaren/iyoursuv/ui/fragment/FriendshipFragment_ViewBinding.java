/*
 * Binds the three views of FriendshipFragment by id from its view and releases them again in
 * unbind.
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
import com.wellaren.library.view.listview.LoadMoreListView;

public class FriendshipFragment_ViewBinding implements Unbinder {
  public FriendshipFragment target;

  @UiThread
  public FriendshipFragment_ViewBinding(FriendshipFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type. The quoted string names the field in that message.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mShipListView = Utils.findRequiredViewAsType(source, R.id.ship_list_view, "field 'mShipListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendshipFragment target = this.target;
    // A binding can be cleared only once, and a second call fails here because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to the old view tree.
    target.mParentLayout = null;
    target.mShipListView = null;
    target.mRefreshLayout = null;
  }
}
