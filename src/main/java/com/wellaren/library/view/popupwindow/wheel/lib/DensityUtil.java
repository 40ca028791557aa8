package com.wellaren.library.view.popupwindow.wheel.lib;

import android.content.Context;

public class DensityUtil {

    /**
     * Converts px to dp, rounded to the nearest dp.
     */
    public static int px2dip(Context context, float pxValue) {
        // Adding 0.5 rounds positive values half up. 45 px at density 2 is 22.5, which becomes 23
        // dp.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
