/*
 * Butter Knife view binding for DiscussAddActivity. The constructor looks up each view by id in
 * source, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners that call the activity's addDiscuss and onTitleBackBtnClick.
 * Utils.findRequiredView and Utils.castView fail with an exception naming the field when a view is
 * missing or has the wrong type. unbind may run once: it drops the target and nulls every bound
 * field.
 */
package com.wellaren.iyoursuv.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

public class DiscussAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  public DiscussAddActivity target;

  @UiThread
  public DiscussAddActivity_ViewBinding(final DiscussAddActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    // One view backs both the mRightTextBtn field and the addDiscuss click, so the lookup message
    // names both.
    view = Utils.findRequiredView(source, R.id.right_btn_parent, "field 'mRightTextBtn' and method 'addDiscuss'");
    target.mRightTextBtn = Utils.castView(view, R.id.right_btn_parent, "field 'mRightTextBtn'", TextView.class);
    // DebouncingOnClickListener swallows a second click that lands before the first one has been
    // handled, so addDiscuss is not started twice by a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addDiscuss();
        }
      });
    view = Utils.findRequiredView(source, R.id.title_add_discuss, "field 'mTitleEdit'");
    target.mTitleEdit = Utils.castView(view, R.id.title_add_discuss, "field 'mTitleEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_discuss_edit, "field 'mContentEdit'");
    target.mContentEdit = Utils.castView(view, R.id.add_discuss_edit, "field 'mContentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.noscrollgridview, "field 'mGridView'");
    target.mGridView = Utils.castView(view, R.id.noscrollgridview, "field 'mGridView'", SquareGridView.class);
    view = Utils.findRequiredView(source, R.id.add_discuss_tips, "field 'mTips'");
    target.mTips = Utils.castView(view, R.id.add_discuss_tips, "field 'mTips'", TextView.class);
    // This view is only wired for its click and is not stored in any field, so unbind has nothing
    // to clear for it.
    view = Utils.findRequiredView(source, R.id.main_title_back_btn, "method 'onTitleBackBtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onTitleBackBtnClick();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussAddActivity target = this.target;
    // A second unbind call throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; the click listeners stay attached to their views.
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mTitleEdit = null;
    target.mContentEdit = null;
    target.mGridView = null;
    target.mTips = null;
  }
}
