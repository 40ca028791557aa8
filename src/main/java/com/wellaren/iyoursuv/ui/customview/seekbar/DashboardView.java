/*
 * Draws a half-circle gauge: a light grey upper semicircle as the track, then a green arc over it
 * whose sweep is the current value's share of the maximum, capped at a full half turn. The value
 * can jump or be animated. Either way each change calls invalidate, so onDraw repaints from the
 * stored mRealTimeValue.
 */
package com.wellaren.iyoursuv.ui.customview.seekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gauge of OpenCommunityProgressDialog: an arc that fills as far as the value goes toward the max.
 */
public class DashboardView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private int mMaxValue = 100;
    private float mRealTimeValue;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        invalidate();
    }

    public void setRealTimeValue(int realTimeValue, boolean animate, long duration) {
        if (!animate) {
            mRealTimeValue = realTimeValue;
            invalidate();
            return;
        }
        // The animation starts from whatever value is showing now, so a gauge that is
        // mid-animation continues from its current fill rather than from zero.
        ValueAnimator animator = ValueAnimator.ofFloat(mRealTimeValue, realTimeValue);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRealTimeValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height defaults to half the width, which is what a semicircle needs, unless the parent's
        // spec forces another size.
        setMeasuredDimension(width, resolveSize(width / 2, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getHeight() / 8f;
        // The arc box is a square sized to fit the semicircle; e.g. 400 by 200 gives a stroke of
        // 25 and a square of 375 at left 12.5 and top 12.5, so the circle's centre sits on the
        // bottom edge at y 200.
        float size = Math.min(getWidth(), getHeight() * 2) - stroke;
        float left = (getWidth() - size) / 2;
        mArcRect.set(left, stroke / 2, left + size, stroke / 2 + size);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mArcRect, 180, 180, false, mPaint);
        mPaint.setColor(Color.rgb(0x2e, 0x7d, 0x32));
        // Start angle 180 is the left end and the sweep runs clockwise over the top; a value of 30
        // against a max of 100 sweeps 54 degrees, and anything past the max stays at 180.
        canvas.drawArc(mArcRect, 180, 180 * Math.min(1f, mRealTimeValue / mMaxValue), false, mPaint);
    }
}
