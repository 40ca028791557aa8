package cn.cyvovan.ycyhlive.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The module's preferences (file "ycyh_live"): the live account written after authorisation
 * (ycyh_id, ycyh_unionid ..., is_login) and per-topic values such as the recorded length.
 */
public class SPUtils {

    public static final String FILE_NAME = "ycyh_live";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type (String, Integer, Boolean, Float or Long; others as text). */
    public static void putSharedData(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /** Reads the value with the type of the default value given. */
    public static Object getSharedData(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return getSharedData(context, key, defaultValue);
    }

    /** The live account's user id. */
    public static String getId(Context context) {
        return (String) getSharedData(context, "ycyh_id", "");
    }

    public static String getUnionId(Context context) {
        return (String) getSharedData(context, "ycyh_unionid", "");
    }

    public static boolean isLogin(Context context) {
        return (Boolean) getSharedData(context, "is_login", false);
    }
}
