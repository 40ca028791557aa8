/*
 * Collapses the header by scrolling the whole layout, with scrollY running from 0 to
 * getMaxScrollY. Two kinds of input feed it. Nested scrolls from lists inside the content are
 * partly consumed in onNestedPreScroll and onNestedPreFling. Drags that start outside the content
 * are taken over by onInterceptTouchEvent and handled in onTouchEvent, with a velocity tracker for
 * flings. Every move ends in scrollTo, which clamps the range, and flings run on the OverScroller
 * through computeScroll. onMeasure sizes the content to fill the space below the stuck bar.
 */
package com.wellaren.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

/**
 * Vertical layout of a header, a navigation bar (the second to last child) and a content view
 * (the last child, such as a ViewPager of lists). Scrolling up first moves the whole layout
 * until the navigation bar sticks at the stick offset from the top (for example under a title
 * bar), then the content scrolls; scrolling down brings the header back once the content is at
 * its top. The content is made tall enough to fill the space under the stuck bar.
 */
public class StickyNavLayout extends LinearLayout {

    /**
     * Used only for flings; computeScroll reads positions from it each frame.
     */
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMaximumVelocity;
    private final int mMinimumVelocity;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it covers one gesture at
     * a time.
     */
    private VelocityTracker mVelocityTracker;
    private int mStickOffset;
    /**
     * Last y seen of the current gesture, in this view's coordinates; shared by intercept and
     * touch handling.
     */
    private float mLastY;
    /**
     * Becomes true once a move passes the touch slop, and stays true until the gesture ends.
     */
    private boolean mDragging;

    public StickyNavLayout(Context context) {
        this(context, null);
    }

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
        mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /**
     * Distance from the top of this layout at which the navigation bar stays once scrolled up.
     */
    public void setStickOffset(int stickOffset) {
        mStickOffset = stickOffset;
        // The content height in onMeasure depends on the offset, so a new measure is needed.
        requestLayout();
    }

    public int getStickOffset() {
        return mStickOffset;
    }

    private View getNavView() {
        // Child order is the contract: the navigation bar is always second to last and the content
        // is last.
        return getChildCount() >= 2 ? getChildAt(getChildCount() - 2) : null;
    }

    private View getContentView() {
        return getChildCount() >= 1 ? getChildAt(getChildCount() - 1) : null;
    }

    /**
     * How far the layout scrolls: until the navigation bar sits at the stick offset.
     */
    private int getMaxScrollY() {
        View nav = getNavView();
        // getTop is a layout position and does not change with scrolling. A 300 px header with
        // offset 50 gives a maximum of 250; a bar already above the offset gives 0, meaning no
        // scrolling.
        return nav == null ? 0 : Math.max(0, nav.getTop() - mStickOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getContentView();
        View nav = getNavView();
        if (content == null) {
            return;
        }
        int navHeight = nav == null ? 0 : nav.getMeasuredHeight();
        // For example, height 1000, offset 100 and bar 50 give content 850. When fully scrolled,
        // the bar sits at 100 and the content fills the rest exactly.
        int contentHeight = getMeasuredHeight() - mStickOffset - navHeight;
        // The height is written straight into the layout params, and the layout is measured again
        // so its children see the change. The check avoids a second pass once the height already
        // matches; a non-positive result leaves the params as they were.
        if (contentHeight > 0 && content.getLayoutParams().height != contentHeight) {
            content.getLayoutParams().height = contentHeight;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll passes through here, including scrollBy and fling frames, so scrollY always
        // stays between 0 and the maximum.
        super.scrollTo(x, Math.max(0, Math.min(y, getMaxScrollY())));
    }

    @Override
    public void computeScroll() {
        // Returns true while a fling is running; the invalidate schedules the next frame, which
        // calls this again.
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            invalidate();
        }
    }

    // ---- nested scrolling of the content (lists inside the content view) ----

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted.
        return (nestedScrollAxes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // A positive dy means the list is being pushed up. The layout takes that movement first
        // until the header is hidden, and the child gets the rest. With scrollY 240, maximum 250
        // and dy 30, scrollBy stops at 250 and consumes 10, leaving 20 for the list.
        boolean hideHeader = dy > 0 && getScrollY() < getMaxScrollY();
        // The header comes back on downward scrolls only when the list can scroll up no further,
        // that is, when it is at its top.
        boolean showHeader = dy < 0 && getScrollY() > 0 && !target.canScrollVertically(-1);
        if (hideHeader || showHeader) {
            int before = getScrollY();
            scrollBy(0, dy);
            consumed[1] = getScrollY() - before;
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // An upward fling while the header still shows is run by this layout and reported as
        // consumed, so the list does not fling. Downward flings stay with the list.
        if (velocityY > 0 && getScrollY() < getMaxScrollY()) {
            fling((int) velocityY);
            return true;
        }
        return false;
    }

    // ---- drags that start on the header ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                // A new touch stops a running fling, so the content can be caught mid-motion.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                View content = getContentView();
                // Adding scrollY turns the touch y into layout coordinates, which can be compared
                // with the content's top.
                boolean onContent = content != null
                        && ev.getY() + getScrollY() >= content.getTop();
                // Resetting mLastY here means the first move in onTouchEvent measures from this
                // point, so the slop distance is not applied as a jump.
                if (Math.abs(dy) > mTouchSlop && !onContent) {
                    mDragging = true;
                    mLastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent and the children
        // get a cancel.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                // Claiming the down event keeps the gesture here when no child took it, for
                // example a touch on a header that is not clickable.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving down gives a positive dy, and scrolling by -dy lowers
                    // scrollY, which brings the header back.
                    scrollBy(0, (int) -dy);
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // 1000 gives pixels per second, capped at the system's maximum fling speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaximumVelocity);
                    int velocityY = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > mMinimumVelocity) {
                        // A finger moving up has a negative velocity but must increase scrollY, so
                        // the sign is flipped.
                        fling(-velocityY);
                    }
                }
                recycleVelocityTracker();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void fling(int velocityY) {
        // The fling stays between 0 and the header maximum, and x stays at 0.
        mScroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, getMaxScrollY());
        invalidate();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            // Setting the field to null makes the next gesture obtain a fresh tracker.
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
}
