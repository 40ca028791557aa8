/*
 * Two-thumb range selector that stores each thumb as a fraction 0..1 of the track and converts to
 * values between 0 and 55 only when reporting. A touch picks a thumb on down, moves it on each
 * move and once more on up or cancel, and reports every step to the listener with an action type.
 * The setters clamp the same way touches do, so the min fraction never exceeds the max. Drawing
 * reads only the two fractions, so every change just invalidates.
 */
package com.wellaren.iyoursuv.ui.customview.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that select a range between an absolute minimum (0) and maximum
 * (55). Values are kept normalized (0..1) and handed out as Float. The listener hears every move
 * and, separately, the release of a thumb.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * actionType of a change while a thumb is dragged.
     */
    public static final int BAR_CHANGE_WHEN_ACTION_MOVE = 0;
    /**
     * actionType of the change when the thumb is released.
     */
    public static final int BAR_CHANGE_WHEN_ACTION_UP = 1;

    public static final float ABSOLUTE_MIN_VALUE = 0f;
    public static final float ABSOLUTE_MAX_VALUE = 55f;

    /**
     * whichThumbPressed: no thumb, the min thumb, the max thumb.
     */
    public static final int THUMB_NONE = 0;
    public static final int THUMB_MIN = 1;
    public static final int THUMB_MAX = 2;

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue, int actionType);
    }

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF lineRect = new RectF();
    public float thumbRadius;
    public float lineHeight;
    /**
     * These two fractions are the whole selection state; both setters and trackTouch keep 0 <=
     * normalizedMinValue <= normalizedMaxValue <= 1.
     */
    public double normalizedMinValue = 0d;
    public double normalizedMaxValue = 1d;
    public int pressedThumb = THUMB_NONE;
    public OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density; at density 3 the thumb radius is 36 px and the track is
        // 9 px thick.
        thumbRadius = 12 * density;
        lineHeight = 3 * density;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        // Whatever T is declared as, the object returned is a Float; e.g. a fraction of 0.5 gives
        // 27.5.
        return (T) Float.valueOf(toValue(normalizedMinValue));
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        return (T) Float.valueOf(toValue(normalizedMaxValue));
    }

    /**
     * The min thumb never passes the max thumb.
     */
    public void setSelectedMinValue(T value) {
        // Clamped to the range from 0 to the current max fraction; e.g. 60 converts to about 1.09
        // and lands on the max thumb. Null maps to 0.
        normalizedMinValue = Math.max(0d, Math.min(toNormalized(value), normalizedMaxValue));
        invalidate();
    }

    /**
     * The max thumb never passes the min thumb.
     */
    public void setSelectedMaxValue(T value) {
        // Null maps to 0 and is then raised to the min fraction.
        normalizedMaxValue = Math.min(1d, Math.max(toNormalized(value), normalizedMinValue));
        invalidate();
    }

    public int whichThumbPressed() {
        return pressedThumb;
    }

    public void resetPressedThumb() {
        pressedThumb = THUMB_NONE;
    }

    public final float toValue(double normalized) {
        return (float) (ABSOLUTE_MIN_VALUE + normalized * (ABSOLUTE_MAX_VALUE - ABSOLUTE_MIN_VALUE));
    }

    public final double toNormalized(T value) {
        if (value == null) {
            return 0d;
        }
        return (value.doubleValue() - ABSOLUTE_MIN_VALUE) / (ABSOLUTE_MAX_VALUE - ABSOLUTE_MIN_VALUE);
    }

    public final float toScreenX(double normalized) {
        // Thumb centres are inset by one radius at each end so whole thumbs stay on screen; a
        // width of 300 px with radius 36 puts fraction 0.5 at 36 + 0.5 * 228 = 150.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    public final double toNormalizedFromX(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // A view not yet laid out, or no wider than two radii, has no track, so every touch maps
        // to 0.
        if (width <= 0) {
            return 0d;
        }
        // Inverse of toScreenX, clamped so that drags past either end stop at 0 or 1.
        return Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Wants one thumb diameter plus vertical padding; whenever the parent gives a size, the
        // smaller of the two is used.
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // The full track is drawn in grey first, then the same rect is narrowed to the span
        // between the thumbs and drawn over it in orange; the thumbs are drawn last so they sit on
        // top.
        lineRect.set(thumbRadius, centerY - lineHeight / 2, getWidth() - thumbRadius, centerY + lineHeight / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(lineRect, paint);

        float minX = toScreenX(normalizedMinValue);
        float maxX = toScreenX(normalizedMaxValue);
        lineRect.left = minX;
        lineRect.right = maxX;
        paint.setColor(0xFFFF6300);
        canvas.drawRect(lineRect, paint);

        drawThumb(canvas, minX, centerY);
        drawThumb(canvas, maxX, centerY);
    }

    public final void drawThumb(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, thumbRadius - 1, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(x, y, thumbRadius - 1, paint);
    }

    /**
     * The nearer thumb within reach of the touch is taken; when both are, the one the move
     * can widen the range with (the max thumb at the left end, else the min thumb) wins.
     */
    public final int evalPressedThumb(float touchX) {
        // Reach is 1.5 radii either side of a thumb centre, wider than the thumb itself.
        boolean minHit = Math.abs(touchX - toScreenX(normalizedMinValue)) <= thumbRadius * 1.5f;
        boolean maxHit = Math.abs(touchX - toScreenX(normalizedMaxValue)) <= thumbRadius * 1.5f;
        if (minHit && maxHit) {
            // When both thumbs are in reach, as when they overlap, a touch on the right half takes
            // the min thumb and one on the left half takes the max thumb. A drag can then pull
            // them apart, since each thumb is clamped at the other.
            return touchX / getWidth() > 0.5f ? THUMB_MIN : THUMB_MAX;
        } else if (minHit) {
            return THUMB_MIN;
        } else if (maxHit) {
            return THUMB_MAX;
        }
        return THUMB_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == THUMB_NONE) {
                    // A touch away from both thumbs is handed to the base View and nothing is
                    // reported.
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // Stops scrolling parents from taking over the drag once a thumb is held.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The down itself already jumps the pressed thumb to the touch point and reports
                // that as a move.
                trackTouch(event.getX());
                notifyChange(BAR_CHANGE_WHEN_ACTION_MOVE);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != THUMB_NONE) {
                    trackTouch(event.getX());
                    notifyChange(BAR_CHANGE_WHEN_ACTION_MOVE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != THUMB_NONE) {
                    // The release position is applied once more before the up report, so the final
                    // values match where the finger left.
                    trackTouch(event.getX());
                    setPressed(false);
                    notifyChange(BAR_CHANGE_WHEN_ACTION_UP);
                }
                // The pressed thumb stays known to the listener's release call and is cleared
                // afterwards.
                pressedThumb = THUMB_NONE;
                break;
            default:
                break;
        }
        return true;
    }

    public final void trackTouch(float x) {
        double value = toNormalizedFromX(x);
        if (pressedThumb == THUMB_MIN) {
            // Each thumb is clamped at the other, so dragging the min thumb past the max leaves
            // both at the same fraction rather than swapping them.
            normalizedMinValue = Math.min(value, normalizedMaxValue);
        } else if (pressedThumb == THUMB_MAX) {
            normalizedMaxValue = Math.max(value, normalizedMinValue);
        }
        invalidate();
    }

    public final void notifyChange(int actionType) {
        if (listener != null) {
            // Values are converted fresh on each call, so the listener always gets the selection
            // after clamping.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue(), actionType);
        }
    }
}
