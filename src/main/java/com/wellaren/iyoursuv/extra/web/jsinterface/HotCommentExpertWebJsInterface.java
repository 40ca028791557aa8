/*
 * Declares four JavascriptInterface-annotated methods, each taking one string body; cardClick has
 * the same signature as the one in the common interface.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface HotCommentExpertWebJsInterface {

    @JavascriptInterface
    void joinWxGroup(String body);

    @JavascriptInterface
    void jumperUserHomepage(String body);

    @JavascriptInterface
    void shareCommentActivities(String body);

    @JavascriptInterface
    void cardClick(String body);

}
