/*
 * Wraps an ad exposure tracking SDK behind static calls. getInstance initialises the SDK once,
 * with logging on and the application context, and only it does so; expose, click and terminate
 * forward a section URL or shutdown straight to the SDK and print, rather than rethrow, any
 * exception.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;

import com.admaster.sdk.api.AdmasterSdk;

/**
 * 移动广告监测
 */
public class AdmasterUtil {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile AdmasterUtil instance;

    public static AdmasterUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (AdmasterUtil.class) {
                if (instance == null) {
                    AdmasterSdk.setLogState(true);
                    // The application context is passed so the SDK does not hold on to an
                    // activity.
                    AdmasterSdk.init(context.getApplicationContext(), "");
                    instance = new AdmasterUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Exceptions are swallowed so a tracking failure never reaches the caller.
     */
    public static void expose(String sectionUrl) {
        try {
            AdmasterSdk.onExpose(sectionUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void terminate() {
        try {
            AdmasterSdk.terminateSDK();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void click(String sectionUrl) {
        try {
            AdmasterSdk.onClick(sectionUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
