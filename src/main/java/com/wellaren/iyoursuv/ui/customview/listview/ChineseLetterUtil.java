package com.wellaren.iyoursuv.ui.customview.listview;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into its pinyin letters without tones or spaces, for example "北京" into
 * "beijing", so a list can be filtered by what the user types in Latin letters.
 */
public class ChineseLetterUtil {

    public static Transliterator transliterator;

    public static String getPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(text).replace(" ", "");
    }

    public static String toLetters(String text) {
        return getPinyin(text);
    }
}
