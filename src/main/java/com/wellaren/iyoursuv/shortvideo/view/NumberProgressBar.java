/*
 * Draws, centred vertically, a filled bar up to the progress point, the whole-number percentage as
 * text right after it, and an unfilled bar for the rest. setMax and setProgress store checked
 * values and ask for a redraw.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress bar with the percentage drawn as text after the filled part.
 */
public class NumberProgressBar extends View {

    public final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setMax keeps this above 0, so onDraw never divides by zero.
     */
    public int mMax = 100;
    public int mProgress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mReachedPaint.setColor(Color.parseColor("#FFD100"));
        mUnreachedPaint.setColor(Color.parseColor("#CCCCCC"));
        mTextPaint.setColor(Color.parseColor("#FFD100"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    /** Values outside 0..max are ignored. */
    public void setProgress(int progress) {
        if (progress >= 0 && progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division rounds down: progress 37 of max 200 gives 3700 / 200 = 18, so the text
        // is "18%".
        String text = (mProgress * 100 / mMax) + "%";
        float textWidth = mTextPaint.measureText(text);
        float barHeight = getHeight() / 4f;
        float centerY = getHeight() / 2f;
        // The text width is taken off first, so text drawn after a full bar still ends at the
        // right edge.
        float usable = getWidth() - textWidth;
        // With width 300, text 30 wide and progress 50 of 100, the filled part ends at 270 * 50 /
        // 100 = 135.
        float reachedEnd = usable * mProgress / mMax;
        canvas.drawRect(0, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, mReachedPaint);
        // Ascent is negative, so this moves the baseline to centre the text's glyph box on
        // centerY.
        float textY = centerY - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(text, reachedEnd, textY, mTextPaint);
        float unreachedStart = reachedEnd + textWidth;
        // At full progress the text ends at the view's width, so no unfilled part is drawn.
        if (unreachedStart < getWidth()) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, getWidth(), centerY + barHeight / 2, mUnreachedPaint);
        }
    }
}
