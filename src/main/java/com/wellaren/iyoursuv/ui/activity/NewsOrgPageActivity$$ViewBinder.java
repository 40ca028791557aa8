package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class NewsOrgPageActivity$$ViewBinder<T extends NewsOrgPageActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558970, "field 'mNewsContent'");
    target.mNewsContent = finder.castView(view, 2131558970, "field 'mNewsContent'");
    view = finder.findRequiredView(source, 2131558927, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mNewsContent = null;
  }
}
