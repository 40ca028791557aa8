package com.wellaren.iyoursuv.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that BootBroadcastReceiver starts on boot, which brings the app process up; it is
 * sticky and offers no binding.
 */
public class ObroNoService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system recreates the service and calls this with a null
        // intent.
        return START_STICKY;
    }
}
