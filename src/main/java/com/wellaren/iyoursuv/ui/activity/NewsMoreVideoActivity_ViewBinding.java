/*
 * Connects a NewsMoreVideoActivity to its inflated views. The constructor looks up the title text
 * view and the load-more list view in the source view, stores them on the activity, and attaches a
 * debounced click listener that calls goBack. unbind reverses this by clearing those fields and
 * detaching the listener. It can run only once, because a second call finds target null and
 * throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class NewsMoreVideoActivity_ViewBinding implements Unbinder {
  public NewsMoreVideoActivity target;

  public View goBackView;

  @UiThread
  public NewsMoreVideoActivity_ViewBinding(final NewsMoreVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, 2131300872, "method 'goBack'");
    // Kept so that unbind can later detach the listener from this same view.
    goBackView = view;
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
    NewsMoreVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mListView = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
