/*
 * Declares string-payload methods annotated with JavascriptInterface, the Android marker for
 * methods that a WebView page may call on an object added as a JavaScript interface.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface CommonWebJsInterface {

    @JavascriptInterface
    void getClientInfo(String body);

    /**
     * Overload with no body, for callers that pass no payload.
     */
    @JavascriptInterface
    void getClientInfo();

    @JavascriptInterface
    void transDetailData(String body);

    @JavascriptInterface
    void getLocationInfo(String body);

    @JavascriptInterface
    void onShareClicked(String body);

    @JavascriptInterface
    void showAddClueViewClicked(String body);

    @JavascriptInterface
    void cardClick(String body);

    @JavascriptInterface
    void fullScreenVideoPlay(String body);

    @JavascriptInterface
    void transStatsData(String body);

    @JavascriptInterface
    void commonMethod(String body);
}
