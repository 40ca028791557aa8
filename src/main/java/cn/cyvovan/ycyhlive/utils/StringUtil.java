package cn.cyvovan.ycyhlive.utils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** true when the text holds something besides white space. */
    public static boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }
}
