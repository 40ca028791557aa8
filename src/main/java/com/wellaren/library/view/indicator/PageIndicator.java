/*
 * Marks page indicators as ViewPager page-change listeners, adding no members.
 */
package com.wellaren.library.view.indicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

}
