package com.wellaren.library.utils.math;

/**
 * Number formatting for counts shown in the app.
 */
public class MathUtil {

    /**
     * A count as shown under posts: below 10000 as it is, from 10000 on in units of 万 with one
     * decimal, which is dropped when it is 0 (12345 gives "1.2万", 20000 gives "2万").
     */
    public static String formatCount(long count) {
        // Negative counts also fall here and are shown as they are.
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Division truncates and does not round: 19999 gives 19 tenths, so "1.9万".
        long tenths = count / 1000;
        if (tenths % 10 == 0) {
            return (tenths / 10) + "万";
        }
        return (tenths / 10) + "." + (tenths % 10) + "万";
    }

    public static String formatNumber(long count) {
        return formatCount(count);
    }
}
