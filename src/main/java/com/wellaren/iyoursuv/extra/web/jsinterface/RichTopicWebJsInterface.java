/*
 * Declares three JavascriptInterface-annotated string-body methods; two have the same signatures
 * as in the web detail interface, so one class can implement both.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface RichTopicWebJsInterface {

  @JavascriptInterface
  void requestLogin(String body);


  @JavascriptInterface
  void redirectComments(String body);


  @JavascriptInterface
  void transShareData(String body);
}
