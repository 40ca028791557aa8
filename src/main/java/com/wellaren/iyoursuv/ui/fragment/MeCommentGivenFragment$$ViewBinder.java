package com.wellaren.iyoursuv.ui.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the refresh layout and the paged list; both ids must be present in the layout.
 */
public class MeCommentGivenFragment$$ViewBinder<T extends MeCommentGivenFragment>
    implements ViewBinder<T> {
  public MeCommentGivenFragment$$ViewBinder() {
  }

  public void bind(Finder finder, T target, Object source) {
    target.mRefreshLayout = (SwipeRefreshLayout) ((SwipeRefreshLayout) finder
        .castView((View) finder
            .findRequiredView(source, R.id.refresh_layout,
                "field \'mRefreshLayout\'"), R.id.refresh_layout,
            "field \'mRefreshLayout\'"));
    target.mCommentGivenList = (LoadMoreListView) ((LoadMoreListView) finder
        .castView((View) finder
            .findRequiredView(source, R.id.comment_given_list,
                "field \'mCommentGivenList\'"), R.id.comment_given_list,
            "field \'mCommentGivenList\'"));
  }

  /**
   * Drops the view references when the view is torn down.
   */
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mCommentGivenList = null;
  }
}
