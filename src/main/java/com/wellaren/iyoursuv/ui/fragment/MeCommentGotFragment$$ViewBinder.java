package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the refresh layout and the received-score list; a missing id fails the bind.
 */
public class MeCommentGotFragment$$ViewBinder<T extends MeCommentGotFragment>
    implements ViewBinder<T> {
  public MeCommentGotFragment$$ViewBinder() {
  }

  public void bind(Finder finder, T target, Object source) {
    target.mRefreshLayout = (SwipeRefreshLayout) ((SwipeRefreshLayout) finder
        .castView((View) finder
            .findRequiredView(source, R.id.refresh_layout,
                "field \'mRefreshLayout\'"), R.id.refresh_layout,
            "field \'mRefreshLayout\'"));
    target.mCommentGotList = (LoadMoreListView) ((LoadMoreListView) finder
        .castView((View) finder
            .findRequiredView(source, R.id.comment_got_list,
                "field \'mCommentGotList\'"), R.id.comment_got_list,
            "field \'mCommentGotList\'"));
  }

  /**
   * Releases the views so the retained fragment does not keep a dead layout.
   */
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mCommentGotList = null;
  }
}
