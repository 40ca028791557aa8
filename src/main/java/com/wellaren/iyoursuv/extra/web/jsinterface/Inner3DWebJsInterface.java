/*
 * Declares a single JavascriptInterface-annotated method that receives a string body.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface Inner3DWebJsInterface {
    /**
     * 内部3D视图全屏点击
     */
    @JavascriptInterface
    void innerViewFullScreenClicked(String body);
}
