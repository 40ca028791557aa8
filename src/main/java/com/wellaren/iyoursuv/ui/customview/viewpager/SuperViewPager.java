/*
 * Plain ViewPager subclass that adds no behaviour; the attrs constructor lets it be inflated from
 * an XML layout.
 */
package com.wellaren.iyoursuv.ui.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager of the real test detail pages.
 */
public class SuperViewPager extends ViewPager {

    public SuperViewPager(Context context) {
        super(context);
    }

    public SuperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
