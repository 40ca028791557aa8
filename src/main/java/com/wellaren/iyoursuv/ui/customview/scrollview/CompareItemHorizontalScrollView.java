/*
 * A horizontal scroller that forwards its scroll offsets to the hosting CarCompareActivity, but
 * only while it is the view the user last touched. Each touch stores this instance in the
 * activity's mTouchScrollView. onScrollChanged forwards only when that field matches, so scrolls
 * the activity applies to other instances are not echoed back.
 */
package com.wellaren.iyoursuv.ui.customview.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.wellaren.iyoursuv.ui.activity.CarCompareActivity;

public class CompareItemHorizontalScrollView extends HorizontalScrollView
{

    private CarCompareActivity activity;

    public CompareItemHorizontalScrollView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each constructor casts the context, so inflating this view under any other context
        // throws ClassCastException.
        activity=(CarCompareActivity)context;
    }

    public CompareItemHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity=(CarCompareActivity)context;
    }

    public CompareItemHorizontalScrollView(Context context) {
        super(context);
        activity=(CarCompareActivity)context;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        if(activity.mTouchScrollView==this)
        {
            activity.onScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // Claims the touch before the superclass handles it, so the scroll changes this gesture
        // causes already pass the check in onScrollChanged.
        activity.mTouchScrollView=this;
        return super.onTouchEvent(ev);
    }

}
