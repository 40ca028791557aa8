/*
 * Keeps a score in half-star steps and draws it as five stars. Each star is first painted in the
 * empty colour, and then a left-hand strip of it, as wide as that star's share of the score, is
 * painted in the fill colour. With a listener set, the x of a touch maps to a star cell and sets a
 * whole-star score.
 */
package com.wellaren.library.view.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. It shows a score in half stars; when a listener is set, a touch picks a
 * whole number of stars (1 to 5) and tells the listener.
 */
public class RatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(int star);
    }

    /**
     * The fill and empty colours are ARGB values.
     */
    private static final int STAR_COUNT = 5;
    private static final int FILL_COLOR = 0xFFFFB300;
    private static final int EMPTY_COLOR = 0xFFE0E0E0;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Always between 0 and 5, in steps of 0.5, as set by setStar.
     */
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(FILL_COLOR);
        emptyPaint.setColor(EMPTY_COLOR);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /**
     * Shows the score rounded to the nearest half star, between 0 and 5.
     */
    public void setStar(double score) {
        // Example: 3.74 doubles to 7.48, rounds to 7 and gives 3.5; 3.76 gives 8 and so 4.0. -1 is
        // clamped to 0 and 9 to 5.
        star = Math.max(0, Math.min(STAR_COUNT, Math.round(score * 2) / 2f));
        invalidate();
    }

    /**
     * The same as setStar; this bar has no animation to skip.
     */
    public void setStarWithoutAnim(double score) {
        setStar(score);
    }

    public float getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star asks for 16 dp: at density 2 that is 32 px, so the wanted width is 160 px plus
        // padding. resolveSize lets the parent's spec override it.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // The star is as large as the smaller of the cell width and the inner height, so it fits
        // its cell both ways.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + size / 2f;
            buildStar(cx, cy, size / 2f);
            canvas.drawPath(starPath, emptyPaint);
            // With star 3.5, the star at i 3 gets 0.5 and half of it is filled; the star at i 4
            // gets 0 and is skipped.
            float part = Math.max(0, Math.min(1, star - i));
            if (part > 0) {
                canvas.save();
                canvas.clipRect(cx - size / 2f, cy - size / 2f, cx - size / 2f + size * part, cy + size / 2f);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Ten points, every 36 degrees starting straight up, alternate between the outer radius and an
     * inner radius of 0.4 times it. y is subtracted because canvas y grows downward.
     */
    private void buildStar(float cx, float cy, float outer) {
        float inner = outer * 0.4f;
        starPath.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 2 + k * Math.PI / 5;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy - r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, the bar is display only and leaves touches to View.
        if (onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // With 32 px cells, x 40 gives ceil(1.25) = 2 stars. A touch at the left edge gives 0
            // and is clamped to 1; one past the right edge is clamped to 5.
            int picked = (int) Math.ceil((event.getX() - getPaddingLeft()) / cell);
            picked = Math.max(1, Math.min(STAR_COUNT, picked));
            // Comparing with the float score means a drag within one cell calls the listener only
            // once.
            if (picked != star) {
                setStar(picked);
                onRatingChangeListener.onRatingChange(picked);
            }
        }
        return true;
    }
}
