/*
 * Assigns the refresh layout and the load-more list of ReplyNotifyFragment from the inflated view;
 * Utils fails if either id is missing or has another type. unbind clears both fields and the
 * target, and a second call throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class ReplyNotifyFragment_ViewBinding<T extends ReplyNotifyFragment> implements Unbinder {
  protected T target;

  public ReplyNotifyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
