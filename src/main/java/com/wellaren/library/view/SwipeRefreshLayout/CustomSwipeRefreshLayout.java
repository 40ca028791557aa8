/*
 * Narrows when a pull-to-refresh layout takes over a touch gesture. The superclass decides first,
 * and this class lets it intercept only on a move that goes down from the stored press point by
 * more than the touch slop and at least as far as it goes sideways.
 */
package com.wellaren.library.view.SwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public int mTouchSlop;
    public float mInitialDownY;
    public float mInitialDownX;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The superclass runs first for every event, so its own drag tracking stays current even
        // when its answer is discarded.
        boolean isInterceptTouchEvent = super.onInterceptTouchEvent(event);
        boolean isDragDown = false;

        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownX = event.getX();
                mInitialDownY = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float xDiff = x - mInitialDownX;
                float yDiff = y - mInitialDownY;

                // 下拉距离大于 touchSlop，且不小于横向距离时才拦截
                if (yDiff > mTouchSlop && yDiff >= Math.abs(xDiff)) {
                    isDragDown = true;
                } else {
                    isDragDown = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                break;

            default:
                break;

        }
        // Press, release and other actions leave isDragDown false, so only a move can be
        // intercepted; e.g. slop 16, xDiff 30, yDiff 40 qualifies, while xDiff 50, yDiff 40 does
        // not.
        return isInterceptTouchEvent && isDragDown;
    }

}
