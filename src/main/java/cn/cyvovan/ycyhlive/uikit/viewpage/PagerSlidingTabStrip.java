/*
 * Builds one equal-width TextView per adapter page inside a horizontal LinearLayout. A page-change
 * listener keeps currentPosition and currentOffset in step with the ViewPager. Scrolling only
 * moves the block, through invalidate, while selecting a page recolours the tabs through
 * updateTabStyles. setViewPager must run before any tabs appear, and notifyDataSetChanged has to
 * be called again whenever the adapter's pages or titles change, since nothing else rebuilds them.
 */
package cn.cyvovan.ycyhlive.uikit.viewpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles over a ViewPager, with a sliding block under the current tab. The titles
 * come from the pager adapter's page titles; a tap on a tab selects its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private int normalTextColor = 0xff666666;
    private int selectedTextColor = 0xff000000;
    /**
     * 0 is a fully transparent colour, so tab backgrounds stay invisible until setBackgroundColors
     * is called.
     */
    private int normalBackgroundColor = 0;
    private int selectedBackgroundColor = 0;
    /**
     * Null until setSlidingBlockDrawable is called; onDraw draws no block while it is null.
     */
    private Drawable slidingBlock;
    private int currentPosition;
    private float currentOffset;
    private boolean smoothScroll = true;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the strip's width, so the weighted tabs can share
        // that full width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips its own onDraw by default; this flag lets onDraw paint the sliding
        // block.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page on the left of the current scroll, and positionOffset is
                // the fraction from 0 to 1 toward the next one, which onDraw uses to slide the
                // block.
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // Resetting the offset places the block squarely under the selected tab.
                currentPosition = position;
                currentOffset = 0;
                updateTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Builds the tabs straight away from the pager's current adapter.
        notifyDataSetChanged();
    }

    /** Whether a tab tap scrolls smoothly to its page. */
    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    /** Rebuilds the tabs from the pager adapter's page titles. */
    public void notifyDataSetChanged() {
        // Old tabs are removed first so that repeated calls do not stack duplicates.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each tab's listener keeps its own final copy of the index, since i changes as the
            // loop goes on.
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position, smoothScroll);
                }
            });
            // Width 0 with weight 1 gives each tab an equal share: four tabs on a 400 px strip get
            // 100 px each.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // The selection follows the pager rather than going back to the first tab.
        currentPosition = viewPager.getCurrentItem();
        updateTabStyles();
    }

    /** Text colours of the other tabs and of the current one, as colour resource ids. */
    public void setTextColors(int normalColorRes, int selectedColorRes) {
        normalTextColor = ContextCompat.getColor(getContext(), normalColorRes);
        selectedTextColor = ContextCompat.getColor(getContext(), selectedColorRes);
        updateTabStyles();
    }

    /** Background colours of the other tabs and of the current one, as colour resource ids. */
    public void setBackgroundColors(int normalColorRes, int selectedColorRes) {
        normalBackgroundColor = ContextCompat.getColor(getContext(), normalColorRes);
        selectedBackgroundColor = ContextCompat.getColor(getContext(), selectedColorRes);
        updateTabStyles();
    }

    /** The block drawn under the current tab, as a drawable resource id. */
    public void setSlidingBlockDrawable(int drawableRes) {
        slidingBlock = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The cast holds because notifyDataSetChanged adds only TextViews to the container.
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentPosition;
            tab.setTextColor(selected ? selectedTextColor : normalTextColor);
            tab.setBackgroundColor(selected ? selectedBackgroundColor : normalBackgroundColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing when currentPosition has no matching tab, for example before any tabs
        // exist.
        if (slidingBlock == null || tabsContainer.getChildCount() == 0 || currentPosition >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentPosition);
        float left = tab.getLeft();
        float right = tab.getRight();
        if (currentOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentPosition + 1);
            // The edges move in a straight line toward the next tab's edges: tabs at 0–100 and
            // 100–200 with offset 0.3 give a block from 30 to 130.
            left += currentOffset * (next.getLeft() - left);
            right += currentOffset * (next.getRight() - right);
        }
        // The block is 2 dp high: 6 px at density 3, cut down to whole pixels.
        int blockHeight = (int) (2 * getResources().getDisplayMetrics().density);
        // The block runs along the bottom edge of the strip, between the interpolated tab edges.
        slidingBlock.setBounds((int) left, getHeight() - blockHeight, (int) right, getHeight());
        slidingBlock.draw(canvas);
    }
}
