/*
 * Sends WeChat OAuth requests through the Tencent Open SDK and rewrites avatar URLs. Each request
 * method creates an IWXAPI on the application context and registers the app ID. Only if WeChat is
 * installed does it send a SendAuth request with scope snsapi_userinfo and a per-flow state
 * string. It returns 0 once the request is sent and -1 otherwise.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.library.utils.value.LocalTextUtil;

public class WeChatUtil {

    /**
     * Only a URL ending in "/0" changes: its last character is dropped and "64" appended, so
     * ".../a/0" becomes ".../a/64". Any other URL is returned unchanged.
     */
    public static String rewriteAvatarUrl(String url) {
        if (!LocalTextUtil.isEmpty(url) && url.endsWith("/0")) {
            return url.substring(0, url.length() - 1) + "64";
        }
        return url;
    }

    /**
     * A return of 0 means only that sendReq was called; sendReq's boolean result is ignored.
     */
    public static int requestWeChatRebind(@NonNull Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "modify_bound_wx";
            api.sendReq(req);
            return 0;
        }
        return -1;
    }

    public static int requestWeChatLogin(@NonNull Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "obrono_weixin_login";
            api.sendReq(req);
            return 0;
        }
        return -1;
    }

    /**
     * An Activity is a Context, so this delegates unchanged.
     */
    public static int requestWeChatLoginFromActivity(@NonNull Activity activity) {
        return requestWeChatLogin(activity);
    }

    /**
     * The three request methods differ only in their state strings.
     */
    public static int requestWeChatBind(@NonNull Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 将该app注册到微信
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wx_bind";
            api.sendReq(req);
            return 0;
        }
        return -1;
    }
}
