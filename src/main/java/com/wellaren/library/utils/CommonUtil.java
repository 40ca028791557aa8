/*
 * Loads one of three bundled font files from the app's assets under the "fronts/" folder through
 * Typeface.createFromAsset, swallowing any exception so the caller receives null instead of a
 * thrown error.
 */
package com.wellaren.library.utils;

import android.content.Context;
import android.graphics.Typeface;

public class CommonUtil {
    public static Typeface loadBebasNeueFont(Context context){
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),"fronts/" + "BebasNeue-1.otf");
        }catch (Exception e){

        }
        // Null when the asset is missing or unreadable, so callers must check before applying it.
        return typeface;
    }

    public static Typeface loadDinAlternateFont(Context context){
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),"fronts/" + "DIN_Alternate_Bold.ttf");
        }catch (Exception e){

        }
        return typeface;
    }

    public static Typeface loadGoboldFont(Context context){
        Typeface typeface = null;
        try {
            typeface = Typeface.createFromAsset(context.getAssets(),"fronts/" + "Gobold.ttf");
        }catch (Exception e){

        }
        return typeface;
    }
}
