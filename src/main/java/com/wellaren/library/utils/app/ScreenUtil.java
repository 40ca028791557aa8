package com.wellaren.library.utils.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen sizes, unit conversion and view snapshots.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height from the system dimen "status_bar_height", or 0 when the system has
     * none.
     */
    public static int getStatusBarHeight(Context context) {
        // The dimen is looked up by name at run time; an id of 0 means the system has none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Converts dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        // 1.5dp at density 1.5 is 2.25, plus 0.5 is 2.75, which casts to 2.
        return (int) (dpToPxRaw(context, dpValue) + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dp2pxInt(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dipToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPxInt(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    /**
     * Converts dp to px without rounding.
     */
    public static float dpToPxRaw(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    public static float dpToPxFloat(Context context, float dpValue) {
        return dpToPxRaw(context, dpValue);
    }

    /**
     * Converts dp to px, at least one pixel for a positive value, so hairlines of 0.5dp stay
     * visible on low-density screens.
     */
    public static int piexl(Context context, float dpValue) {
        int px = (int) dpToPxRaw(context, dpValue);
        // The cast truncates: 0.5dp at density 1.0 is 0.5, which gives 0, so 1 is returned. Zero
        // and negative values come back unchanged.
        return px == 0 && dpValue > 0 ? 1 : px;
    }

    /**
     * Converts sp to px, rounded to the nearest pixel.
     */
    public static int sp2px(Context context, float spValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sp uses the scaled density, so the result follows the user's font size setting as well
        // as the screen density.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, metrics) + 0.5f);
    }

    public static int spToPx(Context context, float spValue) {
        return sp2px(context, spValue);
    }

    /**
     * Draws the view as it is laid out into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static Bitmap captureView(View view) {
        return getViewBitmap(view);
    }

    public static Bitmap createViewBitmap(View view) {
        return getViewBitmap(view);
    }

    /**
     * Takes a shot of the activity's window content below the status bar.
     */
    public static Bitmap takeScreenShot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Bitmap full = getViewBitmap(decorView);
        int statusBarHeight = getStatusBarHeight(activity);
        // Cuts off the top statusBarHeight rows. A 1080x2400 window with a 63 px bar gives
        // 1080x2337.
        return Bitmap.createBitmap(full, 0, statusBarHeight, full.getWidth(),
                full.getHeight() - statusBarHeight);
    }
}
