/*
 * Builds single-entry HashMaps for tracking extras. Numeric values are turned into decimal strings
 * through createMap, while createBoxedLongMap keeps a Long value. Each call returns a new mutable
 * map.
 */
package com.wellaren.iyoursuv.utils.app;

import java.util.HashMap;
import java.util.Map;

public class DataTrackerUtil {

    public static Map<String, String> createGidMap(String gidPrefix) {
        return createMap("gid", gidPrefix);
    }

    public static Map<String, String> createIdMap(long id) {
        // For example 42 gives a map holding only "id" to "42".
        return createMap("id", String.valueOf(id));
    }

    public static Map<String, String> createLongMap(String key, long value) {
        return createMap(key, String.valueOf(value));
    }

    public static Map<String, String> createMap(String key, String id) {
        // A new map per call lets callers add entries without affecting other maps; HashMap
        // accepts a null key or value.
        Map<String, String> extraInfo = new HashMap<>();
        extraInfo.put(key, id);
        return extraInfo;
    }

    public static Map<String, Long> createBoxedLongMap(String key, Long id) {
        // A null id is stored as a null value instead of being converted.
        Map<String, Long> extraInfo = new HashMap<>();
        extraInfo.put(key, id);
        return extraInfo;
    }

    public static Map<String, String> createIntMap(String key, int value) {
        return createMap(key, String.valueOf(value));
    }
    /** Stats key of the channel value. */
    public static final String K_CHAN = "chan";
}
