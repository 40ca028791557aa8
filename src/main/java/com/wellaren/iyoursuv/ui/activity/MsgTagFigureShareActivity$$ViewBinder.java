package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class MsgTagFigureShareActivity$$ViewBinder<T extends MsgTagFigureShareActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558909, "field 'mUserTagFigure' and method 'cancelShare'");
    target.mUserTagFigure = finder.castView(view, 2131558909, "field 'mUserTagFigure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelShare();
      }
    });
    view = finder.findRequiredView(source, 2131558910, "field 'mEvaContentText'");
    target.mEvaContentText = finder.castView(view, 2131558910, "field 'mEvaContentText'");
    view = finder.findRequiredView(source, 2131558911, "method 'cancelShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelShare();
      }
    });
    view = finder.findRequiredView(source, 2131558912, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mUserTagFigure = null;
    target.mEvaContentText = null;
  }
}
