/*
 * Answers two questions about the system navigation bar: whether the device lacks a hardware back
 * key, and the bar's height in pixels.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

public class ViewVzanUtils {

    /** A device without a hardware back key shows the on-screen navigation bar. */
    public static boolean hasNavigationBar() {
        return !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the framework's dimen by name; when the platform has no such resource, the
        // height is 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
