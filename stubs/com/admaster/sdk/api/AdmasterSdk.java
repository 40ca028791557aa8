// Stand-in for the AdMaster ad-tracking SDK (com.admaster.sdk), which no registry serves: records nothing.
package com.admaster.sdk.api;

import android.content.Context;

public class AdmasterSdk {
    public static void init(Context context, String configUrl) {
    }

    public static void setLogState(boolean enabled) {
    }

    /**
     * Nothing is sent here, unlike the AdMaster SDK, which reports the exposure or click to the
     * tracking URL.
     */
    public static void onExpose(String url) {
    }

    public static void onClick(String url) {
    }

    public static void terminateSDK() {
    }
}
