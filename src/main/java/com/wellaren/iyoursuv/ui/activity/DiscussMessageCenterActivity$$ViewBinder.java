package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

/**
 * Binds the activity's views by id and routes clicks on the back button to goBack.
 * findRequiredView fails if any id is missing from the layout.
 */
public class DiscussMessageCenterActivity$$ViewBinder<T extends DiscussMessageCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.details_title, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.details_title, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.no_content_icon, "field 'mNoContentIcon'");
    target.mNoContentIcon = finder.castView(view, R.id.no_content_icon, "field 'mNoContentIcon'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = finder.castView(view, R.id.no_content, "field 'mNoContent'");
    view = finder.findRequiredView(source, R.id.no_content_tips, "field 'mNoContentTips'");
    target.mNoContentTips = finder.castView(view, R.id.no_content_tips, "field 'mNoContentTips'");
    view = finder.findRequiredView(source, R.id.discuss_message_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.discuss_message_listview, "field 'mListView'");
    // The back view is looked up only to attach the listener and is not stored on the target. The
    // debouncing listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.details_back, "method 'goBack'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Clears only the stored view fields. The back listener stays attached to its view.
   */
  @Override public void unbind(T target) {
    target.mTitleName = null;
    target.mNoContentIcon = null;
    target.mNoContent = null;
    target.mNoContentTips = null;
    target.mListView = null;
  }
}
