/*
 * While started, scrolls a RecyclerView forward one position every two seconds. start() posts a
 * self-reposting AutoPollTask, and each run advances mIndex and smooth-scrolls to it unless a user
 * drag is in progress. stop() and detaching from the window clear the flag and remove the pending
 * task. After a drag, mIndex follows the user's position, and setCanTouch(false) makes the view
 * swallow all touches.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    public static final long TIME_AUTO_POLL = 2000L;

    public int mIndex;

    public boolean mCanTouch = true;

    public boolean mIsRunning;

    public AutoPollTask mAutoPollTask;

    /**
     * Holds SCROLL_STATE_DRAGGING from a user drag until the scroll goes idle. Settling states are
     * never stored, so auto-scrolling alone leaves it idle.
     */
    public int mScrollState = SCROLL_STATE_IDLE;

    public AutoPollRecyclerView(Context context) {
        super(context);
        init();
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!mCanTouch) {
                    return;
                }

                if (newState == SCROLL_STATE_DRAGGING) {
                    mScrollState = newState;
                }

                // When a user drag comes to rest, mIndex moves to the first visible item, so the
                // next tick continues from there instead of jumping back.
                if (mScrollState == SCROLL_STATE_DRAGGING && newState == SCROLL_STATE_IDLE) {
                    mScrollState = newState;

                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                        setIndex(firstItemPosition);
                    }
                }
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public static class AutoPollTask implements Runnable {

        /**
         * The view is held weakly, so a task still queued on the message loop does not keep a
         * detached view alive.
         */
        public final WeakReference viewRef;

        public AutoPollTask(AutoPollRecyclerView AutoPollRecyclerView) {
            viewRef = new WeakReference(AutoPollRecyclerView);
        }

        @Override
        public void run() {
            AutoPollRecyclerView AutoPollRecyclerView = (AutoPollRecyclerView)  viewRef.get();
            if (AutoPollRecyclerView != null && AutoPollRecyclerView.mIsRunning) {
                if (AutoPollRecyclerView.mScrollState != SCROLL_STATE_DRAGGING) {
                    AutoPollRecyclerView.mIndex++;
                    AutoPollRecyclerView.smoothScrollToPosition(AutoPollRecyclerView.mIndex);
                }
            }

            // The task reposts whenever the view is still reachable, even when a drag skipped this
            // tick. Only stop() removing the callback ends the loop.
            if (AutoPollRecyclerView != null) {
                AutoPollRecyclerView.postDelayed(AutoPollRecyclerView.mAutoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With touch disabled, both methods return true, so the list consumes every event without
        // scrolling and its children receive none.
        return !mCanTouch || super.onInterceptTouchEvent(ev);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        return !mCanTouch || super.onTouchEvent(event);
    }

    public void setCanTouch(boolean canTouch) {
        this.mCanTouch = canTouch;
    }

    public void setIndex(int index) {
        if (index == this.mIndex) {//如果是同一个 index 没必要去滚动了
            return;
        }
        this.mIndex = index;
        scrollToPosition(index);
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        // Stopping first removes any pending run of the same task, so repeated start() calls leave
        // one loop. post() makes the first advance come on the next message-loop pass rather than
        // after two seconds.
        if (mIsRunning) {
            stop();
        }
        mIsRunning = true;
        if (mAutoPollTask == null) {
            mAutoPollTask = new AutoPollTask(this);
        }
        post(mAutoPollTask);
    }

    /**
     * 停止自动轮播
     */
    public void stop() {
        mIsRunning = false;
        removeCallbacks(mAutoPollTask);
    }
}
