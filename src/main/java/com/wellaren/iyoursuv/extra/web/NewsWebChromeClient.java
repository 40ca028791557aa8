/*
 * Shows a web page's full-screen custom view by hiding the content view and adding the page's
 * frame to a root container, then reverses this on hide. The show path records the frame, its
 * callback and a showing flag, which the hide path checks, uses and then clears. The show and hide
 * bodies catch any exception and only print its stack trace.
 */
package com.wellaren.iyoursuv.extra.web;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;

public class NewsWebChromeClient extends WebChromeClient {

  public View contentView;
  public ViewGroup rootView;
  public boolean customViewShowing;
  public FrameLayout customViewContainer;
  public IX5WebChromeClient.CustomViewCallback customViewCallback;

  public NewsWebChromeClient(View contentView,
                             ViewGroup rootView) {
    this.contentView = contentView;
    this.rootView = rootView;
    this.customViewShowing = false;
  }

  public boolean isCustomViewShowing() {
    return customViewShowing;
  }

  @Override
  public void onHideCustomView() {
    try {
      // Hiding without a prior accepted show does nothing.
      if (!customViewShowing) {
        return;
      }
      rootView.setVisibility(View.INVISIBLE);
      rootView.removeView(customViewContainer);
      contentView.setVisibility(View.VISIBLE);
      try {
        // The callback is skipped when its class name contains ".chromium."; this inner catch
        // still lets the state reset below run if the callback throws.
        if (customViewCallback != null && !customViewCallback.getClass().getName()
            .contains(".chromium.")) {
          customViewCallback.onCustomViewHidden();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      customViewShowing = false;
      customViewContainer = null;
      customViewCallback = null;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    try {
      // Only FrameLayout views are shown; any other view is ignored and leaves the state
      // unchanged.
      if (!(view instanceof FrameLayout)) {
        return;
      }
      FrameLayout frame = (FrameLayout) view;
      customViewShowing = true;
      customViewContainer = frame;
      this.customViewCallback = callback;
      this.contentView.setVisibility(View.INVISIBLE);
      rootView.addView(customViewContainer,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT));
      rootView.setVisibility(View.VISIBLE);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient
      .CustomViewCallback customViewCallback) {
    // The requested orientation is ignored.
    onShowCustomView(view, customViewCallback);
  }
}
