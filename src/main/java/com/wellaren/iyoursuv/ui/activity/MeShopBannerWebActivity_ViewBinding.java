/*
 * Binds MeShopBannerWebActivity's WebView field from the root view with ButterKnife and clears it
 * on unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeShopBannerWebActivity_ViewBinding implements Unbinder {
  public MeShopBannerWebActivity target;

  @UiThread
  public MeShopBannerWebActivity_ViewBinding(final MeShopBannerWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no web_view, so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = Utils.castView(view, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeShopBannerWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Repeat calls throw once target has been cleared.
    this.target = null;

    target.mWebView = null;
  }
}
