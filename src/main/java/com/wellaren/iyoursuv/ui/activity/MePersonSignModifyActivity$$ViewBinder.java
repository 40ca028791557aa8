package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the views and click handlers of MePersonSignModifyActivity; every lookup is required, so
 * the layout must contain all five ids.
 */
public class MePersonSignModifyActivity$$ViewBinder<T extends MePersonSignModifyActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558664, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, 2131558664, "field 'mTitleName'");
    view = finder.findRequiredView(source, 2131558795, "field 'mModifyEdit'");
    target.mModifyEdit = finder.castView(view, 2131558795, "field 'mModifyEdit'");
    view = finder.findRequiredView(source, 2131558807, "field 'mSignInputTip'");
    target.mSignInputTip = finder.castView(view, 2131558807, "field 'mSignInputTip'");
    view = finder.findRequiredView(source, 2131559130, "field 'mRightTextBtn' and method 'modify'");
    target.mRightTextBtn = finder.castView(view, 2131559130, "field 'mRightTextBtn'");
    // Debouncing stops rapid repeat taps on the save button from calling modify() twice at once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.modify();
      }
    });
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
    target.mModifyEdit = null;
    target.mSignInputTip = null;
    target.mRightTextBtn = null;
  }
}
