/*
 * Keeps two handle positions as whole numbers from 0 to 100. keyToX maps them to x over the width
 * less one handle, and xToKey maps x back. Both handles are drawn, joined by top and bottom
 * borders. A down picks the nearer handle into mTouchKey, each move drags that handle and redraws
 * without a callback, and up or cancel reports the final positions.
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
 * Cut range over the thumbnail strip: a left and a right handle whose positions are kept as
 * percentages (0-100) of the view width. Touching a handle reports onKeyDown, releasing it
 * reports onKeyUp with both positions.
 */
public class RangeSlider extends View {

    public static final int KEY_LEFT = 1;
    public static final int KEY_RIGHT = 2;

    public OnRangeChangeListener mRangeChangeListener;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Move handling keeps mLeftKey no greater than mRightKey.
     */
    public int mLeftKey = 0;
    public int mRightKey = 100;
    /**
     * Set on each down and read by the moves and the up that follow it.
     */
    public int mTouchKey;

    public RangeSlider(Context context) {
        this(context, null);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
    }

    public void setRangeChangeListener(OnRangeChangeListener listener) {
        mRangeChangeListener = listener;
    }

    public int handleWidth() {
        // A quarter of the view height; for example, 40 for a height of 160.
        return getHeight() / 4;
    }

    public float keyToX(int key) {
        // Gives a handle's left edge over the width less one handle, so the right handle still
        // fits at 100. With width 440 and handle 40, key 25 gives 400 * 25 / 100 = 100.
        return (getWidth() - handleWidth()) * key / 100f;
    }

    public int xToKey(float x) {
        int usable = getWidth() - handleWidth();
        // Before layout there is no room to map into, so a touch reads as 0.
        if (usable <= 0) {
            return 0;
        }
        // Rounds and clamps: with 400 usable, x = 250 gives 62.5, which rounds to 63, and x = 500
        // gives 125, clamped to 100.
        return Math.max(0, Math.min(100, Math.round(x * 100f / usable)));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int handle = handleWidth();
        float left = keyToX(mLeftKey);
        float right = keyToX(mRightKey);
        canvas.drawRect(left, 0, left + handle, getHeight(), mPaint);
        canvas.drawRect(right, 0, right + handle, getHeight(), mPaint);
        // top and bottom borders of the kept range
        canvas.drawRect(left, 0, right + handle, handle / 4f, mPaint);
        canvas.drawRect(left, getHeight() - handle / 4f, right + handle, getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken.
                mTouchKey = Math.abs(x - keyToX(mLeftKey)) <= Math.abs(x - keyToX(mRightKey))
                        ? KEY_LEFT : KEY_RIGHT;
                if (mRangeChangeListener != null) {
                    mRangeChangeListener.onKeyDown(mTouchKey);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int key = xToKey(x);
                if (mTouchKey == KEY_LEFT) {
                    // Each handle stops at the other, so the two can meet but never cross.
                    mLeftKey = Math.min(key, mRightKey);
                } else {
                    mRightKey = Math.max(key, mLeftKey);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mRangeChangeListener != null) {
                    mRangeChangeListener.onKeyUp(mTouchKey, mLeftKey, mRightKey);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRangeChangeListener {
        void onKeyDown(int keyCode);

        void onKeyUp(int keyCode, int leftKey, int rightKey);
    }
}
