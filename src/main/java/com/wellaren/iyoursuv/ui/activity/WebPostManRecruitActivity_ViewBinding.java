/*
 * Attaches a WebPostManRecruitActivity to its layout. It stores the title text view and web
 * container on the activity, and sends back-button clicks to goBack through a debouncing listener.
 * unbind clears the two fields and the listener, and throws if it is called again.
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

public class WebPostManRecruitActivity_ViewBinding implements Unbinder {
  public WebPostManRecruitActivity target;

  /**
   * Kept only so unbind can reach the back button and detach its listener.
   */
  public View goBackView;

  @UiThread
  public WebPostManRecruitActivity_ViewBinding(final WebPostManRecruitActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.go_back_image_btn, "method 'goBack'");
    goBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current click has
    // been handled, so goBack is not run twice for a quick double tap.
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
    WebPostManRecruitActivity target = this.target;
    // target becomes null after the first unbind, so repeated calls end here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mWebContainer = null;

    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
