/*
 * Maps the pager's absolute position back onto the page sets of a PageSetAdapter. Each selected
 * page becomes a set plus an index within that set. The listener hears playBy when the page moved
 * inside one set, and playTo then emotionSetChanged when it landed in another. setAdapter reports
 * the first set at page 0 only if the listener is already set, so set the listener before the
 * adapter.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter.PageSetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;

/**
 * Pager of the emotion panel. On each page change it tells its listener the set and the page
 * within the set, and when the set changes.
 */
public class EmotionDisplayView extends ViewPager {

    public interface OnEmotionPageChangedListener {
        void emotionSetChanged(PageSetEntity pageSetEntity);

        void playTo(int position, PageSetEntity pageSetEntity);

        void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity);
    }

    private PageSetAdapter mPageSetAdapter;
    private OnEmotionPageChangedListener mOnEmotionPageChangedListener;
    /**
     * Absolute pager position across all sets, read as the old page by checkPageChange.
     */
    private int mCurrentPagePosition;

    public EmotionDisplayView(Context context) {
        this(context, null);
    }

    public EmotionDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // checkPageChange must run before the new position is stored, since it reads
                // mCurrentPagePosition as the previous page.
                checkPageChange(position);
                mCurrentPagePosition = position;
            }
        });
    }

    public void setAdapter(PageSetAdapter adapter) {
        super.setAdapter(adapter);
        mPageSetAdapter = adapter;
        mCurrentPagePosition = 0;
        if (adapter != null && !adapter.getPageSetEntityList().isEmpty()) {
            PageSetEntity first = adapter.getPageSetEntityList().get(0);
            if (mOnEmotionPageChangedListener != null) {
                mOnEmotionPageChangedListener.emotionSetChanged(first);
                mOnEmotionPageChangedListener.playTo(0, first);
            }
        }
    }

    public void setCurrentPageSet(PageSetEntity pageSetEntity) {
        if (mPageSetAdapter == null || mPageSetAdapter.getCount() <= 0) {
            return;
        }
        // Jumps to the set's first page; if the pager moves, onPageSelected reports the change
        // through checkPageChange.
        setCurrentItem(mPageSetAdapter.getPageSetStartPosition(pageSetEntity));
    }

    private void checkPageChange(int position) {
        if (mPageSetAdapter == null || mOnEmotionPageChangedListener == null) {
            return;
        }
        PageSetEntity newSet = mPageSetAdapter.getPageSetAt(position);
        PageSetEntity oldSet = mPageSetAdapter.getPageSetAt(mCurrentPagePosition);
        if (newSet == null) {
            return;
        }
        // Positions are made relative to the set's start: with a set starting at pager position 5,
        // moving from 6 to 7 gives playBy(1, 2).
        int newStart = mPageSetAdapter.getPageSetStartPosition(newSet);
        if (newSet == oldSet) {
            mOnEmotionPageChangedListener.playBy(mCurrentPagePosition - newStart, position - newStart, newSet);
        } else {
            // playTo comes before emotionSetChanged, so a listener gets the page within the new
            // set first.
            mOnEmotionPageChangedListener.playTo(position - newStart, newSet);
            mOnEmotionPageChangedListener.emotionSetChanged(newSet);
        }
    }

    public void setOnEmotionPageChangedListener(OnEmotionPageChangedListener listener) {
        mOnEmotionPageChangedListener = listener;
    }
}
