package com.sj.emoji;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Shows one emoji character as its bundled image, at the bounds set on the drawable.
 */
public class EmojiSpan extends ImageSpan {

    public EmojiSpan(Drawable drawable) {
        super(drawable);
    }
}
