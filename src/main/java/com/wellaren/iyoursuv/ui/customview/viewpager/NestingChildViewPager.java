package com.wellaren.iyoursuv.ui.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager nested inside another pager; while a finger is down the parents may not intercept, so
 * the drag turns this pager's pages and not the outer one's.
 */
public class NestingChildViewPager extends ViewPager {

    public NestingChildViewPager(Context context) {
        super(context);
    }

    public NestingChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if (parent != null) {
            int action = ev.getActionMasked();
            // True for every action except UP and CANCEL. Once the gesture ends, the parents may
            // intercept again.
            parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL);
        }
        return super.dispatchTouchEvent(ev);
    }
}
