/*
 * Adds a load-more footer to a ListView and drives it from scroll events. The view registers
 * itself as its own scroll listener and forwards each event to any listener set from outside. On
 * each scroll it may start a load, and it reports rows that leave the top or bottom edge. Callers
 * must pair every load request with onLoadMoreComplete and turn loading off through
 * setCanLoadMore(false), which fades in an end-of-list message and then hides it.
 */
package com.wellaren.library.view.listview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.library.R;
import com.wellaren.library.view.progressbar.CircularProgressBar;

/**
 * ListView with a load-more footer that reports items scrolled out of view
 * through {@link RecyclerListener}.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener{

    /**
     * Set when a load request goes out and cleared only by onLoadMoreComplete; while it is true,
     * no further request is made.
     */
    public boolean                       mIsLoadingMore        = false;
    /**
     * True while the fade-out runs, so hideNoMoreWithDelay does not restart it.
     */
    public boolean                       mIsAnimShowing;
    /**
     * Last state passed to onScrollStateChanged; checkLoadMore reads it to ignore scroll callbacks
     * that arrive while idle.
     */
    public int                           mCurrentScrollState;

    public boolean                       mCanLoadMore          = true;
    /**
     * Whether the end-of-list message is shown (then faded) when loading stops; a list sets it
     * again on each first page.
     */
    public boolean                       mIsShowNoMore;

    public TextView                      mLoadMoreTv;

    public TextView                      mTouchBottomTv;

    public CircularProgressBar           mLoadMoreProgress;

    public OnLoadMoreListener            mOnLoadMoreListener;
    public OnScrollListener              mOnScrollListener;

    public Runnable                      mScrollToTopRunnable;

    public Animation                     mAnimation;

    /**
     * Sentinel for the two position fields below, so the first onScroll after creation reports no
     * recycled row.
     */
    public int                           UNDEFINED_POSITION    = -1;

    public int mLastTimeFirstVisiblePosition                   = UNDEFINED_POSITION;
    public int mLastTimeLastVisiblePosition                    = UNDEFINED_POSITION;

    public RecyclerListener mRecyclerListener;

    /**
     * On start, marks the fade as running and puts the end-of-list text in the footer; on end,
     * clears the mark and hides the whole footer.
     */
    public Animation.AnimationListener mAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            mIsAnimShowing = true;
            showNoMore();
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            mIsAnimShowing = false;
            hideLoadMore();
        }
    };

    public LoadMoreListView(Context context) {
        super(context);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.listview_loadmore_fadeout_anim);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The footer is added not selectable, so it cannot be clicked or focused as a row.
        View footerLayout = inflater.inflate(R.layout.common_load_more_footer, this, false);
        // Except loading more, no more tv
        mLoadMoreTv = (TextView) footerLayout.findViewById(R.id.common_load_more_footer_msg);
        mLoadMoreProgress = (CircularProgressBar) footerLayout.findViewById(R.id.common_load_more_footer_progress);
        mTouchBottomTv = (TextView) footerLayout.findViewById(R.id.touch_bottom_tv);
        addFooterView(footerLayout, null, false);
        // Uses super because the overridden setOnScrollListener only stores an outside listener;
        // this keeps the list calling this class first.
        super.setOnScrollListener(this);
    }

    public void setRecyclerListener(RecyclerListener recyclerListener) {
        this.mRecyclerListener = recyclerListener;
    }

    /**
     * Catches IndexOutOfBoundsException from drawing the children, so a failed draw pass drops the
     * rest of that frame instead of throwing.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        try {
            super.dispatchDraw(canvas);
        } catch (IndexOutOfBoundsException exp) {
            String message = "Ignore list view error ->" + exp.toString();
        }
    }

    /**
     * Must be called after each load finishes, or checkLoadMore will never request again.
     */
    public void onLoadMoreComplete() {
        mIsLoadingMore = false;
        hideLoadMore();
    }

    public void onLoadMore() {
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore2();
        }
    }

    /**
     * Each guard below returns before the footer changes. The last check counts header and footer
     * rows in the total, so a load starts once the footer row is on screen; e.g. first 10, visible
     * 5, total 15 gives 15 >= 15.
     */
    private void checkLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnLoadMoreListener == null) {
            return;
        }

        if (mCurrentScrollState == SCROLL_STATE_IDLE) {
            return;
        }

        if (mIsLoadingMore) {
            return;
        }

        if (!mCanLoadMore) {
            hideLoadMore();
            return;
        }

        boolean lastItemVisible = (firstVisibleItem + visibleItemCount >= totalItemCount) ? true : false;
        if (lastItemVisible) {
            mIsLoadingMore = true;
            showLoadingMore();
            onLoadMore();
        }
    }

    public void setIsShowNoMore(boolean isShowNoMore) {
        mIsShowNoMore = isShowNoMore;
    }

    /**
     * Passing true only hides the footer. Passing false shows the end message only when the last
     * adapter row is visible and there are more entries than child views, so a list that fits on
     * one screen gets no message. For example, 20 entries, one footer, 8 children and last visible
     * position 19 meets every test.
     */
    public void setCanLoadMore(boolean canloadMore) {
        mCanLoadMore = canloadMore;
        if (!canloadMore) {
            int lastVisiblePosition = getLastVisiblePosition();
            int itemCount = 0;
            int visibleCount = this.getChildCount();
            if (getAdapter() != null) {
                itemCount = getAdapter().getCount();
            }
            if (visibleCount > 0 && lastVisiblePosition >= itemCount - 1 && itemCount + getHeaderViewsCount() + getFooterViewsCount() > visibleCount) {
                if (mIsShowNoMore) {
                    showNoMore();
                }
                hideNoMoreWithDelay();
            }
        } else {
            hideLoadMore();
        }
    }

    private void showLoadingMore() {
        if (mLoadMoreProgress != null) {
            mLoadMoreProgress.setVisibility(View.VISIBLE);
        }
        if (mLoadMoreTv != null) {
            mLoadMoreTv.setVisibility(View.VISIBLE);
            mLoadMoreTv.setText(R.string.load_more_loading);
        }
    }

    private void showNoMore() {
        if (mLoadMoreProgress != null) {
            mLoadMoreProgress.setVisibility(View.GONE);
        }
        if (mLoadMoreTv != null) {
            mLoadMoreTv.setVisibility(View.VISIBLE);
            mLoadMoreTv.setText(R.string.common_load_more_end);
        }
    }

    private void hideNoMoreWithDelay() {
        if (mIsAnimShowing) {
            return;
        }
        // The listener is set again before each start because mAnimation is shared.
        mAnimation.setAnimationListener(mAnimationListener);
        mLoadMoreTv.startAnimation(mAnimation);
    }

    private void hideLoadMore() {
        if (mLoadMoreProgress != null) {
            mLoadMoreProgress.setVisibility(View.GONE);
        }
        if (mLoadMoreTv != null) {
            mLoadMoreTv.setVisibility(View.GONE);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mOnLoadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        mCurrentScrollState = scrollState;
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * The outside listener runs first, then the load check, then recycle tracking. Positions are
     * offset by the header count and are reported only on a step of exactly one. For example, if
     * the first visible row was 3 and is now 4, row 3 is reported with toTop true. Jumps of two or
     * more rows report nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener
                    .onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        checkLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);

        if (mRecyclerListener != null) {
            int currentFirstVisiblePosition = getFirstVisiblePosition() - getHeaderViewsCount();
            if (mLastTimeFirstVisiblePosition >= 0
                    && currentFirstVisiblePosition == mLastTimeFirstVisiblePosition + 1) {
                mRecyclerListener.onItemRecycled(mLastTimeFirstVisiblePosition, getItemAtPosition(mLastTimeFirstVisiblePosition + getHeaderViewsCount()), true);
            }
            mLastTimeFirstVisiblePosition = currentFirstVisiblePosition;

            int currentLastVisiblePosition = getLastVisiblePosition() - getHeaderViewsCount();
            if (mLastTimeLastVisiblePosition >= 0
                    && currentLastVisiblePosition == mLastTimeLastVisiblePosition - 1) {
                mRecyclerListener.onItemRecycled(mLastTimeLastVisiblePosition, getItemAtPosition(mLastTimeLastVisiblePosition + getHeaderViewsCount()), false);
            }
            mLastTimeLastVisiblePosition = currentLastVisiblePosition;
        }
    }

    public static interface OnLoadMoreListener {
        public void onLoadMore2();
    }

    /**
     * Stores the listener for forwarding instead of replacing this class as the list's scroll
     * listener.
     */
    @Override
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    /**
     * The runnable is created once and reused, so repeated calls post the same object.
     */
    private Runnable inflateScrollToTop() {
        if (mScrollToTopRunnable == null) {
            mScrollToTopRunnable = new Runnable() {
                @Override
                public void run() {
                    if (getFirstVisiblePosition() > 0) {
                        setSelection(0);
                    }
                }
            };
        }
        return mScrollToTopRunnable;
    }

    public void scrollToLVTop() {
        scrollToLVTop(300);
    }

    /**
     * The smooth scroll may stop short, so after delay milliseconds the runnable jumps to row 0 if
     * the list is not at the top yet.
     */
    public void scrollToLVTop(int delay) {
        smoothScrollToPosition(0);
        postDelayed(inflateScrollToTop(), delay);
    }

    /**
     * Estimates the offset by taking every row to be as tall as the first visible one; e.g. first
     * position 5, height 100, top -30 gives 530. An empty list gives 0.
     */
    public int getListScrollY() {
        View c = getChildAt(0); // this is the top visible row
        if (c == null) {
            return 0;
        }

        int totalScrollY = getFirstVisiblePosition() * c.getHeight() - c.getTop();
        return totalScrollY;
    }
    /**
     * 达到底部后隐藏loadmore的item view,并显示底部提醒
     */
    public void showTouchBottomView() {
        // No method in this class sets mTouchBottomTv back to hidden.
        hideLoadMore();
        if (mTouchBottomTv != null) {
            mTouchBottomTv.setVisibility(VISIBLE);
        }
    }

    /**
     * position excludes header rows; toTop is true when the row left above the visible area and
     * false when it left below.
     */
    public interface RecyclerListener{
        public void onItemRecycled(int position, Object obj, boolean toTop);

    }
}
