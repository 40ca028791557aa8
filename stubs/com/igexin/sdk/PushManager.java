// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: no push connection, no client id.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }

    /** null: never registered with the push service. */
    public String getClientid(Context context) {
        return null;
    }
}
