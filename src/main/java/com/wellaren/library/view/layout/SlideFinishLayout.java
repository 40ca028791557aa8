/*
 * Lets the user drag the layout rightwards from its left edge to finish the hosting activity. A
 * mainly horizontal move that starts in the left tenth of the width is taken from the children,
 * and onTouchEvent then scrolls the content with the finger, never past its resting place. On
 * release the Scroller either springs the content back or slides it off screen, after which
 * computeScroll finishes the activity, so the activity field must be set before then. A shadow
 * strip is drawn just left of the content.
 */
package com.wellaren.library.view.layout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.wellaren.library.R;

public class SlideFinishLayout extends FrameLayout {

    public int touchLastX;//上一次触摸事件的x坐标
    public int interceptLastX;
    public int touchLastY;//上一次触摸事件的y坐标
    public int interceptLastY;
    public int touchStartX;//滑动开始时的位置
    public int interceptStartX;
    public Scroller scroller;//用于弹回或滑出屏幕
    /**
     * True from the moment a drag qualifies until the finger lifts or the gesture is cancelled;
     * only then does movement scroll the content.
     */
    public boolean sliding = false;
    public Activity activity;
    public Drawable shadowDrawable;
    public int shadowWidth;

    public boolean canInterceptTouch = true;

    public SlideFinishLayout(Context context) {
        this(context, null);
    }

    public SlideFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideFinishLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        this.scroller = new Scroller(context);
        this.shadowDrawable = getResources().getDrawable(R.drawable.slide_back_layout_shadow);
        this.shadowWidth = getResources().getDimensionPixelSize(R.dimen.dimen_25dp);
    }

    public final void scrollBack() {
        int scrollX = getScrollX();
        int deltaX = -getScrollX();
        scroller.startScroll(scrollX, 0, deltaX, 0, 300);
        invalidate();
    }

    public final void scrollOutOfScreen() {
        int scrollX = getScrollX();
        // The target is minus the width: with width 1080 and scrollX -300, deltaX is -780 and the
        // animation ends at -1080, fully off screen.
        int deltaX = -getScrollX() - getWidth();
        scroller.startScroll(scrollX, 0, deltaX, 0, 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Runs during each draw; while the animation is running it applies the next position and
        // asks for another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        } else {
            // Once no animation is running, the activity is finished only if the content sits a
            // full width or more to the right, as after scrollOutOfScreen.
            if (-getScrollX() >= getWidth()) {
                activity.finish();
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // A failing child draw is logged so the shadow is still drawn.
        try {
            super.dispatchDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        drawShadow(canvas);
    }

    public final void drawShadow(Canvas canvas) {
        shadowDrawable.setBounds(0, 0, shadowWidth, getHeight());
        canvas.save();
        // Moves the shadow into the strip left of the content, which is visible only while scrollX
        // is negative.
        canvas.translate(-shadowWidth, 0);
        shadowDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canInterceptTouch) {
            return false;
        }
        int intercept = 0;
        int currentX = (int) ev.getX();
        int currentY = (int) ev.getY();
        int deltaX = 0;
        int deltaY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptStartX = currentX;
                interceptLastX = currentX;
                interceptLastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = currentX - interceptLastX;
                deltaY = currentY - interceptLastY;
                // Takes the gesture only if it began in the left tenth and this step moves more
                // sideways than up or down; with width 1080 the start must be below x 108.
                if (interceptStartX < (getWidth() / 10) && Math.abs(deltaX) > Math.abs(deltaY)) {
                    intercept = 1;
                }
                interceptLastX = currentX;
                interceptLastY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                interceptLastX = 0;
                interceptLastY = 0;
                interceptStartX = 0;
                break;
        }
        return intercept != 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();
        int deltaX = 0;
        int deltaY = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 滑动开始 touchStartX要在此处赋值
                touchStartX = currentX;
                touchLastX = currentX;
                touchLastY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                deltaX = currentX - touchLastX;
                deltaY = currentY - touchLastY;
                // 滑动开始条件
                if (!sliding) {
                    if (touchStartX < (getWidth() / 10) && Math.abs(deltaX) > Math.abs(deltaY)) {
                        sliding = true;
                    }
                }
                if (sliding) {
                    // The sign is reversed for scrolling: a finger moving right by 20 gives -20,
                    // which pushes scrollX further negative and the content to the right.
                    deltaX = touchLastX - (int) event.getX();
                    // Clamp at zero: with scrollX -10 and the finger moving left 15, the sum is 5,
                    // so the view snaps to 0 instead of moving left of its resting place.
                    if ((deltaX + getScrollX()) >= 0) {
                        scrollTo(0, 0);//不允许越过初始位置向另一侧滑动
                    } else {
                        scrollBy(deltaX, 0);
                    }
                }
                touchLastX = currentX;
                touchLastY = currentY;
                break;
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                touchLastY = 0;
                touchLastX = 0;
                touchStartX = 0;
                scrollBack();
                break;
            case MotionEvent.ACTION_UP:
                // 滑动结束
                sliding = false;
                touchLastY = 0;
                touchLastX = 0;
                touchStartX = 0;
                // The release threshold is a sixth of the width: at 1080 px, a drag of 180 px or
                // more slides out, and less springs back.
                float range = getWidth() * 1.0f / 6.0f;
                if (-getScrollX() < range) {
                    scrollBack();
                } else {
                    scrollOutOfScreen();
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here after the down event.
        return true;
    }


    /**
     * 设置是否拦截触摸事件
     *
     * @param canInterceptTouch 是否拦截
     */
    public void setCanInterceptTouch(boolean canInterceptTouch) {
        this.canInterceptTouch = canInterceptTouch;
    }

}
