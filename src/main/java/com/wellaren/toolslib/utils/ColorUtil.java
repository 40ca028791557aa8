package com.wellaren.toolslib.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

public class ColorUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Parses a colour such as "#ff6600" or "ff6600"; a missing "#" is added.
     */
    public static int parseColor(String colorStr) {
        // Color.parseColor reads hex after "#", so a colour name such as "red" becomes "#red" and
        // is rejected.
        if (colorStr != null && !colorStr.startsWith("#")) {
            colorStr = "#" + colorStr;
        }
        return Color.parseColor(colorStr);
    }

    public static int getColorWithStr(String colorStr) {
        return parseColor(colorStr);
    }

    /**
     * Whether the colour is dark, by its perceived brightness (ITU-R BT.601 weights) below half.
     */
    public static boolean isDarkColor(int color) {
        // Example: pure red gives 0.299 * 255 ≈ 76, so it is dark, while white gives 255.
        double brightness = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return brightness < 128;
    }
}
