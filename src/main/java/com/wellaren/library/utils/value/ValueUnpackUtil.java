package com.wellaren.library.utils.value;

/**
 * Unboxes values of beans parsed from JSON, where a missing field is null: null gives the
 * default (0, 0L, 0.0, false unless one is passed).
 */
public class ValueUnpackUtil {

    public static int unpack(Integer value) {
        return unpack(value, 0);
    }

    public static int unpack(Integer value, int defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static long unpack(Long value) {
        return unpack(value, 0L);
    }

    public static long unpack(Long value, long defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static float unpack(Float value) {
        return value == null ? 0f : value;
    }

    public static double unpack(Double value) {
        return value == null ? 0d : value;
    }

    public static boolean unpack(Boolean value) {
        return unpack(value, false);
    }

    public static boolean unpack(Boolean value, boolean defaultValue) {
        return value == null ? defaultValue : value;
    }

    public static int unpackInt(Integer value) {
        return unpack(value, 0);
    }

    public static int unpackInteger(Integer value) {
        return unpack(value, 0);
    }

    public static int getInt(Integer value) {
        return unpack(value, 0);
    }

    public static int toInt(Integer value) {
        return unpack(value, 0);
    }

    public static int unpackIntOrDefault(Integer value, int defaultValue) {
        return unpack(value, defaultValue);
    }

    public static long unpackLong(Long value) {
        return unpack(value, 0L);
    }

    public static double unpackDouble(Double value) {
        return value == null ? 0d : value;
    }

    public static boolean unpackBoolean(Boolean value, boolean defaultValue) {
        return unpack(value, defaultValue);
    }
}
