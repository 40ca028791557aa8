/*
 * Converts dp to pixels and reads the screen size, both from the display metrics of the context's
 * resources.
 */
package com.wellaren.library.utils.app;

import android.content.Context;

public class DensityUtils {

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds: 10 dp at density 2.625 gives 26.25 + 0.5, which
        // truncates to 26.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
