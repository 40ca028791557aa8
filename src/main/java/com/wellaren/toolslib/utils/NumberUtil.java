package com.wellaren.toolslib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NumberUtil {

    /**
     * Parses the text as an int (surrounding spaces ignored), or 0 when it is no int.
     */
    public static int toInt(String value) {
        return parseInt(value);
    }

    public static int parseInt(String value) {
        try {
            // Catching Exception also covers the NullPointerException from trim, so a null value
            // gives 0 too.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long parseLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0L;
        }
    }

    public static long stringToLong(String value) {
        return parseLong(value);
    }

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0d;
        }
    }

    /**
     * The first number in free text (such as "20万左右" gives 20.0), or 0 when it holds none.
     */
    public static double parseNumber(String text) {
        if (text == null) {
            return 0d;
        }
        // Only the first match counts and a leading minus is kept. "-3.5 to 8" gives -3.5, and
        // "1,200" gives 1 because the comma ends the match.
        Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
        return matcher.find() ? Double.parseDouble(matcher.group()) : 0d;
    }

    public static double parse(String text) {
        return parseNumber(text);
    }

    /**
     * Rounds half up to two decimals.
     */
    public static double formatDouble(double value) {
        // String.valueOf gives the shortest decimal form of the double, so 2.675 rounds to 2.68.
        // new BigDecimal(2.675) would see 2.67499... and give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Rounds to the nearest whole number.
     */
    public static int doubleToInt(double value) {
        // Math.round rounds halves toward positive infinity: 2.5 gives 3, -2.5 gives -2.
        return (int) Math.round(value);
    }

    /**
     * The value with at most two decimals and no trailing zeros, such as 12.5 or 8.
     */
    public static String formatDecimal(double value) {
        // toPlainString keeps 100 as "100"; toString after stripTrailingZeros would give "1E+2".
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public static String formatNumber(double value) {
        return formatDecimal(value);
    }

    /**
     * The number in the text with at most two decimals and no trailing zeros (as
     * formatNumber(double)); text that is no number gives "0".
     */
    public static String formatNumber(String value) {
        return formatDecimal(parseDouble(value));
    }

    /**
     * Rounds to the nearest whole number.
     */
    public static long round(double value) {
        return Math.round(value);
    }

    /**
     * A price in yuan shown in units of ten thousand (万) with two decimals, such as 129800 as
     * "12.98" and 0 as "0.00".
     */
    public static String formatPrice(int price) {
        return toWanText(price);
    }

    /**
     * The same for a price in yuan given as text; text that is no number is returned as it is.
     */
    public static String formatPrice(String price) {
        try {
            return toWanText(Double.parseDouble(price.trim()));
        } catch (Exception e) {
            // A null price also lands here and is returned as null.
            return price;
        }
    }

    private static String toWanText(double price) {
        // Dividing by 10000 always ends, because its only factors are 2 and 5, so divide needs no
        // scale. For example 129800 / 10000 is exactly 12.98.
        return new BigDecimal(String.valueOf(price)).divide(new BigDecimal(10000))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
