/*
 * Keeps one boolean, toggleOn, that both the drawing and the listener read. Taps reach toggle()
 * through the click listener set in the constructor. Each state change calls invalidate, so onDraw
 * repaints the track colour and the knob's side.
 */
package cn.cyvovan.ycyhlive.uikit.togglebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap flips it and tells the
 * {@link OnToggleChanged} listener; the setters change the state without telling it.
 */
public class ToggleButton extends View {

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }

    private static final int ON_COLOR = 0xff4ebb7f;
    private static final int OFF_COLOR = 0xffdadbda;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean toggleOn;
    private OnToggleChanged listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A click listener makes the view clickable, so taps are recognised by View's standard
        // click handling.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        toggleOn = !toggleOn;
        invalidate();
        // The listener is given the state after the flip.
        if (listener != null) {
            listener.onToggle(toggleOn);
        }
    }

    public void setToggleOn() {
        toggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        toggleOn = false;
        invalidate();
    }

    /** Back to off, the state a new switch has. */
    public void resetToggle() {
        setToggleOff();
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        // A radius of half the height turns the track into a pill and lets the knob fill its
        // height.
        float r = h / 2f;
        track.set(0, 0, w, h);
        paint.setColor(toggleOn ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(0xffffffff);
        // The knob's centre sits one radius in from the left when off and from the right when on,
        // with a radius 2 px smaller than the track's: in a 100 × 40 view, centre x is 20 off or
        // 80 on, and the radius is 18.
        canvas.drawCircle(toggleOn ? w - r : r, r, r - 2, paint);
    }
}
