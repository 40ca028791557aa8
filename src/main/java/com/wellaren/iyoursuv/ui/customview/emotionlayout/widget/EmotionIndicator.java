/*
 * Draws the page dots for one set at a time. playTo and playBy take a page index within the set (0
 * for its first page). They first make the number of dots match the set's page count, then
 * recolour every dot so only the given page is dark.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.wellaren.iyoursuv.ui.customview.emotionlayout.bean.PageSetEntity;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Row of dots under the emotion pager: one dot per page of the current set, the current page's
 * dot darker.
 */
public class EmotionIndicator extends LinearLayout {

    public EmotionIndicator(Context context) {
        this(context, null);
    }

    public EmotionIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void playTo(int position, PageSetEntity pageSetEntity) {
        updateDotCount(pageSetEntity.getPageCount());
        select(position);
    }

    public void playBy(int oldPosition, int newPosition, PageSetEntity pageSetEntity) {
        updateDotCount(pageSetEntity.getPageCount());
        select(newPosition);
    }

    private void updateDotCount(int count) {
        // A single page needs no indicator.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        // Dots are rebuilt only when the count changes, so paging within one set reuses the
        // existing views.
        if (getChildCount() == count) {
            return;
        }
        removeAllViews();
        // Each dot is 6 dp square with 3 dp margins on each side, so neighbouring dots sit 6 dp
        // apart.
        int size = ScreenUtil.dip2px(getContext(), 6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            addView(dot, params);
        }
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each call makes a fresh oval drawable for every dot: grey for the selected page,
            // light grey for the rest. A position outside 0..count-1 leaves every dot light.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.GRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
