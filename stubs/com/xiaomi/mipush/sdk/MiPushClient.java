// Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk), which no registry serves: no push connection, no reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    /** null: never registered with the push service. */
    public static String getRegId(Context context) {
        return null;
    }
}
