/*
 * Shows a horizontally scrolling row of text tabs built from a list of titles and tied to a
 * ViewPager2. Titles are collected with addTabTitleList and become TextViews only when
 * notifyDataSetChanged runs, which setViewPager also calls. The registered page callback stores
 * the page and swipe offset in mCurrentTab and mCurrentPositionOffset, and both scrollToCurrentTab
 * and onDraw read that pair, so the row's scroll and the indicator follow the finger. Taps go the
 * other way: they move the pager and tell the optional OnTabSelectListener.
 */
package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row for a ViewPager2: the titles are added with addTabTitleList and shown by
 * notifyDataSetChanged, one tab per title, each as wide as its title; an indicator line sits
 * under the current tab and the row scrolls when the tabs do not fit.
 */
public class AutoTabLayout2 extends HorizontalScrollView {

    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF5A00;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final List<String> mTitles = new ArrayList<>();
    private ViewPager2 mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;

    /**
     * onPageScrolled runs on every frame of a swipe, with position the page at the left and
     * positionOffset how far it has moved toward the next one, so the offset is kept as well as
     * the index. Text colours change only in onPageSelected, so they switch once per page change
     * instead of sliding.
     */
    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentTab = position;
            mCurrentPositionOffset = positionOffset;
            scrollToCurrentTab();
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            updateTabStyles(position);
        }
    };

    public AutoTabLayout2(Context context) {
        this(context, null);
    }

    public AutoTabLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab container to the full row width when the tabs together are narrower
        // than the row.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the indicator bar is never drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        // The container wraps its tabs, so its width is the sum of the tab widths, and whatever
        // goes past the row's width is what can be scrolled.
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
    }

    public void setViewPager(ViewPager2 viewPager) {
        // Unregistering from the previous pager first keeps a replaced pager from still moving
        // this row.
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = viewPager;
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * Adds one tab title; shown after notifyDataSetChanged.
     */
    public void addTabTitleList(String title) {
        // Titles only accumulate, and nothing here clears mTitles, so each later
        // notifyDataSetChanged builds one tab for every title added so far.
        mTitles.add(title);
    }

    /**
     * Builds the tabs again from the titles added so far.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            addTab(i, mTitles.get(i));
        }
        // With no pager set, the first tab is treated as the current one.
        mCurrentTab = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        updateTabStyles(mCurrentTab);
        // Posted so it runs later on the UI thread, because the tabs just added have not been laid
        // out yet and their positions would read as zero.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentTab();
            }
        });
    }

    private void addTab(final int position, String title) {
        TextView tabView = new TextView(getContext());
        tabView.setText(title == null ? "" : title);
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 12dp on each side, for example 36 px at density 3.
        int padding = (int) (12 * mDensity);
        tabView.setPadding(padding, 0, padding, 0);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a tab other than the pager's current page moves the pager and reports
                // onTabSelect. A tap on the current page, or any tap while no pager is set,
                // reports onTabReselect.
                if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position, v);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position, v);
                }
            }
        });
        // Inserting at index position keeps each child's index equal to its page index, which
        // scrollToCurrentTab and onDraw rely on.
        mTabsContainer.addView(tabView, position,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    private void updateTabStyles(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            }
        }
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Centres the tab, shifted by the swipe. With tab left 300, width 100, offset 0.5 and row
        // width 400, offset is 50 and target is 300 + 50 - 150 = 200. Math.max keeps tabs near the
        // start from giving a negative scroll.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, for example when there are no tabs,
        // and then nothing is drawn.
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // While swiping, both edges move toward the next tab. With the current tab at 0..100, the
        // next at 100..250 and offset 0.4, left becomes 40 and right 160, so the bar centres at
        // 100.
        if (next != null && mCurrentPositionOffset > 0) {
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        // The bar is a fixed 20dp wide and 3dp tall, whatever the tab's width, and sits on the
        // bottom edge centred under the interpolated span.
        float width = 20 * mDensity;
        float center = (left + right) / 2f;
        float height = 3 * mDensity;
        canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), mIndicatorPaint);
    }
}
