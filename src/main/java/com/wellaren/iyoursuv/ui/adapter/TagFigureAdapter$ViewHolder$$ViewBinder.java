package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife$Finder;
import butterknife.ButterKnife$ViewBinder;

/**
 * Binds the icon and name views of a tag figure row; a missing id fails at bind time.
 */
public class TagFigureAdapter$ViewHolder$$ViewBinder<T extends TagFigureAdapter$ViewHolder> implements ButterKnife$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife$Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558903, "field 'mTagFigureIcon'");
    target.mTagFigureIcon = finder.castView(view, 2131558903, "field 'mTagFigureIcon'");
    view = finder.findRequiredView(source, 2131558904, "field 'mTagFigureName'");
    target.mTagFigureName = finder.castView(view, 2131558904, "field 'mTagFigureName'");
  }

  /**
   * Drops both view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mTagFigureIcon = null;
    target.mTagFigureName = null;
  }
}
