/*
 * Connects QAAuthStatusActivity to its layout. The constructor stores three required views in the
 * activity's fields and makes the back view call goBack through a debounced listener. unbind runs
 * at most once and clears only those three fields. No reference to the back view is kept, so
 * unbind leaves its listener in place.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class QAAuthStatusActivity_ViewBinding implements Unbinder {
  /**
   * The binding's only state; it is set to null on unbind.
   */
  public QAAuthStatusActivity target;

  @UiThread
  public QAAuthStatusActivity_ViewBinding(final QAAuthStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each field lookup is a find followed by a cast, so a missing id and a wrong view class each
    // fail with the field named in the message.
    view = Utils.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = Utils.castView(view, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = Utils.castView(view, R.id.no_content, "field 'mNoContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.auth_status_list, "field 'mAuthStatusList'");
    target.mAuthStatusList = Utils.castView(view, R.id.auth_status_list, "field 'mAuthStatusList'", LoadMoreListView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAuthStatusActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mNoContent = null;
    target.mAuthStatusList = null;
  }
}
