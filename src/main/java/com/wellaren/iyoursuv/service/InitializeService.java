/*
 * Runs SDK initialization off the main thread: start sends an explicit intent with the
 * initApplication action, and onHandleIntent calls SDKUtil.initSdks on the IntentService worker
 * thread only for that action.
 */
package com.wellaren.iyoursuv.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.utils.app.SDKUtil;

public class InitializeService extends IntentService {

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent tempIntent = new Intent(context, InitializeService.class);
        tempIntent.setAction("initApplication");
        context.startService(tempIntent);
    }

    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Null intents and other actions are ignored.
        if (intent != null
                && "initApplication".equals(intent.getAction())) {
            SDKUtil.initSdks();
        }
    }
}
