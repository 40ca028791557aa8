/*
 * Looks up the list, list layout and refresh layout of CarScoreRankListFragment by id and assigns
 * them to its fields, then nulls them on unbind. A missing id, or a view of another type, makes
 * the required lookup throw when the binding is built.
 */
package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarScoreRankListFragment_ViewBinding<T extends CarScoreRankListFragment> implements Unbinder {
  protected T target;

  public CarScoreRankListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.car_listview, "field 'mListView'", LoadMoreListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mListView = null;
    target.mListLayout = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
