// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: location is unavailable.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No location provider: start() answers the listener's diagnostic callback with
 * {@link BDLocation#TypeCriteriaException}. The app calls the ProGuard names a/e/f.
 */
public class LocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BDAbstractLocationListener listener;
    private boolean started;

    public LocationClient(Context context, LocationClientOption option) {
    }

    /** = registerLocationListener */
    public void a(BDAbstractLocationListener listener) {
        this.listener = listener;
    }

    /** = start */
    public void e() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    listener.a(BDLocation.TypeCriteriaException, 0, "location is not available");
                }
            }
        });
    }

    /** = stop */
    public void f() {
        started = false;
    }
}
