package com.wellaren.library.utils.value;

import java.util.Collection;

/**
 * Emptiness and blank checks for text and collections.
 */
public class LocalTextUtil {

    /**
     * Whether the text is null or has no chars. Blank text (only spaces) is not empty.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Whether the collection is null or holds no item.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isTextNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isTxtNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /**
     * Whether the text holds at least one char that is not whitespace.
     */
    public static boolean hasText(CharSequence text) {
        return !isBlankString(text);
    }

    /**
     * Whether the text is null, empty or only whitespace.
     */
    public static boolean isBlankString(CharSequence text) {
        // String.trim only strips chars up to a space, so text made only of full-width spaces
        // counts as having text.
        return text == null || text.toString().trim().length() == 0;
    }

    /**
     * Whether the string has content: not empty and not the text "null" that a null value becomes
     * when it is joined into a string.
     */
    public static boolean isStringValid(String text) {
        // "NULL" or " null " also fail. A string of only spaces passes, since it is not empty and
        // does not trim to "null".
        return isNotEmpty(text) && !"null".equalsIgnoreCase(text.trim());
    }

    /**
     * Trims the text; null stays null.
     */
    public static String trim(String text) {
        return text == null ? null : text.trim();
    }
}
