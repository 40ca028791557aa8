package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds views and click handlers by id; every view is required, so a missing id fails at bind
 * time.
 */
public class MePersonNicknameModifyActivity$$ViewBinder<T extends MePersonNicknameModifyActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'mRightTextBtn' and method 'modify'");
    target.mRightTextBtn = finder.castView(view, R.id.right_text, "field 'mRightTextBtn'");
    // Debounced, so a double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
    view = finder.findRequiredView(source, R.id.modify_edit, "field 'mModifyEdit'");
    target.mModifyEdit = finder.castView(view, R.id.modify_edit, "field 'mModifyEdit'");
    // The back button gets a handler only; no field holds it.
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
    // Only fields are cleared; the listeners go away with the views.
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mModifyEdit = null;
  }
}
