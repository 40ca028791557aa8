/*
 * Formats the current moment with the caller's pattern, or with a default pattern running from
 * year to second, in the device locale.
 */
package cn.cyvovan.ycyhlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String formatNowDefault() {
        return formatNow("yyyy-MM-dd HH:mm:ss");
    }
}
