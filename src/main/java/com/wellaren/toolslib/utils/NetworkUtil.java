/*
 * Reports whether the device's active network is connected, and whether that network is wifi, from
 * the ConnectivityManager's active NetworkInfo. The other boolean checks delegate to
 * isNetworkAvailable. A null context, a missing service or no active network all give false.
 */
package com.wellaren.toolslib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null; the callers then see no network and return false.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * Whether the device has a connected network now.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean checkNetwork(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Whether the active network is a connected wifi.
     */
    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        NetworkInfo info = activeNetwork(context);
        // Only the active network is checked, so when wifi is connected but another network is the
        // active one, the result is false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
