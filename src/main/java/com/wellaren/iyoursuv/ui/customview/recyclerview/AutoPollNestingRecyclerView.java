/*
 * Makes the auto-polling list share vertical gestures with a scrolling parent. It keeps a gesture
 * while it can still scroll that way and hands the gesture back at its ends. ACTION_DOWN records
 * the Y and blocks parent interception. The first ACTION_MOVE then decides once per gesture, and
 * setting mLastDownY to -1 marks that the decision was made.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

public class AutoPollNestingRecyclerView extends AutoPollRecyclerView {

    public float mLastDownY = -1;

    public AutoPollNestingRecyclerView(Context context) {
        super(context);
    }

    public AutoPollNestingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPollNestingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mLastDownY != -1) {
                    // If the finger moves down while the list is at its top, or up while it is at
                    // its bottom, the parent may intercept; otherwise the parent stays blocked.
                    if (((event.getY() >= mLastDownY) && !canScrollVertically(-1)) ||
                        ((event.getY() <= mLastDownY) && !canScrollVertically(1))) {
                        mLastDownY = -1;
                        getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        mLastDownY = -1;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }
}
