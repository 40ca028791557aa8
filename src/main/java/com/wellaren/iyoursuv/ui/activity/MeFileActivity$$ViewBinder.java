package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds views and click handlers by id; every view is required, so a missing id in the layout
 * fails at bind time.
 */
public class MeFileActivity$$ViewBinder<T extends MeFileActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.nonetwork, "field 'mNoNetwork' and method 'reloadData'");
    target.mNoNetwork = finder.castView(view, R.id.nonetwork, "field 'mNoNetwork'");
    // Debounced, so a rapid double tap on the retry panel issues only one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reloadData();
      }
    });
    view = finder.findRequiredView(source, R.id.nocontent, "field 'mNoContent'");
    target.mNoContent = finder.castView(view, R.id.nocontent, "field 'mNoContent'");
    // The back button gets a click handler but no field.
    view = finder.findRequiredView(source, R.id.left_back_layout, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; listeners stay on views that go away with the activity.
    target.mTitleName = null;
    target.mListView = null;
    target.mNoNetwork = null;
    target.mNoContent = null;
  }
}
