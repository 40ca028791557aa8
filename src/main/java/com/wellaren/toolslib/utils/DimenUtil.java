/*
 * Converts between dp, sp and px using the context's display metrics, and reads the screen size
 * and dimension resources in pixels. The conversion methods with other names delegate to dp2px,
 * px2dp or sp2px, so any change to rounding there applies to all of them.
 */
package com.wellaren.toolslib.utils;

import android.content.Context;
import android.util.TypedValue;

public class DimenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: at density
        // 2.75, 10dp gives 27.5 + 0.5 = 28. A negative value is cut toward zero after the shift,
        // so -10dp gives (int) -27.0 = -27.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dp2px(context, dpValue);
    }

    /**
     * Converts px to dp, rounded to the nearest dp.
     */
    public static int px2dp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDp(Context context, float pxValue) {
        return px2dp(context, pxValue);
    }

    /**
     * Converts sp to px, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        // COMPLEX_UNIT_SP scales by the user's font size setting as well as the screen density, so
        // the same sp value can give different px on the same device.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        return sp2px(context, spValue);
    }

    public static int getDimenPx(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
