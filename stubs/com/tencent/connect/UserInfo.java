// Stand-in for the QQ Open SDK (com.tencent.tauth, com.tencent.connect), which no registry serves: QQ sign-in is unavailable.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/** The QQ user-info request; it cannot reach QQ here and answers onError. */
public class UserInfo {
    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        // This answers onError at once and never reaches QQ, unlike the SDK's network request.
        listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, "QQ user info is not available", null));
    }
}
