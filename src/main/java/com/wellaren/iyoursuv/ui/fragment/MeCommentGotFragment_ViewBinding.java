/*
 * Binds the refresh layout and the load-more list of MeCommentGotFragment from its inflated view,
 * and clears both fields when the fragment calls unbind.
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

public class MeCommentGotFragment_ViewBinding implements Unbinder {
  public MeCommentGotFragment target;

  @UiThread
  public MeCommentGotFragment_ViewBinding(final MeCommentGotFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = (SwipeRefreshLayout) ((SwipeRefreshLayout) Utils.castView((View) Utils.findRequiredView(source, R.id.refresh_layout, "field \'mRefreshLayout\'"), R.id.refresh_layout, "field \'mRefreshLayout\'", SwipeRefreshLayout.class));
    // A layout without this id, or with a view of another class there, stops binding with an
    // IllegalStateException that names mCommentGotList.
    target.mCommentGotList = (LoadMoreListView) ((LoadMoreListView) Utils.castView((View) Utils.findRequiredView(source, R.id.comment_got_list, "field \'mCommentGotList\'"), R.id.comment_got_list, "field \'mCommentGotList\'", LoadMoreListView.class));
  
  }

  @Override
  @CallSuper
  public void unbind() {
    MeCommentGotFragment target = this.target;
    // Unbind is allowed once; a second call sees the nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mCommentGotList = null;
  
  }
}
