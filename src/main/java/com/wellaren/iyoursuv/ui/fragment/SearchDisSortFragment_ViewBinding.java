/*
 * Looks up the search list, the no-result layout and the list frame of SearchDisSortFragment in
 * the given view, each as its declared type, and stores them on the target. Utils fails if one is
 * missing or has the wrong type. unbind nulls all three fields and the target, so calling it twice
 * throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class SearchDisSortFragment_ViewBinding<T extends SearchDisSortFragment> implements Unbinder {
  protected T target;

  public SearchDisSortFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'mSearchListView'", LoadMoreListView.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_search_result_layout, "field 'mNoContent'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchListView = null;
    target.mNoContent = null;
    target.mListLayout = null;

    this.target = null;
  }
}
