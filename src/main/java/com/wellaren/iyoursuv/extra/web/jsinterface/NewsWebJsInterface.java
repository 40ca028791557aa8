/*
 * Declares two JavascriptInterface-annotated methods, each receiving one string body.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface NewsWebJsInterface {

    @JavascriptInterface
    void actionContentCardToJump(String body);

    @JavascriptInterface
    void actionArticleImageClick(String body);
}
