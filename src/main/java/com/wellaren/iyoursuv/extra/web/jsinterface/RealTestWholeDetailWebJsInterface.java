/*
 * Declares two JavascriptInterface-annotated methods, each receiving one string body;
 * transShareData matches the signature used in other interfaces.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface RealTestWholeDetailWebJsInterface {
    @JavascriptInterface
    void jumpToMeasuredArticle(String body);

    @JavascriptInterface
    void transShareData(String body);
}
