/*
 * Looks up NewsArticleColumnActivity's title text and list views and stores them in its fields. It
 * attaches a debounced back-button listener that calls onViewClicked, and unbind clears both the
 * fields and the listener.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleColumnActivity_ViewBinding implements Unbinder {
  public NewsArticleColumnActivity target;

  public View titleBackBtnView;

  @UiThread
  public NewsArticleColumnActivity_ViewBinding(final NewsArticleColumnActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    // The back button has no field, only a click method, so the view is kept here just so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.title_left_btn, "method 'onViewClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleColumnActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind throws IllegalStateException.
    if (target != null) {
      this.target = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.mTitleNameTv = null;
    target.mListView = null;

    // Removing the listener stops later taps from reaching an activity whose bindings are gone.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
