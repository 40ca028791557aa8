/*
 * Makes the load-more list view a nested scrolling child by forwarding every NestedScrollingChild
 * method to one NestedScrollingChildHelper built in the constructor, so a nested scrolling parent
 * can take part in its scrolls and flings. Nested scrolling is switched on at construction on
 * Lollipop and later.
 */
package com.wellaren.iyoursuv.ui.customview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * 支持嵌套滑动的ListView
 */
public class NestedScrollListView extends LoadMoreListView implements NestedScrollingChild {

    public final NestedScrollingChildHelper mScrollingChildHelper;

    public NestedScrollListView(Context context) {
        this(context, null);
    }

    public NestedScrollListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The helper must exist before the setNestedScrollingEnabled call below, because that
        // override forwards to it.
        this.mScrollingChildHelper = new NestedScrollingChildHelper(this);
        // On older versions the helper keeps its default, with nested scrolling off, until a
        // caller enables it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        // The helper returns false when nested scrolling is disabled or when no parent is taking
        // part in a nested scroll.
        return this.mScrollingChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.mScrollingChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.mScrollingChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.mScrollingChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return this.mScrollingChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return this.mScrollingChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // When disabling, the helper also stops any nested scroll in progress.
        this.mScrollingChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return this.mScrollingChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        this.mScrollingChildHelper.stopNestedScroll();
    }
}
