package com.wellaren.library.utils.log;

import android.util.Log;

/**
 * Log of the network replies, under the tag "IYourSuv".
 */
public class IYourSuvLog {
    private static final String TAG = "IYourSuv";

    public static void log(String msg) {
        // String.valueOf writes a null message as the text "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(msg));
    }
}
