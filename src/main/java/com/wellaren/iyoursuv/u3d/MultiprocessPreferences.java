package com.wellaren.iyoursuv.u3d;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the main process's preference files from the Unity (:car3d) process.
 */
public class MultiprocessPreferences {

    /**
     * Read-only: nothing here writes back to the main process's file.
     */
    public static class MultiprocessSharedPreferences {

        private final SharedPreferences mSharedPreferences;

        /**
         * MODE_MULTI_PROCESS makes the file be read again from disk, so values the main process
         * wrote after this process started are seen.
         */
        public MultiprocessSharedPreferences(Context context, String name) {
            mSharedPreferences = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        }

        public String getString(String key, String defValue) {
            // Returns defValue when the key is absent from the file.
            return mSharedPreferences.getString(key, defValue);
        }
    }
}
