// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No location provider: start() answers the listener's diagnostic callback with
 * {@link BDLocation#TypeCriteriaException}.
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener listener;
    private boolean started;

    public LocationClient(Context context, LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK starts locating and delivers fixes to onReceiveLocation; this only posts one
     * diagnostic callback, which a stop() before it runs suppresses.
     */
    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.onLocDiagnosticMessage(BDLocation.TypeCriteriaException, 0, "location is not available");
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
