package cn.cyvovan.ycyhlive.utils;

import android.content.Context;

/**
 * Looks resources up by name at run time, so the module's code needs no R class of its own.
 * {@link #init(Context)} must run before the first lookup; every id is found in the app's package.
 */
public class ResFinder {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The id of the named resource of the given type, 0 when there is none. */
    public static int getResourceId(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getId(String name) {
        return getResourceId("id", name);
    }

    public static int getLayout(String name) {
        return getResourceId("layout", name);
    }

    public static int getLayoutId(String name) {
        return getLayout(name);
    }

    public static int getColor(String name) {
        return getResourceId("color", name);
    }

    public static int getColorId(String name) {
        return getColor(name);
    }

    public static int getDrawable(String name) {
        return getResourceId("drawable", name);
    }

    public static int getDrawableId(String name) {
        return getDrawable(name);
    }

    public static int getImageId(String name) {
        return getDrawable(name);
    }

    public static int getMipmap(String name) {
        return getResourceId("mipmap", name);
    }

    public static int getRawId(String name) {
        return getResourceId("raw", name);
    }

    public static int getStyle(String name) {
        return getResourceId("style", name);
    }

    public static int getStyleId(String name) {
        return getStyle(name);
    }

    public static int getStringId(String name) {
        return getResourceId("string", name);
    }

    /** The text of the named string resource. */
    public static String getString(String name) {
        return context.getString(getStringId(name));
    }
}
