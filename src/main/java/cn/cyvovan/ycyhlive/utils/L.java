/*
 * Three wrappers over android.util.Log, mapping debug, error and log to the d, e and i levels.
 */
package cn.cyvovan.ycyhlive.utils;

import android.util.Log;

import cn.cyvovan.ycyhlive.config.Constant;

/** Module log; writes only while Constant.enabled is on. */
public class L {

    public static void debug(String tag, String message) {
        if (Constant.enabled) {
            // String.valueOf turns a null message into the text "null", so Log always gets a
            // string.
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (Constant.enabled) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void log(String tag, String message) {
        if (Constant.enabled) {
            Log.i(tag, String.valueOf(message));
        }
    }
}
