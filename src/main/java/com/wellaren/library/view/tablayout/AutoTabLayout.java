package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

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

    /** Tab title to the icon drawn after it; read each time the tabs are built. */
    private Map<String, Integer> imageMap;

    public void setImageMap(Map<String, Integer> imageMap) {
        this.imageMap = imageMap;
    }

    @Override
    public void notifyDataSetChanged() {
        // The parent builds the tabs first. The icons then go on the new tab views, matched by
        // exact title text.
        super.notifyDataSetChanged();
        if (imageMap == null) {
            return;
        }
        for (int i = 0; i < getTabsContainer().getChildCount(); i++) {
            View tab = getTabsContainer().getChildAt(i);
            if (tab instanceof TextView) {
                // Titles missing from the map get no icon. Tabs that are not TextViews are
                // skipped. The icon sits after the text at its own size.
                Integer imageRes = imageMap.get(((TextView) tab).getText().toString());
                if (imageRes != null) {
                    ((TextView) tab).setCompoundDrawablesWithIntrinsicBounds(0, 0, imageRes, 0);
                }
            }
        }
    }
}
