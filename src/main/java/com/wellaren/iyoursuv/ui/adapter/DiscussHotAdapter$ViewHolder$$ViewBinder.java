package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds each DiscussHotAdapter row holder field to its view id in the inflated layout. Every
 * lookup is required, so the layout must contain all fourteen ids.
 */
public class DiscussHotAdapter$ViewHolder$$ViewBinder<T extends DiscussHotAdapter$ViewHolder> implements ViewBinder<T> {
  /**
   * The id passed to findRequiredView must match the one passed to castView for the same field, or
   * the cast reports the wrong view.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558516, "field 'userIcon'");
    target.userIcon = finder.castView(view, 2131558516, "field 'userIcon'");
    view = finder.findRequiredView(source, 2131558517, "field 'userIconFlag'");
    target.userIconFlag = finder.castView(view, 2131558517, "field 'userIconFlag'");
    view = finder.findRequiredView(source, 2131558515, "field 'layoutFrame'");
    target.layoutFrame = finder.castView(view, 2131558515, "field 'layoutFrame'");
    view = finder.findRequiredView(source, 2131558595, "field 'userName'");
    target.userName = finder.castView(view, 2131558595, "field 'userName'");
    view = finder.findRequiredView(source, 2131558596, "field 'carBrand'");
    target.carBrand = finder.castView(view, 2131558596, "field 'carBrand'");
    view = finder.findRequiredView(source, 2131558576, "field 'time'");
    target.time = finder.castView(view, 2131558576, "field 'time'");
    view = finder.findRequiredView(source, 2131558618, "field 'comments'");
    target.comments = finder.castView(view, 2131558618, "field 'comments'");
    view = finder.findRequiredView(source, 2131558474, "field 'title'");
    target.title = finder.castView(view, 2131558474, "field 'title'");
    view = finder.findRequiredView(source, 2131558571, "field 'content'");
    target.content = finder.castView(view, 2131558571, "field 'content'");
    view = finder.findRequiredView(source, 2131558620, "field 'pic1'");
    target.pic1 = finder.castView(view, 2131558620, "field 'pic1'");
    view = finder.findRequiredView(source, 2131558621, "field 'pic2'");
    target.pic2 = finder.castView(view, 2131558621, "field 'pic2'");
    view = finder.findRequiredView(source, 2131558622, "field 'pic3'");
    target.pic3 = finder.castView(view, 2131558622, "field 'pic3'");
    view = finder.findRequiredView(source, 2131558623, "field 'pic4'");
    target.pic4 = finder.castView(view, 2131558623, "field 'pic4'");
    view = finder.findRequiredView(source, 2131558619, "field 'picsLayout'");
    target.picsLayout = finder.castView(view, 2131558619, "field 'picsLayout'");
  }

  /**
   * Clears every bound field so the holder no longer holds row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.userIcon = null;
    target.userIconFlag = null;
    target.layoutFrame = null;
    target.userName = null;
    target.carBrand = null;
    target.time = null;
    target.comments = null;
    target.title = null;
    target.content = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;
    target.picsLayout = null;
  }
}
