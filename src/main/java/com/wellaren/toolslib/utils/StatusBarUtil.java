package com.wellaren.toolslib.utils;

import android.content.Context;

public class StatusBarUtil {

    /**
     * The status bar height from the system dimen "status_bar_height", or 0 when the system has
     * none.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
