package com.wellaren.iyoursuv.extra.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps web links inside the WebView and hands any other scheme (tel:, mailto:, app links) to
 * the system, so a tapped link never leaves an error page behind.
 */
public class ReTBSWebViewClient extends WebViewClient {

  public Context context;

  public ReTBSWebViewClient(Context context) {
    this.context = context;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // With no URL, false leaves the load to the WebView itself.
    if (url == null) {
      return false;
    }
    if (url.startsWith("http://") || url.startsWith("https://")) {
      view.loadUrl(url);
      return true;
    }
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // Needed because context need not be an Activity, and starting an activity from another
      // context without this flag throws.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    } catch (Exception e) {
      // No app handles this scheme; the page stays as it is.
      e.printStackTrace();
    }
    // True even when no app took the link, so the WebView never tries to load the scheme.
    return true;
  }
}
