/*
 * Declares JavascriptInterface-annotated methods: one takes a string body, and three redirect
 * methods take no arguments.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface PostManRecruitWebJsInterface {

    @JavascriptInterface
    void shareToFriend(String body);

    /**
     * 跳转到商店页面
     */
    @JavascriptInterface
    void redirectToShopPage();

    /**
     * 跳转到发帖
     */
    @JavascriptInterface
    void redirectToSendPostPage();

    /**
     * 跳转到认证页面
     */
    @JavascriptInterface
    void redirectToAuthPage();
}
