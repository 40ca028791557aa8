/*
 * Drives drag-to-reorder from the touch stream. A down event, seen in onInterceptTouchEvent,
 * records the start point and either captures the item under it at once or schedules a capture
 * after the long-press timeout. While an item is held, the grid intercepts the gesture. Each move
 * hands the adapter a move to the position under the finger, and a self-reposting runnable scrolls
 * while the finger stays in an edge band. Up or cancel drops the hold, tells the capture listener
 * and gives the grid a cancel instead. mCapturedPosition is the shared state, and INVALID_POSITION
 * means nothing is held.
 */
package com.wellaren.library.view.gridview.handygridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.wellaren.library.view.gridview.listener.OnItemCapturedListener;
import com.wellaren.library.view.gridview.scrollrunner.OnItemMovedListener;

/**
 * GridView whose items can be dragged to another place. In TOUCH mode an item is picked up as
 * soon as it is touched, in LONG_PRESS mode after a long press, in NONE mode never. While an
 * item is held, moving the finger over another item moves it there through the adapter (which
 * implements OnItemMovedListener); fixed items are neither picked up nor passed over. With
 * auto optimize on, holding an item near the top or bottom edge scrolls the grid.
 */
public class HandyGridView extends GridView {

    public enum MODE {
        TOUCH, LONG_PRESS, NONE
    }

    private MODE mMode = MODE.LONG_PRESS;
    private boolean mAutoOptimize = true;
    private OnItemCapturedListener mOnItemCapturedListener;
    private OnItemMovedListener mOnItemMovedListener;
    /**
     * How far in pixels the finger may travel before a pending long press is abandoned.
     */
    private final int mTouchSlop;
    /**
     * 40 dp in pixels, used both as the height of each edge band and as the base of the scroll
     * step.
     */
    private final int mEdgeSize;
    private int mCapturedPosition = INVALID_POSITION;
    private float mDownX;
    private float mDownY;
    /**
     * Last finger y, read by the edge-scroll runnable.
     */
    private float mLastY;

    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses the down point, not the current finger, which may have moved within the touch
            // slop.
            captureItem(pointToPosition((int) mDownX, (int) mDownY));
        }
    };

    private final Runnable mEdgeScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops reposting itself once the item is released or auto optimize is turned off.
            if (mCapturedPosition == INVALID_POSITION || !mAutoOptimize) {
                return;
            }
            int step = 0;
            if (mLastY < mEdgeSize) {
                // For example, 40 dp at density 3 is 120 px, so the grid scrolls by 30 px per 16
                // ms, up in the top band and down in the bottom band.
                step = -mEdgeSize / 4;
            } else if (mLastY > getHeight() - mEdgeSize) {
                step = mEdgeSize / 4;
            }
            // Outside both bands the loop ends; the next move posts it again.
            if (step != 0) {
                smoothScrollBy(step, 16);
                postDelayed(this, 16);
            }
        }
    };

    public HandyGridView(Context context) {
        this(context, null);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public HandyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mEdgeSize = (int) (40 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that does not implement OnItemMovedListener leaves the listener null, so
        // canMove rejects every position and nothing can be dragged.
        mOnItemMovedListener = adapter instanceof OnItemMovedListener ? (OnItemMovedListener) adapter : null;
    }

    public void setMode(MODE mode) {
        mMode = mode;
    }

    public boolean isTouchMode() {
        return mMode == MODE.TOUCH;
    }

    public boolean isNoneMode() {
        return mMode == MODE.NONE;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        mAutoOptimize = autoOptimize;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        mOnItemCapturedListener = listener;
    }

    /**
     * INVALID_POSITION, the result over space with no item, is rejected here along with fixed
     * positions.
     */
    private boolean canMove(int position) {
        return position != INVALID_POSITION && mOnItemMovedListener != null
                && !mOnItemMovedListener.isFixed(position);
    }

    private View getItemView(int position) {
        // Children are indexed from the first visible position; a position off screen gives null.
        return getChildAt(position - getFirstVisiblePosition());
    }

    private void captureItem(int position) {
        if (!canMove(position)) {
            return;
        }
        mCapturedPosition = position;
        // Stops parents from taking over the gesture while an item is held.
        getParent().requestDisallowInterceptTouchEvent(true);
        View view = getItemView(position);
        if (view != null && mOnItemCapturedListener != null) {
            mOnItemCapturedListener.onItemCaptured(view, position);
        }
    }

    private void releaseItem() {
        removeCallbacks(mEdgeScrollRunnable);
        // Read before clearing, so the listener gets the position that was held.
        int position = mCapturedPosition;
        mCapturedPosition = INVALID_POSITION;
        View view = getItemView(position);
        if (view != null && mOnItemCapturedListener != null) {
            mOnItemCapturedListener.onItemReleased(view, position);
        }
    }

    /**
     * Moves the held item to the place under the finger; the mark of being held moves along
     * with it (released on the old view, captured on the new one once laid out).
     */
    private void moveCapturedTo(final int target) {
        // A move to the same place, to a fixed item or to empty space is ignored, so passing over
        // a fixed item leaves the held one where it is.
        if (target == mCapturedPosition || !canMove(target)) {
            return;
        }
        View oldView = getItemView(mCapturedPosition);
        if (oldView != null && mOnItemCapturedListener != null) {
            mOnItemCapturedListener.onItemReleased(oldView, mCapturedPosition);
        }
        mOnItemMovedListener.onItemMoved(mCapturedPosition, target);
        mCapturedPosition = target;
        // The check inside skips the callback when a later move or a release came first.
        post(new Runnable() {
            @Override
            public void run() {
                if (mCapturedPosition != target) {
                    return;
                }
                View newView = getItemView(target);
                if (newView != null && mOnItemCapturedListener != null) {
                    mOnItemCapturedListener.onItemCaptured(newView, target);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handleDown(ev);
        }
        // While an item is held, every event is intercepted so children see none of the drag.
        return mCapturedPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    private void handleDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mLastY = mDownY;
        // A new gesture drops any long press still pending from the previous one.
        removeCallbacks(mLongPressRunnable);
        if (mMode == MODE.TOUCH) {
            captureItem(pointToPosition((int) mDownX, (int) mDownY));
        } else if (mMode == MODE.LONG_PRESS) {
            postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mLastY = ev.getY();
                if (mCapturedPosition == INVALID_POSITION) {
                    // Moving past the slop before the timeout cancels the capture, so the gesture
                    // stays a normal scroll.
                    if (Math.hypot(ev.getX() - mDownX, ev.getY() - mDownY) > mTouchSlop) {
                        removeCallbacks(mLongPressRunnable);
                    }
                    break;
                }
                moveCapturedTo(pointToPosition((int) ev.getX(), (int) ev.getY()));
                // Removing before posting keeps at most one edge-scroll runnable queued.
                removeCallbacks(mEdgeScrollRunnable);
                post(mEdgeScrollRunnable);
                // Consumed, so the grid's own scrolling does not follow the finger during a drag.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A touch that ends before the timeout never captures an item.
                removeCallbacks(mLongPressRunnable);
                if (mCapturedPosition != INVALID_POSITION) {
                    releaseItem();
                    // The touch ended a drag, not a tap: the grid gets a cancel instead.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
