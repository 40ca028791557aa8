package com.wellaren.library.utils.log;

import android.util.Log;

/**
 * App log with a tag per topic; log and debug write at debug level.
 */
public class ObroNoLog {

    public static void log(String tag, String msg) {
        // log and debug both write at debug level; the tag is passed through unchanged.
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
