/*
 * Connects WebSendNotifyActivity to its layout. The constructor assigns the title and web
 * container views and attaches a debounced click on the back text that calls titleBackClicked.
 * unbind nulls those fields and the listener, and it throws if called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class WebSendNotifyActivity_ViewBinding implements Unbinder {
  public WebSendNotifyActivity target;

  /**
   * Held only so unbind can remove the back listener.
   */
  public View titleBackView;

  @UiThread
  public WebSendNotifyActivity_ViewBinding(final WebSendNotifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleName'", TextView.class);
    // Both lookups throw if the layout lacks the view or the type does not match.
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'titleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.titleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebSendNotifyActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mWebContainer = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
