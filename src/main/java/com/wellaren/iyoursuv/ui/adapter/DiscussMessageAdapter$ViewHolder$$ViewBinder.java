package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds each DiscussMessageAdapter row holder field to its view id. Every lookup is required, so a
 * layout missing any of the fourteen ids fails at bind time.
 */
public class DiscussMessageAdapter$ViewHolder$$ViewBinder<T extends DiscussMessageAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * Each field's id must be the same in its findRequiredView and castView calls; mCommentPics and
   * mFeedbackPics are cast to the grid type declared in the holder.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558607, "field 'discussTitle'");
    target.discussTitle = finder.castView(view, 2131558607, "field 'discussTitle'");
    view = finder.findRequiredView(source, 2131558516, "field 'userIcon'");
    target.userIcon = finder.castView(view, 2131558516, "field 'userIcon'");
    view = finder.findRequiredView(source, 2131558517, "field 'userIconFlag'");
    target.userIconFlag = finder.castView(view, 2131558517, "field 'userIconFlag'");
    view = finder.findRequiredView(source, 2131558515, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, 2131558515, "field 'layoutFrame'");
    view = finder.findRequiredView(source, 2131558569, "field 'nickname'");
    target.nickname = finder.castView(view, 2131558569, "field 'nickname'");
    view = finder.findRequiredView(source, 2131558559, "field 'carType'");
    target.carType = finder.castView(view, 2131558559, "field 'carType'");
    view = finder.findRequiredView(source, 2131558570, "field 'index'");
    target.index = finder.castView(view, 2131558570, "field 'index'");
    view = finder.findRequiredView(source, 2131558574, "field 'qContent'");
    target.qContent = finder.castView(view, 2131558574, "field 'qContent'");
    view = finder.findRequiredView(source, 2131558573, "field 'qContentLayout'");
    target.qContentLayout = finder.castView(view, 2131558573, "field 'qContentLayout'");
    view = finder.findRequiredView(source, 2131558571, "field 'content'");
    target.content = finder.castView(view, 2131558571, "field 'content'");
    view = finder.findRequiredView(source, 2131558576, "field 'time'");
    target.time = finder.castView(view, 2131558576, "field 'time'");
    view = finder.findRequiredView(source, 2131558578, "field 'followComment'");
    target.followComment = finder.castView(view, 2131558578, "field 'followComment'");
    view = finder.findRequiredView(source, 2131558572, "field 'mCommentPics'");
    target.mCommentPics = finder.castView(view, 2131558572, "field 'mCommentPics'");
    view = finder.findRequiredView(source, 2131558575, "field 'mFeedbackPics'");
    target.mFeedbackPics = finder.castView(view, 2131558575, "field 'mFeedbackPics'");
  }

  /**
   * Nulls every bound view reference so the holder stops pointing at the row's views.
   */
  @Override public void unbind(T target) {
    target.discussTitle = null;
    target.userIcon = null;
    target.userIconFlag = null;
    target.layoutFrame = null;
    target.nickname = null;
    target.carType = null;
    target.index = null;
    target.qContent = null;
    target.qContentLayout = null;
    target.content = null;
    target.time = null;
    target.followComment = null;
    target.mCommentPics = null;
    target.mFeedbackPics = null;
  }
}
