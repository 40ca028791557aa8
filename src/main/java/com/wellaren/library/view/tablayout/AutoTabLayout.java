package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tab row for a ViewPager whose tabs take their width from their titles; it scrolls when they do
 * not fit.
 */
public class AutoTabLayout extends SlidingTabLayout {

    /** Told on every tap on a tab, before the page changes. */
    public interface OnTabClickListener {
        void onTabClick();
    }

    public AutoTabLayout(Context context) {
        super(context);
    }

    public AutoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
