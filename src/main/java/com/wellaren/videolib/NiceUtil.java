/*
 * Helpers for the player: formatting of play times and byte sizes, finding the Activity behind a
 * context, reading the screen width, and two SharedPreferences files keyed by string, one holding
 * a play position per video address and one a clarity index per key. Each save uses apply, so the
 * write is queued and does not block the caller.
 */
package com.wellaren.videolib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.Formatter;
import java.util.Locale;

/**
 * 播放器工具类：时间与大小格式化、查找Activity、屏幕宽度，以及按地址保存的播放位置和清晰度。
 */
public class NiceUtil {

    /**
     * Preference file names; values saved under a file are only found again while its name stays
     * the same.
     */
    private static final String SP_NAME = "NICE_VIDEO_PALYER_PLAY_POSITION";
    private static final String SP_CLARITY_NAME = "NICE_VIDEO_PALYER_CLARITY_INDEX";

    /**
     * Process-wide: once the user accepts mobile data for one video, later videos play without
     * asking again.
     */
    public static boolean allowMobileNetworkPlay = false;

    /**
     * Walks the ContextWrapper chain down to the Activity; null when the context has none.
     */
    public static Activity scanForActivity(Context context) {
        // The recursion ends at an Activity, at a context that is not a wrapper, or at a null base
        // context.
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 将毫秒数格式化为"##:##"的时间，满一小时为"#:##:##"
     *
     * @param milliseconds 毫秒数
     */
    public static String formatTime(long milliseconds) {
        // Zero, negative values and anything of a full day or more all print as 00:00, so hours
        // always stay below 24.
        if (milliseconds <= 0 || milliseconds >= 24 * 60 * 60 * 1000) {
            return "00:00";
        }
        // Example: 3725000 ms is 3725 s, giving seconds 5, minutes 2 and hours 1, printed as
        // 1:02:05; 65000 ms prints 01:05.
        long totalSeconds = milliseconds / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }

    /**
     * 将字节数格式化为"#.#M"，不足1M时为"#K"
     */
    public static String formatSize(long size) {
        // Example: 1572864 bytes prints 1.5M; 1500 bytes gives 1500 / 1024 = 1 by integer
        // division, so 1K, and anything under 1024 bytes prints 0K.
        if (size >= 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fM", size / 1024f / 1024f);
        }
        return String.format(Locale.getDefault(), "%dK", size / 1024);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 保存播放位置，以便下次播放时接着上次的位置继续播放.
     *
     * @param url 视频链接url
     */
    public static void savePlayPosition(Context context, String url, long position) {
        // A later save for the same url overwrites the earlier position.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(url, position)
                .apply();
    }

    /**
     * 取出上次保存的播放位置，没有时为0
     */
    public static long getSavedPlayPosition(Context context, String url) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getLong(url, 0);
    }

    /**
     * 保存选择的清晰度，key为控制器的tag或视频地址
     */
    public static void saveClarityIndex(Context context, String key, int index) {
        context.getSharedPreferences(SP_CLARITY_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, index)
                .apply();
    }

    /**
     * 取出保存的清晰度，没有时为-1
     */
    public static int getClarityIndex(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(SP_CLARITY_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, -1);
    }
}
