package com.wellaren.iyoursuv.ui.customview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that, when its height is not fixed, is as tall as its tallest page.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A fixed (EXACTLY) height is used as given. Otherwise the tallest attached child sets the
        // height, and with no children it is 0.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Page views by position, registered by the pages themselves, so the pager can take the
     * height of the selected page.
     */
    private final java.util.Map<Integer, View> pageViews = new java.util.HashMap<>();

    public void setObjectForPosition(View view, int position) {
        // A later call for the same position replaces the earlier view.
        pageViews.put(position, view);
    }

    /**
     * Sets the pager height to the measured height of the page registered at the given position.
     * Nothing changes when no page is registered there.
     */
    public void resetHeight(int position) {
        View view = pageViews.get(position);
        if (view == null) {
            return;
        }
        // The page is measured at the pager's current width, which is 0 before the first layout.
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        android.view.ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Before the pager has layout params, the height is left unchanged.
        if (layoutParams != null) {
            layoutParams.height = view.getMeasuredHeight();
            // setLayoutParams asks for a new layout. The fixed height then normally arrives as an
            // EXACTLY spec, so onMeasure keeps it instead of taking the tallest page.
            setLayoutParams(layoutParams);
        }
    }
}
