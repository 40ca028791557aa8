/*
 * Connects the views of a sub-manager list screen to fields of the given activity and sends two
 * button clicks to its handlers, using ButterKnife's lookup helpers. The constructor resolves each
 * id under source and assigns the typed view to target. For each clickable view it also keeps the
 * view here and installs a click listener. unbind reverses every step: it nulls target's fields,
 * detaches the listeners and drops target, so it works only once after construction.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussSubManagerActivity_ViewBinding<T extends DiscussSubManagerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listener, which captures target.
   */
  private View titleBackBtnView;

  private View applySubManBtnView;

  public DiscussSubManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string becomes part of the exception message if this id is missing under
    // source.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'titleBackBtn' and method 'onBackClick'");
    target.titleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'titleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // The debouncing listener ignores a second tap that arrives before its reset runs, so a double
    // tap calls onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.rightTextBtn = Utils.findRequiredViewAsType(source, R.id.right_text_btn, "field 'rightTextBtn'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.apply_sub_man_btn, "field 'mApplySubManBtn' and method 'onApplySubManClick'");
    target.mApplySubManBtn = Utils.castView(view, R.id.apply_sub_man_btn, "field 'mApplySubManBtn'", TextView.class);
    applySubManBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplySubManClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBackBtn = null;
    target.titleName = null;
    target.rightTextBtn = null;
    target.listView = null;
    target.mApplySubManBtn = null;

    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    applySubManBtnView.setOnClickListener(null);
    applySubManBtnView = null;

    this.target = null;
  }
}
