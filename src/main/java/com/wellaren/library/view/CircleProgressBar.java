/*
 * Draws a progress ring: a full background circle, an arc over it for the progress and a text in
 * its centre. update clamps and stores the values, then invalidates, and onDraw rebuilds the
 * geometry from the current view size on every pass. Stroke width and text size are density scaled
 * in the constructor, giving 3 dp lines and 12 dp text.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) and shows a text in its
 * middle.
 */
public class CircleProgressBar extends View {
    private static final int RING_COLOR = 0xFFE0E0E0;
    private static final int PROGRESS_COLOR = 0xFFFF5A00;
    private static final int TEXT_COLOR = 0xFF333333;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every draw, so onDraw allocates nothing.
     */
    private final RectF oval = new RectF();
    private int progress;
    private String text = "";

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        // 3 dp in pixels; at density 2.0 this is 6 px. The progress arc uses the same width so it
        // covers the ring exactly.
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(RING_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * Shows the progress, kept between 0 and 100, and the text.
     */
    public void update(int progress, String text) {
        // Clamped, so 150 draws as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        // Null becomes an empty string, so drawText is never handed null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The ring is a circle in the largest square that fits, centred in the view.
        float size = Math.min(getWidth(), getHeight());
        // The inset is one full stroke, while a stroke is drawn half inside and half outside its
        // path. For example, width 200, height 100 and stroke 6 give size 100, then (6,6,94,94),
        // and after the offset (56,6,144,94).
        oval.set(stroke, stroke, size - stroke, size - stroke);
        oval.offset((getWidth() - size) / 2f, (getHeight() - size) / 2f);
        canvas.drawOval(oval, ringPaint);
        // Angle -90 is the top, since 0 is the right side and sweeps go clockwise. Progress 25
        // gives a sweep of 90 degrees, up to the right side.
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
        // ascent is negative and descent positive, so this baseline centres the glyph box on the
        // ring's centre. With ascent -11 and descent 3, the baseline is centerY + 4.
        float baseline = oval.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f;
        canvas.drawText(text, oval.centerX(), baseline, textPaint);
    }
}
