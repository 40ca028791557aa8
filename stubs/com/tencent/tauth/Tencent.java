// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: QQ sign-in is unavailable.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.auth.QQToken;

/**
 * QQ is not available here: login answers the listener with onError({@link #ERROR_UNAVAILABLE}),
 * and a session is valid only after a token and an open id were set.
 */
public class Tencent {
    /** UiError code: QQ sign-in is not available. */
    public static final int ERROR_UNAVAILABLE = -6;

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        // This calls onError synchronously and opens nothing. The SDK starts QQ's login screen
        // instead.
        listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ sign-in is not available", null));
        return ERROR_UNAVAILABLE;
    }

    public boolean isSessionValid() {
        return qqToken.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        qqToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
