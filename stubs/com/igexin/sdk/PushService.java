// Stands in for com.igexin.sdk.PushService of the Getui push SDK (not served by any registry): the
// SDK's push service, which an app subclasses and passes to PushManager.initialize(Context, Class).
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
