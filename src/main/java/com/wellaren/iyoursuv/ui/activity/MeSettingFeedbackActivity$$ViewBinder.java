package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the views and click handlers of MeSettingFeedbackActivity; every lookup is required, so
 * the layout must contain all five ids.
 */
public class MeSettingFeedbackActivity$$ViewBinder<T extends MeSettingFeedbackActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, 2131558664, "field 'mTitleName'");
    view = finder.findRequiredView(source, 2131559130, "field 'mRightTextBtn' and method 'send'");
    target.mRightTextBtn = finder.castView(view, 2131559130, "field 'mRightTextBtn'");
    // Debouncing stops rapid repeat taps from sending the same feedback twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.send();
      }
    });
    view = finder.findRequiredView(source, 2131558845, "field 'mEmailEdit'");
    target.mEmailEdit = finder.castView(view, 2131558845, "field 'mEmailEdit'");
    view = finder.findRequiredView(source, 2131558846, "field 'mContentEdit'");
    target.mContentEdit = finder.castView(view, 2131558846, "field 'mContentEdit'");
    view = finder.findRequiredView(source, 2131559036, "method 'goBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goBack();
      }
    });
  }

  /**
   * Clears only the field references; the click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mEmailEdit = null;
    target.mContentEdit = null;
  }
}
