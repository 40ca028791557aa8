/*
 * Static pass-throughs to the Unicorn customer-service SDK that set or clear the user identity and
 * open the service chat screen, adding no logic of their own.
 */
package com.wellaren.iyoursuv.utils.qiyu;

import android.content.Context;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

public class QiYuUtils {

    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> requestCallback){
        Unicorn.setUserInfo(userInfo, requestCallback);
    }

    /**
     * 对外提供的清除用户信息和身份的接口
     */
    public static void clearUserInfo() {
        // Passing null to the one-argument overload is what clears the identity.
        Unicorn.setUserInfo(null);
    }

    /**
     * 对外提供的发起会话接口
     *
     * @param context       从哪个Activity发起的会话
     * @param sessionTitle 聊天窗口对应的标题
     */
    public static void openServiceActivity(Context context, String sessionTitle, ConsultSource source) {
        Unicorn.openServiceActivity(context, sessionTitle, source);
    }

}
