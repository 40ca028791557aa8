/*
 * Shows a horizontally scrolling row of tabs for a ViewPager, where notifyDataSetChanged makes one
 * TextView per adapter page titled by getPageTitle. The class is itself the pager's page listener:
 * onPageScrolled stores the current page and swipe offset, scrollToCurrentTab uses them to keep
 * that tab centred, and onDraw uses them to slide the indicator bar between tabs. Tapping a tab
 * moves the pager and notifies the click, select and reselect listeners. After each scroll of the
 * row, and after each rebuild, an optional listener hears every tab index that overlaps the
 * visible area. setViewPager must run before notifyDataSetChanged or setCurrentTab, because both
 * read the pager.
 */
package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs for a ViewPager: one tab per page with the page title, an indicator
 * line under the current tab, and the current tab kept in view.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /** Told when a tab is inside the visible part of the row. */
    public interface OnTabVisibleListener {
        /**
         * Can be called many times for the same index, once per scroll change for each tab still
         * overlapping the row.
         */
        void onTabVisible(int position);
    }

    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF5A00;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentPositionOffset;
    private OnTabSelectListener mListener;
    private OnTabVisibleListener mVisibleListener;
    /**
     * Called on every tap before the select or reselect handling.
     */
    private AutoTabLayout.OnTabClickListener mTabClickListener;
    /**
     * Read when tabs are built, for the wider right padding, and on each draw, for the arrow.
     * Changing it after a build shows or hides the arrow at once, but the first tab's padding
     * changes only at the next notifyDataSetChanged.
     */
    private boolean mFirstTabNeedArrow;
    /**
     * Reused on every draw and reset first, so onDraw allocates no new path.
     */
    private final Path mArrowPath = new Path();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setHorizontalScrollBarEnabled(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(INDICATOR_COLOR);
    }

    public LinearLayout getTabsContainer() {
        return mTabsContainer;
    }

    public void setViewPager(ViewPager viewPager) {
        // Throws IllegalStateException when the pager or its adapter is missing, because
        // notifyDataSetChanged reads the adapter's count and titles straight away.
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = viewPager;
        // Removing before adding keeps this listener registered only once, even when the same
        // pager is set again.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setOnTabVisibleListener(OnTabVisibleListener listener) {
        mVisibleListener = listener;
        // Reports at once, so a listener set after layout hears the tabs already on screen.
        reportVisibleTabs();
    }

    public void setOnTabClickListener(AutoTabLayout.OnTabClickListener listener) {
        mTabClickListener = listener;
    }

    /**
     * Draws a small down arrow at the right of the first tab's title (a tab that opens a choice
     * when tapped again).
     */
    public void setFirstTabNeedArrow(boolean firstTabNeedArrow) {
        mFirstTabNeedArrow = firstTabNeedArrow;
        invalidate();
    }

    /**
     * Brings the current tab into view and reports the tabs that are visible now.
     */
    public void showTab() {
        scrollToCurrentTab();
        reportVisibleTabs();
    }

    /**
     * Builds the tabs again from the pager's adapter.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab, so every page still gets a tab at its own
            // index.
            addTab(i, title == null ? "" : title);
        }
        mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles(mCurrentTab);
        // Posted because the new tabs are not laid out yet; until then scrolling has nothing to
        // centre on and zero-width tabs are not reported.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentTab();
                reportVisibleTabs();
            }
        });
    }

    private void addTab(final int position, CharSequence title) {
        TextView tabView = new TextView(getContext());
        tabView.setText(title);
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (12 * mDensity);
        // The first tab keeps room at its right for the arrow.
        tabView.setPadding(padding, 0, mFirstTabNeedArrow && position == 0 ? padding * 2 : padding, 0);
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTabClickListener != null) {
                    mTabClickListener.onTabClick();
                }
                // Compares with the pager's own current item, not mCurrentTab, so select versus
                // reselect matches the page the pager is showing.
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position, v);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position, v);
                }
            }
        });
        mTabsContainer.addView(tabView, position,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    public void setCurrentTab(int currentTab) {
        setCurrentTab(currentTab, true);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // Stored straight away, so getCurrentTab gives the requested tab before any pager callback
        // arrives. onPageScrolled also writes this field.
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public int getCurrentTab() {
        // During a swipe this is the page at the left of the swipe, as passed to onPageScrolled,
        // which can differ from the selected page.
        return mCurrentTab;
    }

    private void updateTabStyles(int position) {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            }
        }
    }

    /**
     * Scrolls so that the current tab sits in the middle of the row where it can.
     */
    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Same centring as in the swipe: with tab left 300, width 100, offset 0 and row width 400,
        // the target is 300 - 150 = 150, which puts the tab at 150..250 of a 400 wide window.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, target), 0);
    }

    private void reportVisibleTabs() {
        if (mVisibleListener == null) {
            return;
        }
        // The visible window in container coordinates. With scrollX 150 and width 400 it is
        // 150..550, so a tab at 500..620 is reported and one at 560..700 is not.
        Rect visible = new Rect(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            // Tabs with zero width, not yet laid out, are skipped.
            if (tab.getWidth() > 0 && tab.getRight() > visible.left && tab.getLeft() < visible.right) {
                mVisibleListener.onTabVisible(i);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Also runs for the scrolls that scrollToCurrentTab causes during a swipe, so the listener
        // is told on every frame that moves the row.
        reportVisibleTabs();
    }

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

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        // Moves the bar's edges toward the next tab. With the current tab at 0..100, the next at
        // 100..250 and offset 0.4, the edges become 40 and 160.
        if (next != null && mCurrentPositionOffset > 0) {
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float width = 20 * mDensity;
        float center = (left + right) / 2f;
        float height = 3 * mDensity;
        canvas.drawRect(center - width / 2f, getHeight() - height, center + width / 2f, getHeight(), mIndicatorPaint);
        // The arrow is a down-pointing triangle 6dp wide and 3dp tall, centred 12dp in from the
        // first tab's right edge, which falls inside the doubled right padding addTab gives that
        // tab.
        View first = mTabsContainer.getChildAt(0);
        if (mFirstTabNeedArrow && first != null) {
            float arrowHalf = 3 * mDensity;
            float arrowX = first.getRight() - 12 * mDensity;
            float arrowY = first.getTop() + first.getHeight() / 2f;
            mArrowPath.reset();
            mArrowPath.moveTo(arrowX - arrowHalf, arrowY - arrowHalf / 2f);
            mArrowPath.lineTo(arrowX + arrowHalf, arrowY - arrowHalf / 2f);
            mArrowPath.lineTo(arrowX, arrowY + arrowHalf / 2f);
            mArrowPath.close();
            // Takes the first tab's text colour, so the arrow follows its selected or unselected
            // colour. The paint is shared with the indicator and is set back afterwards; otherwise
            // the next frame's bar would be drawn in the arrow's colour.
            mIndicatorPaint.setColor(first instanceof TextView
                    ? ((TextView) first).getCurrentTextColor() : TEXT_SELECT_COLOR);
            canvas.drawPath(mArrowPath, mIndicatorPaint);
            mIndicatorPaint.setColor(INDICATOR_COLOR);
        }
    }
}
