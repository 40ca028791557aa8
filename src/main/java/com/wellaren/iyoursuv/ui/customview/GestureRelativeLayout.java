/*
 * A RelativeLayout that passes its own touch events to an optional gesture detector and claims
 * every touch stream that reaches its onTouchEvent, so the detector sees the whole gesture after
 * the first down.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.core.view.GestureDetectorCompat;

/**
 * 为 RelativeLayout 实现手势监听功能
 */
public class GestureRelativeLayout extends RelativeLayout {

    public GestureDetectorCompat mGestureCompat;

    public GestureRelativeLayout(Context context) {
        super(context);
    }

    public GestureRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GestureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Only the first listener is used; later calls are ignored while a detector exists.
     */
    public void initGestureCompat(GestureDetector.SimpleOnGestureListener listener) {
        if (mGestureCompat == null) {
            mGestureCompat = new GestureDetectorCompat(getContext(), listener);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mGestureCompat != null) {
            // When the detector consumes the event, RelativeLayout's own handling is skipped for
            // it.
            if (mGestureCompat.onTouchEvent(event)) {
                return true;
            }
        }
        //将事件交由 superOnTouchEvent 的处理
        super.onTouchEvent(event);
        // Returning true in every case keeps move and up events coming to this view, which the
        // detector needs in order to recognize scrolls and flings.
        return true;
    }
}
