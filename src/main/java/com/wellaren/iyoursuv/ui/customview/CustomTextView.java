/*
 * A TextView that keeps only what fits on its first line. Before each draw it checks where the
 * first visible line ends, and if text remains after that point it replaces the text with a
 * shortened copy followed by "...".
 */
package com.wellaren.iyoursuv.ui.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 自定义 TextView，首行显示不下时截断并追加省略号
 */

public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CharSequence str = "";
        CharSequence text = getText();
        Layout layout = getLayout();
        int endLineIndex = layout.getLineVisibleEnd(0);
        if(text.length() > endLineIndex) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            str = text.subSequence(0, Math.max(0, endLineIndex - 4));
            spannable.append(str).append("...");
            // The new text is what later draws check, so it is shortened again only if it still
            // overflows the first line.
            setText(spannable);
        }
        super.onDraw(canvas);
    }

}
