/*
 * Shows one adapter page at a time as a PullToNextView child. Every page change goes through
 * setCurrentItem, including those from setAdapter, the data observer, showNext and showPrevious,
 * and it ignores positions outside 0 to count-1. On each change, leaveCurrent first closes the old
 * page while mAdapter and mCurrentPosition still describe it; showPage then builds the new page
 * and runs its model's bind and resume callbacks. mCurrentPosition is -1 whenever no page is
 * shown.
 */
package com.wellaren.library.view.pulltonextlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wellaren.library.view.pulltonextlayout.adapter.PullToNextModelAdapter;
import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;

/**
 * Shows the pages of a PullToNextModelAdapter one at a time, each in a PullToNextView: pulling
 * up at the bottom of a page goes to the next page, pulling down at its top to the previous one.
 * Setting the adapter shows page 0.
 */
public class PullToNextLayout extends FrameLayout {

    private PullToNextModelAdapter mAdapter;
    private OnItemSelectListener mOnItemSelectListener;
    private int mCurrentPosition = -1;
    private PullToNextView mCurrentView;

    /**
     * Keeps the shown page valid after adapter changes. An empty adapter clears the page, a
     * position out of range is clamped, and otherwise only the previous/next flags are refreshed.
     * Example: at position 5 with the count dropping to 3, setCurrentItem(2) runs; leaveCurrent
     * then skips the old model's callbacks, because 5 is no longer a valid index, and only removes
     * the view. A position of -1 with new items shows page 0.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = mAdapter.getCount();
            if (count == 0) {
                leaveCurrent();
                mCurrentPosition = -1;
            } else if (mCurrentPosition >= count || mCurrentPosition < 0) {
                setCurrentItem(mCurrentPosition < 0 ? 0 : count - 1);
            } else if (mCurrentView != null) {
                mCurrentView.setPageState(mCurrentPosition > 0, mCurrentPosition < count - 1);
            }
        }
    };

    public PullToNextLayout(Context context) {
        super(context);
    }

    public PullToNextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToNextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(PullToNextModelAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        // Runs before mAdapter is replaced, so the old adapter's model still gets its pause and
        // unbind calls.
        leaveCurrent();
        mCurrentPosition = -1;
        mAdapter = adapter;
        if (mAdapter == null) {
            return;
        }
        mAdapter.registerDataSetObserver(mObserver);
        if (mAdapter.getCount() > 0) {
            setCurrentItem(0);
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        mOnItemSelectListener = listener;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Shows the page at this position and tells the listener. Asked for the page already shown,
     * it only tells the listener again.
     */
    public void setCurrentItem(int position) {
        if (mAdapter == null || position < 0 || position >= mAdapter.getCount()) {
            return;
        }
        // A repeat call for the page on screen keeps its view. A null view means nothing is shown
        // yet, so the page is built even when the position matches.
        if (position != mCurrentPosition || mCurrentView == null) {
            leaveCurrent();
            showPage(position);
        }
        if (mOnItemSelectListener != null) {
            mOnItemSelectListener.onSelectItem(mCurrentPosition, mCurrentView.getContentView());
        }
    }

    /**
     * At the last page the next position is out of range and setCurrentItem returns without
     * change; showPrevious at page 0 does the same.
     */
    void showNext() {
        setCurrentItem(mCurrentPosition + 1);
    }

    void showPrevious() {
        setCurrentItem(mCurrentPosition - 1);
    }

    private void showPage(int position) {
        PullToNextModel model = mAdapter.getItem(position);
        // A model is created once and reused each time its page comes back.
        if (!model.isCreated()) {
            model.onCreate(getContext());
        }
        PullToNextView pageView = new PullToNextView(getContext(), this);
        // Inflating with pageView as parent but without attaching gives the content its layout
        // params; setContentView does the attaching.
        View contentView = LayoutInflater.from(getContext())
                .inflate(model.getLayoutViewId(), pageView, false);
        pageView.setContentView(contentView, position > 0, position < mAdapter.getCount() - 1);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Both fields are set before the model callbacks, so getCurrentPosition already returns
        // the new page inside them.
        mCurrentView = pageView;
        mCurrentPosition = position;
        model.onBindView(contentView);
        model.onResumeView(position, contentView, pageView);
        model.setUserVisibleHint(true);
    }

    private void leaveCurrent() {
        if (mCurrentView == null) {
            return;
        }
        View contentView = mCurrentView.getContentView();
        if (mAdapter != null && mCurrentPosition >= 0 && mCurrentPosition < mAdapter.getCount()) {
            PullToNextModel model = mAdapter.getItem(mCurrentPosition);
            // These run in the reverse order of showPage: hidden first, then paused, then unbound.
            model.setUserVisibleHint(false);
            model.onPauseView(mCurrentPosition, contentView, mCurrentView);
            model.onUnBindView(mCurrentPosition, contentView, mCurrentView);
        }
        removeView(mCurrentView);
        mCurrentView = null;
    }
}
