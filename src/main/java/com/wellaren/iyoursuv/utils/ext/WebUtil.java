package com.wellaren.iyoursuv.utils.ext;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.smtt.sdk.WebView;

public class WebUtil {
    /**
     * Appends " obrono" to the user agent at most once, so calling it again on the same WebView
     * does not stack the suffix.
     */
    public static void appendUserAgentSuffix(@NonNull WebView webView) {
        String userAgent = webView.getSettings().getUserAgentString();
        if (!TextUtils.isEmpty(userAgent) && userAgent.endsWith(" obrono")) {
            return;
        }
        // A null user agent string would produce "null obrono" here.
        webView.getSettings().setUserAgentString(userAgent + " obrono");
    }
}
