/*
 * Butter Knife view binding for DiscussMessageCenterActivity. The constructor finds each view by
 * id in source, casts it to the field's type and assigns it to the target. It also gives the back
 * view a debounced click that calls goBack. A missing view or a wrong type raises an exception
 * naming the field. unbind clears the target and the bound fields, and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class DiscussMessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the binding cleared.
   */
  public DiscussMessageCenterActivity target;

  @UiThread
  public DiscussMessageCenterActivity_ViewBinding(final DiscussMessageCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.details_title, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.details_title, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_content_icon, "field 'mNoContentIcon'");
    target.mNoContentIcon = Utils.castView(view, R.id.no_content_icon, "field 'mNoContentIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = Utils.castView(view, R.id.no_content, "field 'mNoContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.no_content_tips, "field 'mNoContentTips'");
    target.mNoContentTips = Utils.castView(view, R.id.no_content_tips, "field 'mNoContentTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discuss_message_listview, "field 'mListView'");
    // The list field is typed LoadMoreListView, so the layout must use that class for this id or
    // castView fails.
    target.mListView = Utils.castView(view, R.id.discuss_message_listview, "field 'mListView'", LoadMoreListView.class);
    // details_back is bound only for its click and has no field, so unbind does not touch it.
    view = Utils.findRequiredView(source, R.id.details_back, "method 'goBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussMessageCenterActivity target = this.target;
    // Calling unbind twice throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only references are dropped; listeners set in the constructor remain on their views.
    target.mTitleName = null;
    target.mNoContentIcon = null;
    target.mNoContent = null;
    target.mNoContentTips = null;
    target.mListView = null;
  }
}
