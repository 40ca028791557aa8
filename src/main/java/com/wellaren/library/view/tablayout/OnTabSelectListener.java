package com.wellaren.library.view.tablayout;

import android.view.View;

/**
 * SlidingTabLayout calls this from a tab's click, after it has already moved the pager to that
 * tab.
 */
public interface OnTabSelectListener {

    /**
     * Called when a tab other than the current one is clicked.
     */
    void onTabSelect(int position, View tabView);

    /**
     * Called when the current tab is clicked again.
     */
    void onTabReselect(int position, View tabView);
}
