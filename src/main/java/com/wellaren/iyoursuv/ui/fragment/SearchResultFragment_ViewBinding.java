/*
 * Connects the four views of a SearchResultFragment to its fields and clears them again. The
 * constructor looks each field up by view id in the inflated layout and fails if a view is missing
 * or of another type. unbind sets those fields and the target to null.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> implements Unbinder {
  protected T target;

  public SearchResultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mKeywordTipsTv = Utils.findRequiredViewAsType(source, R.id.keyword_tips_tv, "field 'mKeywordTipsTv'", TextView.class);
    target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_listView, "field 'mSearchListView'", LoadMoreListView.class);
    target.mNoContent = Utils.findRequiredViewAsType(source, R.id.no_search_result_layout, "field 'mNoContent'", LinearLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mKeywordTipsTv = null;
    target.mSearchListView = null;
    target.mNoContent = null;
    target.mListLayout = null;

    this.target = null;
  }
}
