/*
 * Gives both AbsListView.OnScrollListener callbacks empty bodies, so subclasses override only the
 * callbacks they need.
 */
package com.wellaren.iyoursuv.interfaces;

import android.widget.AbsListView;

public abstract class ListOnScrollListenerAdapter implements AbsListView.OnScrollListener {

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    // do nothing
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
  }

}
