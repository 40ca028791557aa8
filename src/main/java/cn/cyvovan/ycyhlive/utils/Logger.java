/*
 * Writes a debug-level message to logcat under the given tag.
 */
package cn.cyvovan.ycyhlive.utils;

import android.util.Log;

public class Logger {

    public static void debug(String tag, String message) {
        Log.isLoggable(tag, Log.VERBOSE);
        Log.d(tag, message);
    }

}
