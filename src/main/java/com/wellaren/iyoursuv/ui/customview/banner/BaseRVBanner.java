/*
 * Hosts a RecyclerView with a pager-style snap and auto-advances it one position at a time through
 * a Handler message chain. The constructor reads the interval and orientation from XML attributes,
 * builds the RecyclerView with the subclass's layout manager and forwards its scroll events to two
 * overridable hooks. mCurrIndex is shared with subclasses: the message handler increments it,
 * while subclasses correct it from scroll events. Playback follows attach, detach, window
 * visibility and touch, but only after a subclass has set mHasInit and mCanAutoPlay.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.wellaren.iyoursuv.R;

public abstract class BaseRVBanner<L extends RecyclerView.LayoutManager> extends FrameLayout {
    /**
     * What code of the auto-play message; setPlaying keeps at most one chain of it queued.
     */
    public final int WHAT_AUTO_PLAY = 1000;
    /**
     * Delay in milliseconds between auto steps; initView overwrites the default with the XML
     * value.
     */
    public int mAutoPlayDuration;

    public int mBannerSize;
    public int mCurrIndex;

    public RecyclerView mRecyclerView;
    public L mLayoutManager;
    public Handler mHandler;

    public boolean mHasInit;
    /**
     * True while an auto-play message chain is queued; setPlaying checks it to avoid starting a
     * second chain.
     */
    public boolean mIsPlaying;
    public boolean mCanAutoPlay;

    /**
     * Called from the constructor, before subclass field initializers run, so implementations
     * should rely only on their arguments.
     */
    public abstract L getLayoutManager(Context context, int orientation);

    public void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    public void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {

    }

    public BaseRVBanner(Context context) {
        this(context, null);
    }

    public BaseRVBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRVBanner(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mAutoPlayDuration = 4000; // 默认轮播时间
        mBannerSize = 1;
        // The Handler binds to the looper of the constructing thread; each message advances one
        // position and re-queues itself, so the chain runs until setPlaying removes it.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case WHAT_AUTO_PLAY:
                        // The pre-increment records the next position as current before scrolling
                        // to it.
                        mRecyclerView.smoothScrollToPosition(++mCurrIndex);
                        mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseRVBanner);
        // Styleable index 0 is read as the interval in milliseconds and index 1 as the
        // orientation.
        mAutoPlayDuration = ta.getInt(0, 4000);
        // 布局方向，目前只实现了0代表水平方向和1代表竖直方向
        int defaultOrientation = ta.getInt(1, 0);
        // Only the value 1 selects vertical; 0 or any other value falls back to horizontal.
        int orientation = defaultOrientation != 0 && defaultOrientation == 1 ? 1:0;
        // The TypedArray must not be read after it is recycled here.
        ta.recycle();

        mRecyclerView = new RecyclerView(context);
        // PagerSnapHelper makes each fling settle on a single item, so the list behaves like a
        // pager.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);

        mLayoutManager = getLayoutManager(context, orientation);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                BaseRVBanner.this.onBannerScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseRVBanner.this.onBannerScrollStateChanged(recyclerView, newState);
            }
        });

        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mRecyclerView, params);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // A hidden window pauses playback and a visible one resumes it, both through setPlaying's
        // guards.
        if (visibility == View.VISIBLE) {
            setPlaying(true);
        } else {
            setPlaying(false);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setPlaying(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // An IllegalArgumentException from the default handling is printed and the event is
        // reported as not consumed instead of propagating.
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same handling as onInterceptTouchEvent: the exception is printed and false returned.
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A press pauses playback so auto-scroll does not fight the drag; lifting or cancelling
        // resumes it, subject to setPlaying's guards, and the event is still dispatched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
        }
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Acts only on a real change: a start while playing or a stop while stopped is ignored, so
     * repeated calls from touch and lifecycle never stack messages. The first step comes one full
     * interval after the start, and synchronized serialises callers on this instance.
     */
    public synchronized void setPlaying(boolean isPlaying) {
        if (!mCanAutoPlay || !mHasInit) {
            return;
        }
        if (!mIsPlaying && isPlaying) {
            mHandler.sendEmptyMessageDelayed(WHAT_AUTO_PLAY, mAutoPlayDuration);
            mIsPlaying = true;
        } else if (mIsPlaying && !isPlaying) {
            mHandler.removeMessages(WHAT_AUTO_PLAY);
            mIsPlaying = false;
        }
    }

    /**
     * Only changes the flag; the next setPlaying call applies it, and nothing starts or stops
     * here.
     */
    public void setCanAutoPlay(boolean canAutoPlay) {
        this.mCanAutoPlay = canAutoPlay;
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public int getBannerSize() {
        return mBannerSize;
    }
}
