/*
 * Binds views from the given root into NewsCollectActivity fields and routes back-button clicks to
 * goBack. The constructor finds the title, list and refresh views and keeps the back view for
 * later. unbind reverses this: it clears the fields and detaches the click listener, and it works
 * only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class NewsCollectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind runs, which is how a second unbind is detected.
   */
  public NewsCollectActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  public View backView;

  @UiThread
  public NewsCollectActivity_ViewBinding(final NewsCollectActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleNameTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", LoadMoreListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_widget, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.but_back, "method 'goBack'");
    backView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsCollectActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    // Removing the listener stops the back view from calling into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
