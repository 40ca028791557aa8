package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.gridview.SquareGridView;

/**
 * Binds the views of DiscussAddActivity by id and wires its two click handlers.
 */
public class DiscussAddActivity$$ViewBinder<T extends com.wellaren.iyoursuv.ui.activity.DiscussAddActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.right_btn_parent, "field 'mRightTextBtn' and method 'addDiscuss'");
    target.mRightTextBtn = finder.castView(view, R.id.right_btn_parent, "field 'mRightTextBtn'");
    // A debouncing listener ignores rapid repeat clicks, giving addDiscuss a second guard besides
    // setClickable.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.addDiscuss();
        }
      });
    view = finder.findRequiredView(source, R.id.title_add_discuss, "field 'mTitleEdit'");
    target.mTitleEdit = finder.castView(view, R.id.title_add_discuss, "field 'mTitleEdit'");
    view = finder.findRequiredView(source, R.id.add_discuss_edit, "field 'mContentEdit'");
    target.mContentEdit = finder.castView(view, R.id.add_discuss_edit, "field 'mContentEdit'");
    view = finder.findRequiredView(source, R.id.noscrollgridview, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.noscrollgridview, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.add_discuss_tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.add_discuss_tips, "field 'mTips'");
    // The back button is bound for its click only. No field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.main_title_back_btn, "method 'onTitleBackBtnClick'");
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
  public void unbind(T target) {
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mTitleEdit = null;
    target.mContentEdit = null;
    target.mGridView = null;
    target.mTips = null;
  }
}
