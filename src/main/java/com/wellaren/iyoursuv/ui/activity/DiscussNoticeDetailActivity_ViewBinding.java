/*
 * Fills the view fields of a DiscussNoticeDetailActivity from its layout and wires the back
 * button, the only clickable view bound here, to the activity's no-argument onClick. The
 * constructor does all lookups in one pass and stops with an exception at the first missing or
 * wrongly typed view. unbind reverses this by nulling every field, removing the back-button
 * listener and clearing target, and it refuses a second call.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussNoticeDetailActivity_ViewBinding<T extends DiscussNoticeDetailActivity> implements Unbinder {
  protected T target;

  private View titleBackBtnView;

  public DiscussNoticeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.iconIdentifier = Utils.findRequiredViewAsType(source, R.id.icon_identifier, "field 'iconIdentifier'", ImageView.class);
    target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.carBrand = Utils.findRequiredViewAsType(source, R.id.car_brand, "field 'carBrand'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // line is read as a plain View with no cast, so any view type under that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", SquareGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is cleared only as the last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackBtn = null;
    target.titleName = null;
    target.icon = null;
    target.iconIdentifier = null;
    target.layoutFrame = null;
    target.userName = null;
    target.carBrand = null;
    target.time = null;
    target.title = null;
    target.line = null;
    target.content = null;
    target.pics = null;

    // titleBackBtnView is the same object as target.titleBackBtn, but that field is already null
    // here, so this separate reference is what allows the listener to be removed.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;

    this.target = null;
  }
}
