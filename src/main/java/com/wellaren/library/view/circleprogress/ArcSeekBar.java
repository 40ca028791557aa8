/*
 * Draws a 270-degree progress arc in the largest square that fits centred inside the padding. A
 * light track is drawn first, then the progress arc over it, with a sweep of 270 × progress / max
 * degrees. Progress changes only through setProgress, which clamps the value, requests a redraw
 * and reports it to the listener with isUser false.
 */
package com.wellaren.library.view.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An open arc (270 degrees, open at the bottom) showing progress against a maximum: a grey
 * track with the done part drawn over it.
 */
public class ArcSeekBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135 is lower left. Sweeping 270 ends at
     * 45 (lower right), which leaves a 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    /**
     * Told each time the progress changes.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(ArcSeekBar seekBar, int progress, boolean isUser);
    }

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mMaxValue = 100;
    private int mProgress;
    private OnProgressChangeListener mOnProgressChangeListener;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8 dp in pixels, shared by both paints; for example, density 2 gives a 16 px stroke.
        float strokeWidth = 8 * context.getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setStrokeWidth(strokeWidth);
        mTrackPaint.setColor(0xFFEEEEEE);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(strokeWidth);
        mProgressPaint.setColor(0xFFFF5A00);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChangeListener = listener;
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    /**
     * Sets the progress, kept between 0 and the maximum, and tells the listener.
     */
    public void setProgress(int progress) {
        // With max 100, 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(progress, mMaxValue));
        invalidate();
        if (mOnProgressChangeListener != null) {
            mOnProgressChangeListener.onProgressChanged(this, mProgress, false);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The arc rect is inset by half the stroke so the stroke stays inside the square. For
        // example, a 200×200 view with no padding and a 16 px stroke gives a rect from 8 to 192.
        float half = mTrackPaint.getStrokeWidth() / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        mArcRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
        // The max > 0 test keeps a zero maximum out of the division, and zero progress draws
        // nothing. For example, 50 of 100 sweeps 135 degrees and ends at the top (270).
        if (mMaxValue > 0 && mProgress > 0) {
            canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress / mMaxValue, false, mProgressPaint);
        }
    }
}
