/*
 * Lets the pinned-section list view act as a nested scrolling child: each NestedScrollingChild
 * method is delegated to a single NestedScrollingChildHelper owned by the view, which tracks the
 * current nested scrolling parent and passes scroll and fling deltas to it. The constructor
 * creates the helper and, on Lollipop and later, turns nested scrolling on.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class NestedScrollPinnedSectionLV extends PinnedSectionListView implements NestedScrollingChild {

    public final NestedScrollingChildHelper scrollingChildHelper;

    public NestedScrollPinnedSectionLV(Context context) {
        this(context, null);
    }

    public NestedScrollPinnedSectionLV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollPinnedSectionLV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before the enable call below, since setNestedScrollingEnabled forwards to this
        // helper.
        this.scrollingChildHelper = new NestedScrollingChildHelper(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Below Lollipop, nested scrolling stays at the helper's default of off.
            this.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.scrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.scrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.scrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        // Reports the consumed and unconsumed distances to the parent; the result is false when no
        // nested scroll parent is active.
        return this.scrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.scrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.scrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.scrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // Looks for an ancestor that accepts nested scrolls on the given axes; later dispatch
        // calls go to that ancestor until stopNestedScroll.
        return this.scrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.scrollingChildHelper.stopNestedScroll();
    }
}
