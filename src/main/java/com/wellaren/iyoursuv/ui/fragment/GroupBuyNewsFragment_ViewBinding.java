/*
 * Binds the parent layout and list view of GroupBuyNewsFragment, which onActivityCreated then uses
 * for the state view and the adapter, and clears both fields on unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class GroupBuyNewsFragment_ViewBinding implements Unbinder {

  public GroupBuyNewsFragment target;

  @UiThread
  public GroupBuyNewsFragment_ViewBinding(GroupBuyNewsFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the id is absent or the view is of
    // another type.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupBuyNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mListView = null;
  }
}
