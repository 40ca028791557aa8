// Stand-in for the Fox ad SDK (com.selbevia.midunovel), which no registry serves: no ad is served.
package com.selbevia.midunovel.base.util;

public class FoxBaseCommonUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
