/*
 * Declares seven JavascriptInterface-annotated methods, each receiving one string body; because
 * none has a default, an implementing class must supply all seven.
 */
package com.wellaren.iyoursuv.extra.web.jsinterface;

import android.webkit.JavascriptInterface;

public interface WelfareWebJsInterface {
    @JavascriptInterface
    void openWechatPay(String body);

    @JavascriptInterface
    void bindingWechat(String body);

    @JavascriptInterface
    void shareGroupBuying(String body);

    @JavascriptInterface
    void shareMakeMoney(String body);

    @JavascriptInterface
    void fetchPageParam(String body);

    @JavascriptInterface
    void jumperWelfareHome(String body);

    @JavascriptInterface
    void photoBrowser(String body);
}
