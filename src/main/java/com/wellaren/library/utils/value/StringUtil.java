package com.wellaren.library.utils.value;

import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Whether it is an integer
     */
    public static boolean isInteger(final Object s) {
        if (s == null) {
            return false;
        }
        // Removes all whitespace, including between digits, so "1 2" is treated as "12".
        String trimedString = s.toString().replaceAll("(\\s)", "");
        // An optional leading minus and at least one digit; a plus sign or decimal point does not
        // match.
        if (!Pattern.compile("([-]?[\\d]+)").matcher(trimedString).matches()) {
            return false;
        }
        return true;
    }

    /**
     * Parse integer（int）, if the parsing fails, return default
     */
    public static Integer parseInteger(Object integerString, Integer defaultValue) {
        try {
            if (integerString == null || !isInteger(integerString)) {
                return defaultValue;
            }

            // The same whitespace removal as isInteger, so the parsed text is exactly what passed
            // the check.
            String s = integerString.toString().replaceAll("(\\s)", "");
            int l = s.length();

            if (l <= 0) {
                return defaultValue;
            }

            // Digit strings beyond the int range throw NumberFormatException and return
            // defaultValue.
            return Integer.valueOf(s);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Object to string, de-space, return "" when parameter is empty
     */
    public static String toTrimmedString(Object object) {
        if (object == null) {
            return "";
        } else {
            return object.toString().trim();
        }
    }

    public static String integerToString(Integer value) {
        // A null value gives the string "null", not an empty string.
        return String.valueOf(value);
    }

    public static String doubleToString(Double value) {
        // A null value gives the string "null", as integerToString does.
        return String.valueOf(value);
    }
}
