/*
 * Binds a typed item list to a LinearLayoutManager inside the base banner and keeps mCurrIndex in
 * step with the page that auto-play or the user has left on screen. initBannerData resets the base
 * state, loads the adapter, picks the start position and then asks the base to start playing. The
 * two scroll callbacks, fed by the base's scroll listener, correct mCurrIndex so the next auto
 * step continues from the page that is actually shown.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

/**
 * The adapter must be set before initBannerData.
 * With more than one item the banner starts at position size * 10000 so it can scroll in both directions.
 */
public abstract class AutoRVBanner<M, VH extends RecyclerView.ViewHolder, A extends RecyclerBaseAdapter<M, VH>>
        extends BaseRVBanner<LinearLayoutManager> {

    /**
     * Assigned only through setAdapter, which also attaches it to the inner RecyclerView.
     */
    public A mAdapter;

    public AutoRVBanner(Context context) {
        this(context, null);
    }

    public AutoRVBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoRVBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LinearLayoutManager getLayoutManager(Context context, int orientation) {
        return new LinearLayoutManager(context, orientation, false);
    }

    public void initBannerData(List<M> items) {
        // The flags are cleared first so setPlaying does nothing until the new data is in place;
        // an empty list leaves mCanAutoPlay false, so this call cannot start playback.
        mHasInit = false;
        mCanAutoPlay = false;
        mCurrIndex = 0;
        mBannerSize = 0;

        if (IYourSuvUtil.isListEmpty(items)) {
            this.setVisibility(GONE);
            mAdapter.replaceItems(null);
        } else {
            this.setVisibility(VISIBLE);
            mAdapter.replaceItems(items);
            mBannerSize = items.size();
            if (mBannerSize > 1) {
                // For example, 3 items start at position 30000, while a single item stays at 0
                // with auto-play off.
                mCurrIndex = mBannerSize * 10000;
                mCanAutoPlay = true;
            }
            mRecyclerView.scrollToPosition(mCurrIndex);
        }
        mHasInit = true;
        setPlaying(true);
    }

    /**
     * 没有滑动到极端时，矫正mCurrIndex
     */
    @Override
    public void onBannerScrollStateChanged(RecyclerView recyclerView, int newState) {
        int currentPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisiblePosition = mLayoutManager.findLastVisibleItemPosition();
        // When the first and last visible positions match, one page fills the view and the scroll
        // has settled, so that position becomes the index.
        if (mCurrIndex != currentPosition && currentPosition == lastVisiblePosition) {
            mCurrIndex = currentPosition;
        }
    }

    /**
     * 滑动到达极端时，矫正mCurrIndex
     */
    @Override
    public void onBannerScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mBannerSize < 2) {
            return;
        }
        int currentPosition = mLayoutManager.findFirstVisibleItemPosition();
        View leftView = mLayoutManager.findViewByPosition(currentPosition);
        float curViewRightLocation = getWidth();
        // A width of zero, before layout, would make the ratio below divide by zero, and a missing
        // view has no edge to measure.
        if (curViewRightLocation == 0 || leftView == null) {
            return;
        }

        // compute position when scroll
        double percent = leftView.getRight() / curViewRightLocation;
        // The ratio is the first visible page's right edge over the banner width: above 0.8 that
        // page dominates, below 0.2 the following one does, and in between mCurrIndex is kept;
        // with width 1000 and right edge 150 the ratio is 0.15, so the index becomes first visible
        // + 1.
        if (percent > 0.8) {
            if (mCurrIndex != currentPosition) {
                mCurrIndex = currentPosition;
            }
        } else if (percent < 0.2) {
            int tempPosition = currentPosition + 1;
            if (mCurrIndex != tempPosition) {
                mCurrIndex = tempPosition;
            }
        }
    }

    /**
     * Replacing the adapter does not reset mCurrIndex or playback; initBannerData must run
     * afterwards to reload the data and position.
     */
    public void setAdapter(A adapter) {
        mAdapter = adapter;
        this.mRecyclerView.setAdapter(adapter);
    }
}
