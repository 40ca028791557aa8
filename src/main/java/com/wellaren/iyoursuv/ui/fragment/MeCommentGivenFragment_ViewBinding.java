/*
 * Binds the swipe refresh layout and the load-more list of MeCommentGivenFragment, and on unbind
 * drops the fragment and both view fields so they no longer hold the layout.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class MeCommentGivenFragment_ViewBinding implements Unbinder {
  public MeCommentGivenFragment target;

  @UiThread
  public MeCommentGivenFragment_ViewBinding(final MeCommentGivenFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another class; the double cast adds nothing beyond that check.
    target.mRefreshLayout = (SwipeRefreshLayout) ((SwipeRefreshLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.refresh_layout, "field \'mRefreshLayout\'"), R.id.refresh_layout, "field \'mRefreshLayout\'", SwipeRefreshLayout.class));
    target.mCommentGivenList = (LoadMoreListView) ((LoadMoreListView) Utils.castView((View) Utils.findRequiredView(source, R.id.comment_given_list, "field \'mCommentGivenList\'"), R.id.comment_given_list, "field \'mCommentGivenList\'", LoadMoreListView.class));
  
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommentGivenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mRefreshLayout = null;
    target.mCommentGivenList = null;
  
  }
}
