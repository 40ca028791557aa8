// Stand-in for the Fox ad SDK (com.selbevia.midunovel), which no registry serves: no ad is served.
package com.selbevia.midunovel.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An ad slot. loadAd answers later on the main thread with onFailedToReceiveAd to the listener set
 * by then (callers set it right after loadAd); exposure, clicks and the ad page do nothing.
 */
public class FoxCustomerTm {
    private FoxNsTmListener listener;

    public FoxCustomerTm(Context context) {
    }

    public void setAdListener(FoxNsTmListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId, String userId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFailedToReceiveAd();
                }
            }
        });
    }

    public void adExposed() {
    }

    public void adClicked() {
    }

    public void openFoxActivity(String url) {
    }
}
