/*
 * Declares three JavascriptInterface-annotated methods, each receiving one string body, for an
 * implementing bridge object.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface WebDetailWebJsInterface {

    @JavascriptInterface
    void requestLogin(String body);

    @JavascriptInterface
    void transShareData(String body);

    @JavascriptInterface
    void onBackFlagChanged(String body);

}
