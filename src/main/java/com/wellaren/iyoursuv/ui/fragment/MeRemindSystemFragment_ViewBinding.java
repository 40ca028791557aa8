/*
 * Finds the refresh layout and load-more list in the fragment's layout and assigns them to its two
 * fields; unbind nulls both fields and the target, and throws if called again.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeRemindSystemFragment_ViewBinding<T extends MeRemindSystemFragment> implements Unbinder {
  protected T target;

  public MeRemindSystemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws with the quoted field description if either view is missing or is of another class.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The copied target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRefreshLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
