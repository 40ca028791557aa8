package com.wellaren.library.utils.value;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * Format checks by regex for phone, web address, password, mail and id card input.
 */
public class RegexFormatUtil {

    /** Mainland mobile number: 11 digits starting with 1 and a second digit of 3-9. */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /** Web address with the http or https scheme. */
    private static final String REGEX_URL = "^(https?)://[^\\s]+$";
    /** Password of 6 to 16 letters or digits. */
    private static final String REGEX_PASSWORD = "^[A-Za-z0-9]{6,16}$";
    /** Second-generation id card number: 17 digits and a digit or X as the check char. */
    private static final String REGEX_ID_CARD = "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]$";

    /** Mail address: a name, an @ and a domain with at least one dot. */
    private static final String REGEX_EMAIL = "^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$";

    private static boolean matches(String regex, String text) {
        // Input is trimmed first, so surrounding spaces are accepted; null gives false.
        return text != null && Pattern.matches(regex, text.trim());
    }

    public static boolean isPhoneNumber(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isMobileNumber(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isMobilePhone(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isMobile(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isMobileNum(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isValidPhone(String phone) {
        return matches(REGEX_MOBILE, phone);
    }

    public static boolean isUrl(String url) {
        return matches(REGEX_URL, url);
    }

    public static boolean isWebUrl(String url) {
        return matches(REGEX_URL, url);
    }

    public static boolean isValidPassword(String password) {
        return matches(REGEX_PASSWORD, password);
    }

    public static boolean isEmail(String email) {
        return matches(REGEX_EMAIL, email);
    }

    public static boolean isIdCardNum(String idNum) {
        return matches(REGEX_ID_CARD, idNum);
    }

    /**
     * Whether the holder of the id card number is at least 16 years old today, by the birth date
     * in chars 7-14 of the number.
     */
    public static boolean isOverSixteen(String idNum) {
        if (!isIdCardNum(idNum)) {
            return false;
        }
        String id = idNum.trim();
        // The zero-based indexes 6-9 hold the year, 10-11 the month and 12-13 the day, so
        // "...20080315..." gives 2008, 3, 15.
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar sixteenth = Calendar.getInstance();
        // clear drops the time fields, so the sixteenth birthday starts at midnight.
        sixteenth.clear();
        // Calendar is lenient here, so a date the regex lets through, such as April 31, rolls over
        // to May 1.
        sixteenth.set(year + 16, month - 1, day);
        // "Not after now" means a holder whose sixteenth birthday is today already counts.
        return !sixteenth.after(Calendar.getInstance());
    }
}
