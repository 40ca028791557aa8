package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * Binds the title, empty view and list, and routes the back button to goBack.
 */
public class QAAuthStatusActivity$$ViewBinder<T extends QAAuthStatusActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each required view must exist in the layout, or binding fails at once instead of leaving a
    // null field.
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = finder.castView(view, R.id.no_content, "field 'mNoContent'");
    view = finder.findRequiredView(source, R.id.auth_status_list, "field 'mAuthStatusList'");
    target.mAuthStatusList = finder.castView(view, R.id.auth_status_list, "field 'mAuthStatusList'");
    view = finder.findRequiredView(source, R.id.back, "method 'goBack'");
    // The debouncing listener drops rapid repeat taps, so goBack does not post the refresh event
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Only fields are cleared; the back button's listener stays on that view.
   */
  @Override public void unbind(T target) {
    target.mTitleName = null;
    target.mNoContent = null;
    target.mAuthStatusList = null;
  }
}
