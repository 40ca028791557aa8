package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Square frame shown where the user tapped to focus: white while the camera focuses, green on
 * success, red on failure; it hides itself a moment after the result or at once on cancel.
 */
public class FocusIndicator extends View {

    public static final int COLOR_FOCUSING = Color.WHITE;
    public static final int COLOR_SUCCESS = Color.GREEN;
    public static final int COLOR_FAIL = Color.RED;
    public static final long HIDE_DELAY_MS = 800;

    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            setVisibility(View.INVISIBLE);
        }
    };

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(COLOR_FOCUSING);
    }

    /** Shows the frame while focusing, with a short shrink from a larger size. */
    public void focus() {
        // Otherwise a hide still pending from the previous result would hide this new frame early.
        removeCallbacks(mHideRunnable);
        mPaint.setColor(COLOR_FOCUSING);
        setVisibility(View.VISIBLE);
        setScaleX(1.5f);
        setScaleY(1.5f);
        animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        invalidate();
    }

    public void focusSuccess() {
        showResult(COLOR_SUCCESS);
    }

    public void focusFail() {
        showResult(COLOR_FAIL);
    }

    /** Hides the frame at once. */
    public void focusCancel() {
        removeCallbacks(mHideRunnable);
        // Stops a running shrink, so it cannot keep changing the scale after the reset below.
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setVisibility(View.INVISIBLE);
    }

    public void showResult(int color) {
        mPaint.setColor(color);
        invalidate();
        // Only one hide is pending at a time, so each new result restarts the 800 ms delay.
        removeCallbacks(mHideRunnable);
        postDelayed(mHideRunnable, HIDE_DELAY_MS);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the rect edge, so insetting by half keeps the whole line inside
        // the view.
        float half = mPaint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, mPaint);
    }
}
