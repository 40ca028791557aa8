/*
 * Draws a white line at mPercent of the width. On each down or move it sets mPercent from the
 * touch position, redraws and tells the listener.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical cursor over the frame strip that the user drags sideways; its place is reported as a
 * fraction (0-1) of the view width.
 */
public class CursorLineView extends View {

    public OnPlayProgressChangeListener mProgressChangeListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * A fraction from 0 to 1. It starts at 0 and changes only by touch here.
     */
    public float mPercent;

    public CursorLineView(Context context) {
        this(context, null);
    }

    public CursorLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4);
    }

    public void setProgressChangeListener(OnPlayProgressChangeListener listener) {
        mProgressChangeListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, mPercent 0.25 on a 400 px wide view puts the line at x = 100.
        float x = getWidth() * mPercent;
        canvas.drawLine(x, 0, x, getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Before layout the width is 0; skipping the step avoids dividing by it.
                if (getWidth() > 0) {
                    // Touches beyond the edges are clamped: x = -20 gives 0, and x = 450 on a 400
                    // px view gives 1.
                    mPercent = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                    invalidate();
                    if (mProgressChangeListener != null) {
                        mProgressChangeListener.onProgressChange(mPercent);
                    }
                }
                return true;
            default:
                // Up and cancel fall back to the View default, and the listener hears nothing
                // then.
                return super.onTouchEvent(event);
        }
    }

    public interface OnPlayProgressChangeListener {
        void onProgressChange(float percent);
    }
}
