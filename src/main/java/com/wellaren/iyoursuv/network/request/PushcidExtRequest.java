/*
 * Extension payload whose pushcid is filled once, at construction, from the push service that fits
 * the device.
 */
package com.wellaren.iyoursuv.network.request;

import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.library.utils.app.MIUIUtils;

import java.net.URLDecoder;

public class PushcidExtRequest {

    private String pushcid; // 个推clientid 或 小米regId


    public PushcidExtRequest() {

        init();
    }

    public String getPushcid() {
        return pushcid;
    }

    public void setPushcid(String pushcid) {
        this.pushcid = pushcid;
    }

    private void init() {

        // On MIUI the regId from MiPushClient is used. Any failure there, including decoding a
        // null id, is printed and leaves pushcid null.
        if (MIUIUtils.isMiui()) {
            try {
                // 小米regId 经URL解码后使用
                setPushcid(URLDecoder.decode(MiPushClient.getRegId(ObroNoApplication.getAppContext()), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // On other devices the PushManager client id is stored as returned, without decoding.
            setPushcid(PushManager.getInstance().getClientid(ObroNoApplication.getAppContext()));
        }
    }
}
