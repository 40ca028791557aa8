/*
 * A single JavascriptInterface-annotated method that receives share data as a string body.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface NewsTopicColumnWebJsInterface {

    @JavascriptInterface
    void transShareData(String body);
}
