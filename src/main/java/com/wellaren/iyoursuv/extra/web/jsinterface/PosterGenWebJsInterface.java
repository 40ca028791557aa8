/*
 * Declares one JavascriptInterface-annotated method that receives a string body.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface PosterGenWebJsInterface {

    @JavascriptInterface
    void savePic(String body);
}
