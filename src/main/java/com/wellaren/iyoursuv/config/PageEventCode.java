/*
 * Builds event codes by joining a prefix and a name with a single hyphen.
 */
package com.wellaren.iyoursuv.config;

public class PageEventCode {

    public static String buildEventCode(String prefix, String name) {
        // For example, "home" and "open" give "home-open"; a null part is written as "null" by
        // Java string concatenation.
        return prefix + "-" + name;
    }
}
