package com.wellaren.iyoursuv.extra.web;

import android.content.Context;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The WebView an article body is drawn in. It sits inside a list header and grows with its page,
 * so it scrolls with the list and shows no scroll bars of its own; scripts are on because the
 * pages call back into the app through the "obrono" object.
 */
public class NewsWebView extends WebView {

  public NewsWebView(Context context) {
    super(context);
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    // Gives the pages localStorage and sessionStorage.
    settings.setDomStorageEnabled(true);
    // Applies only to pages that declare no charset of their own.
    settings.setDefaultTextEncodingName("utf-8");
  }
}
