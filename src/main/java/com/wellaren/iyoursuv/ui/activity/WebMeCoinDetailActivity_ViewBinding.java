/*
 * Binds WebMeCoinDetailActivity's title and web container views from source and connects the back
 * button to goBack through a debouncing click listener. unbind nulls the fields and removes the
 * listener.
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

public class WebMeCoinDetailActivity_ViewBinding implements Unbinder {
  public WebMeCoinDetailActivity target;

  /**
   * Only the back button is kept, since it is the one view whose listener unbind must remove.
   */
  public View backIconLayerView;

  @UiThread
  public WebMeCoinDetailActivity_ViewBinding(final WebMeCoinDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mWebContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'mWebContainer'", FrameLayout.class);
    // The back button has no field in the activity. It is looked up only so it can receive the
    // click handler.
    view = Utils.findRequiredView(source, R.id.back_icon_layer, "method 'goBack'");
    backIconLayerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebMeCoinDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mWebContainer = null;

    backIconLayerView.setOnClickListener(null);
    backIconLayerView = null;
  }
}
