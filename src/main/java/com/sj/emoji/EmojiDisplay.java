/*
 * Finds emoji characters in text and overlays ranges of a Spannable with image spans. matchEmoji
 * scans text with a fixed character-class pattern. setEmojiSpan turns a code point string into a
 * resource key, loads it through loadEmojiDrawable, sizes it, and attaches an EmojiSpan over the
 * given range.
 */
package com.sj.emoji;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiDisplay {
    /**
     * Being a single character class, each match covers exactly one char from the listed ranges,
     * never a longer sequence.
     */
    public static final Pattern emojiPattern =
            Pattern.compile("[\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee]");

    public static Matcher matchEmoji(CharSequence text) {
        return emojiPattern.matcher(text);
    }

    public static void setEmojiSpan(Context context, Spannable span, String codePointString, int size, int start, int end) {
        // A code point string of "abc" becomes the key "emoji_0xabc"; when no drawable loads, the
        // range is left without a span.
        Drawable drawable = loadEmojiDrawable(context, "emoji_0x" + codePointString);
        if (drawable != null) {
            int emojiWidth;
            int emojiHeight;
            // A size of -1 takes the bounds from the drawable's intrinsic dimensions; any other
            // value gives a square, so 48 sets bounds 0,0,48,48.
            if (size == -1) {
                emojiWidth = drawable.getIntrinsicHeight();
                emojiHeight = drawable.getIntrinsicWidth();
            } else {
                emojiHeight = emojiWidth = size;
            }
            drawable.setBounds(0, 0, emojiWidth, emojiHeight);
            EmojiSpan emojiSpan = new EmojiSpan(drawable);
            // EXCLUSIVE_EXCLUSIVE keeps text typed at start or at end outside the span.
            span.setSpan(emojiSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    public static Drawable loadEmojiDrawable(Context context, String key) {
        // getIdentifier returns 0 when nothing matches, so mipmap is tried first and drawable is
        // the fallback.
        int resourceId = context.getResources().getIdentifier(key, "mipmap", context.getPackageName());
        if (resourceId <= 0) {
            resourceId = context.getResources().getIdentifier(key, "drawable", context.getPackageName());
        }
        Drawable drawable = null;
        // If both lookups fail, the id stays 0 and getDrawable throws; the exception is printed
        // and null is returned.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = context.getResources().getDrawable(resourceId, null);
            } else {
                drawable = context.getResources().getDrawable(resourceId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return drawable;
    }
}
