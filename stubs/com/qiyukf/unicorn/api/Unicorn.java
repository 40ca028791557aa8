// Stand-in for the NetEase Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: the service is unavailable.
package com.qiyukf.unicorn.api;

import android.content.Context;

/**
 * No customer-service connection exists: user info is refused with {@link #CODE_UNAVAILABLE}, no
 * session opens and the unread count stays 0.
 */
public class Unicorn {
    /** Failure code handed to {@link RequestCallback#onFailed(int)}: the service cannot be reached. */
    public static final int CODE_UNAVAILABLE = 415;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return false;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo) {
        return false;
    }

    public static boolean setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            // Called at once, on the caller's thread, before setUserInfo returns.
            callback.onFailed(CODE_UNAVAILABLE);
        }
        return false;
    }

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean register) {
    }

    public static int getUnreadCount() {
        return 0;
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
