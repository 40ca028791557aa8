/*
 * Extends RecyclerView with an endless-scroll footer. Each onScrolled pass finds the last visible
 * adapter position for the current layout manager. checkLoadMore then shows the LoadMoreView
 * footer in its loading state and calls OnLoadMoreListener when the end is reached during a
 * scroll. The caller ends a round with loadComplete, or with setNoMore, which may show the end
 * text and fade the footer out. setAdapter must receive a HeaderAndFooterAdapter or
 * RecyclerViewAdapter so the footer can be attached. The same scroll pass reports distance and
 * direction to a RecyclerScrollListener and items leaving the screen to a CustomRecyclerListener,
 * while the touch overrides share horizontal drags with the parent.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.base.HeaderAndFooterAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class LoadMoreRecyclerView extends RecyclerView {

    public OnLoadMoreListener mLoadMoreListener;
    public LoadMoreView mLoadMoreView;
    public Animation mAnimation;
    public Animation.AnimationListener mAnimationListener;

    /**
     * True from the moment a load is requested until loadComplete or setNoMore runs; while set,
     * checkLoadMore requests no further loads.
     */
    public boolean mLoadingData = false;
    /**
     * Once set, checkLoadMore stops requesting loads until setNoMore(false) is called.
     */
    public boolean mIsNoMore = false;
    /**
     * Last state seen by onScrollStateChanged; loads are requested only while it is not
     * SCROLL_STATE_IDLE.
     */
    public int mCurrentScrollState;
    /**
     * Highest visible adapter position, recomputed in each onScrolled and read by checkLoadMore
     * and setNoMore; it comes straight from the layout manager, so header and footer positions are
     * included.
     */
    public int mLastVisibleItemPosition;
    /**
     * One slot per span for the staggered layout, allocated on the first staggered scroll and
     * reused afterwards.
     */
    public int[] mLastPositions;

    public enum LayoutManagerType {
        LinearLayout,
        StaggeredGridLayout,
        GridLayout
    }

    public interface OnLoadMoreListener {
        void onLoadMore2();
    }

    /**
     * onScrollDown and onScrollUp fire only for single moves over HIDE_THRESHOLD pixels, and
     * onScrolledDistance receives clamped running totals rather than per-event deltas.
     */
    public interface RecyclerScrollListener {

        void onScrolledDistance(int dx, int dy);

        void onScrollDown();

        void onScrollUp();

        void onScrollStateChanged2(int newState);
    }

    /**
     * Gives empty bodies for the distance and state callbacks, so subclasses only need to supply
     * the two direction callbacks.
     */
    public static abstract class RecyclerScrollSimpleListener
            implements RecyclerScrollListener {

        @Override
        public void onScrolledDistance(int dx, int dy) {
        }

        @Override
        public void onScrollStateChanged2(int newState) {
        }
    }

    public LayoutManagerType mLayoutManagerType;

    public boolean mIsScrollDown;
    /**
     * Minimum absolute dy, in pixels, that a single scroll event needs to fire a direction
     * callback.
     */
    public final int HIDE_THRESHOLD = 20;
    /**
     * Running totals of the scroll offsets, never below zero; the vertical one is reset by any
     * event with zero dy.
     */
    public int mScrolledYDistance = 0;
    public int mScrolledXDistance = 0;
    public RecyclerScrollListener mRecyclerScrollListener;

    // 自定义RecyclerView的监听接口
    public interface CustomRecyclerListener {

        public void onItemVisibilityChanged(int position, boolean visible);

    }

    public CustomRecyclerListener mCustomRecyclerListener;
    // 未定义的索引
    public final int UNDEFINED_POSITION = -1;
    /**
     * Previous first visible data position, with headers subtracted, compared on the next scroll
     * to detect an item leaving the top; stays -1 until the first linear scroll.
     */
    public int mLastTimeFirstVisiblePosition = UNDEFINED_POSITION;
    public int mLastTimeLastVisiblePosition = UNDEFINED_POSITION;
    // 隐藏动画是否正在播放
    public boolean mIsAnimShowing;
    /**
     * Adapter as passed to setAdapter, kept so its header count can be read; the RecyclerView
     * itself may hold a wrapping adapter instead.
     */
    public RecyclerView.Adapter mAdapter;

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
        // Tracks the fade-out started by hideNoMoreWithDelay: the flag blocks overlapping runs,
        // and at the end the footer returns to idle, which hides it.
        mAnimationListener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimShowing = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIsAnimShowing = false;
                if (mLoadMoreView != null) {
                    mLoadMoreView.setLoadState(LoadMoreView.STATE_IDLE);
                }
            }
        };
        init(context);
    }

    private void init(Context context) {
        // 加载动画
        mAnimation = AnimationUtils.loadAnimation(context, R.anim.listview_loadmore_fadeout_anim);
        // The footer is created once here and only attached to the list later, by setAdapter.
        setLoadMoreFooter(new LoadMoreView(getContext()));

    }

    /**
     * Converts any existing params into RecyclerView.LayoutParams, since the footer becomes an
     * item view; without params it spans the full width and wraps its height.
     */
    private void setLoadMoreFooter(LoadMoreView footerView) {
        mLoadMoreView = footerView;
        ViewGroup.LayoutParams layoutParams = mLoadMoreView.getLayoutParams();
        if (layoutParams != null) {
            mLoadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    layoutParams));
        } else {
            mLoadMoreView.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setLayoutManagerType(LayoutManagerType type) {
        this.mLayoutManagerType = type;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        mCurrentScrollState = state;
        if (mRecyclerScrollListener != null) {
            mRecyclerScrollListener.onScrollStateChanged2(state);
        }
    }

    /**
     * Requires a non-empty array; for example, span positions {7, 9, 8} give 9.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();

        // The layout type is detected once, on the first scroll, unless setLayoutManagerType
        // already set it; an unrecognised manager throws.
        if (mLayoutManagerType == null) {
            if (layoutManager instanceof LinearLayoutManager) {
                mLayoutManagerType = LayoutManagerType.LinearLayout;
            } else if (layoutManager instanceof GridLayoutManager) {
                mLayoutManagerType = LayoutManagerType.GridLayout;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                mLayoutManagerType = LayoutManagerType.StaggeredGridLayout;
            } else {
                throw new RuntimeException(
                        "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager");
            }
        }

        switch (mLayoutManagerType) {
            case LinearLayout:
                mLastVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                break;
            case GridLayout:
                mLastVisibleItemPosition = ((GridLayoutManager) layoutManager)
                        .findLastVisibleItemPosition();
                break;
            case StaggeredGridLayout:
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                if (mLastPositions == null) {
                    mLastPositions = new int[staggeredGridLayoutManager
                            .getSpanCount()];
                }

                staggeredGridLayoutManager
                        .findLastVisibleItemPositions(mLastPositions);
                mLastVisibleItemPosition = findMax(mLastPositions);

                staggeredGridLayoutManager
                        .findFirstCompletelyVisibleItemPositions(mLastPositions);
                break;
            default:
                break;
        }

        // The load check runs before the direction and distance updates and uses the position
        // computed just above.
        checkLoadMore();
        calculateScrollUpOrDown(dy);
        mScrolledXDistance += dx;
        mScrolledYDistance += dy;
        // Totals are clamped at zero so overscrolling back past the start cannot go negative; for
        // example, Y at 10 followed by dy -30 gives 0.
        mScrolledXDistance = mScrolledXDistance < 0 ? 0 : mScrolledXDistance;
        mScrolledYDistance = mScrolledYDistance < 0 ? 0 : mScrolledYDistance;
        // A zero dy always sets mIsScrollDown, so any event with zero dy resets the vertical
        // total.
        if (mIsScrollDown && dy == 0) {
            mScrolledYDistance = 0;
        }

        if (mRecyclerScrollListener != null) {
            mRecyclerScrollListener.onScrolledDistance(mScrolledXDistance,
                    mScrolledYDistance);
        }

        if (mCustomRecyclerListener != null) {
            // Visibility events are computed only for the linear type, and positions are shifted
            // by the header count so the listener receives data indexes.
            if (mLayoutManagerType == LayoutManagerType.LinearLayout) {
                int headerSize = 0;
                if (mAdapter != null) {
                    if (mAdapter instanceof HeaderAndFooterAdapter) {
                        headerSize = ((HeaderAndFooterAdapter) mAdapter).getHeaderCount();
                    } else if (mAdapter instanceof RecyclerViewAdapter) {
                        headerSize = ((RecyclerViewAdapter) mAdapter).getHeaderCount();
                    }
                }
                LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
                int currentFirstVisiblePosition = lm.findFirstVisibleItemPosition()
                        - headerSize;
                // Only a one-step shift counts: the first visible item moving from 3 to 4 reports
                // item 3 as hidden, a jump of several items or a move the other way reports
                // nothing, and the -1 start value skips the first pass.
                if (mLastTimeFirstVisiblePosition >= 0) {
                    if (currentFirstVisiblePosition == mLastTimeFirstVisiblePosition + 1) {
                        // 之前第一个显示的item离开屏幕
                        mCustomRecyclerListener.onItemVisibilityChanged(mLastTimeFirstVisiblePosition, false);
                    }
                }
                mLastTimeFirstVisiblePosition = currentFirstVisiblePosition;
                int currentLastVisiblePosition = lm.findLastVisibleItemPosition()
                        - headerSize;
                if (mLastTimeLastVisiblePosition >= 0) {
                    // Mirror case for the bottom: the last visible item moving from 10 to 9
                    // reports item 10 as hidden.
                    if (currentLastVisiblePosition == mLastTimeLastVisiblePosition - 1) {
                        // 之前最后一个显示的item离开屏幕
                        mCustomRecyclerListener.onItemVisibilityChanged(mLastTimeLastVisiblePosition, false);
                    }
                }
                mLastTimeLastVisiblePosition = currentLastVisiblePosition;
            }
        }
    }


    /**
     * Ends a load round started by checkLoadMore; it does nothing when no load is pending, so
     * extra calls are harmless.
     */
    public void loadComplete() {
        if (mLoadingData) {
            mLoadingData = false;
            mLoadMoreView.setLoadState(LoadMoreView.STATE_IDLE);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    private void calculateScrollUpOrDown(int dy) {
        // dy <= 0 sets the flag and dy > 0 clears it; for example, dy 25 calls onScrollUp, dy -30
        // calls onScrollDown, and dy 10 calls neither because it is under HIDE_THRESHOLD.
        mIsScrollDown = dy > 0 ? false : true;
        if (mRecyclerScrollListener != null && Math.abs(dy) > HIDE_THRESHOLD) {
            if (mIsScrollDown) {
                mRecyclerScrollListener.onScrollDown();
            } else {
                mRecyclerScrollListener.onScrollUp();
            }
        }
    }

    private void checkLoadMore() {
        if (null == mLoadMoreListener) {
            return;
        }

        if (mCurrentScrollState != SCROLL_STATE_IDLE
                && !mLoadingData) {
            if (mIsNoMore) {
                return;
            }
            LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int childCount = layoutManager.getChildCount();
            int totalCount = layoutManager.getItemCount();
            // Example: with 20 items, 8 attached children and last visible position 19, 19 >= 19
            // and 20 >= 8, so the footer switches to loading and the listener is called once;
            // mLoadingData then blocks repeats until the load ends.
            if (childCount > 0
                    && mLastVisibleItemPosition >= totalCount - 1
                    && totalCount >= childCount  /** 确保有数据,总数不少于显示的数 */) {
                showLoadingMore();
                mLoadMoreListener.onLoadMore2();
            }
        }
    }

    /**
     * The flag is set before checkLoadMore calls the listener, so a listener that finishes
     * synchronously and calls loadComplete clears it again.
     */
    private void showLoadingMore() {
        mLoadingData = true;
        mLoadMoreView.setLoadState(LoadMoreView.STATE_LOADING);
    }

    /**
     * set has no more data
     */
    public void setNoMore(boolean noMore) {
        // Clears any pending load. The end text with its fade-out is shown only when the list is
        // at its last position and has more items than attached children; otherwise the footer is
        // simply hidden.
        mLoadingData = false;
        mIsNoMore = noMore;
        if (mIsNoMore && getLayoutManager() != null) {
            int childCount = getLayoutManager().getChildCount();
            int totalCount = getLayoutManager().getItemCount();
            // Example: 30 items, 10 children and last visible position 29 show the end text, while
            // 6 items all on screen (6 is not > 6) just hide the footer.
            if (childCount > 0
                    && mLastVisibleItemPosition >= totalCount - 1
                    && totalCount > childCount) {
                hideNoMoreWithDelay();
                return;
            }
        }
        mLoadMoreView.setLoadState(LoadMoreView.STATE_IDLE);
    }

    /**
     * show the no more view, then hide it with a fade-out animation
     */
    private void hideNoMoreWithDelay() {

        // Returns early while a fade is running, so the animation is not restarted.
        if (mIsAnimShowing) {
            return;
        }
        //显示没有更多数据View
        mLoadMoreView.setLoadState(LoadMoreView.STATE_NOT_MORE_DATA);
        // The listener is attached on every run, and its end callback hides the footer again.
        mAnimation.setAnimationListener(mAnimationListener);
        //execute hide animation
        mLoadMoreView.startAnimation(mAnimation);
    }

    public void setCustomRecyclerListener(
            CustomRecyclerListener mCustomRecyclerListener) {
        this.mCustomRecyclerListener = mCustomRecyclerListener;
    }

    public void setRecyclerScrollListener(
            RecyclerScrollListener recyclerScrollListener) {
        this.mRecyclerScrollListener = recyclerScrollListener;
    }

    /**
     * When true, onInterceptTouchEvent lets mostly horizontal moves pass to children instead of
     * starting a list scroll.
     */
    public boolean mIsIntercept = false;
    public float mDownPosX;
    public float mDownPosY;
    /**
     * Down point for dispatchTouchEvent, kept separate from mDownPosX and mDownPosY, which are
     * used by interception.
     */
    public int startX;
    public int startY;

    public void setIntercept(boolean isIntercept) {
        this.mIsIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mIsIntercept) {
            float x = e.getX();
            float y = e.getY();
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDownPosX = x;
                    mDownPosY = y;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    final float deltaX = Math.abs(x - mDownPosX);
                    final float deltaY = Math.abs(y - mDownPosY);
                    // Horizontal travel larger than vertical returns false, so the gesture stays
                    // with the child; otherwise the default RecyclerView decision applies.
                    if (deltaX > deltaY) {
                        return false;
                    }
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On down the parent is told not to intercept. On each move the parent may intercept again
        // only while horizontal travel exceeds vertical: for example, 40 px across against 10 px
        // down hands the drag to the parent. Up and cancel set the no-intercept request again.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                getParent().requestDisallowInterceptTouchEvent(
                        disX > disY ? false : true);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the current adapter stays in place.
        if (adapter == null) {
            return;
        }
        // The load-more footer is added only if the adapter has no footer yet, so setting the same
        // adapter twice does not add it twice.
        if (adapter instanceof HeaderAndFooterAdapter) {
            this.mAdapter = adapter;
            HeaderAndFooterAdapter headerAndFooterAdapter = (HeaderAndFooterAdapter) adapter;
            if (headerAndFooterAdapter.getFooterCount() == 0) {
                headerAndFooterAdapter.addFooterView(mLoadMoreView);
            }
            super.setAdapter(headerAndFooterAdapter);
        } else if (adapter instanceof RecyclerViewAdapter) {
            this.mAdapter = adapter;
            RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) adapter;
            if (recyclerViewAdapter.getFooterCount() == 0) {
                recyclerViewAdapter.addFooterView(mLoadMoreView);
            }
            // For a RecyclerViewAdapter the list shows its wrapping header and footer adapter,
            // while mAdapter keeps the outer one.
            super.setAdapter((recyclerViewAdapter).getHeaderAndFooterAdapter());
        } else {
            // Any other adapter type throws, since the footer could not be attached to it.
            throw new RuntimeException("adapter is not or RecyclerViewAdapter or HeaderAndFooterAdapter!");
        }
    }
}
