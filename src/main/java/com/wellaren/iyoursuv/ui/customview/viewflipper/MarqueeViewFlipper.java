/*
 * Rolls an adapter's pages upward inside a ViewFlipper. setAdapter links the adapter back to this
 * view and builds one child per item. start flips every three seconds with a half-second slide,
 * but only when there are at least two items. setupViews rebuilds the page set in place, reusing
 * existing children.
 */
package com.wellaren.iyoursuv.ui.customview.viewflipper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Vertical marquee: the adapter's pages roll in from below every few seconds. With one page it
 * stays still.
 */
public class MarqueeViewFlipper extends ViewFlipper {

    public static final int FLIP_INTERVAL = 3000;
    public static final int ANIM_DURATION = 500;

    public ViewFlipperAdapter<?> adapter;

    public MarqueeViewFlipper(Context context) {
        this(context, null);
    }

    public MarqueeViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(FLIP_INTERVAL);
        // Deltas are fractions of the view's own height: the new page enters from one height
        // below, and the old one leaves to one height above.
        setInAnimation(createSlide(1f, 0f));
        setOutAnimation(createSlide(0f, -1f));
    }

    public final Animation createSlide(float fromYDelta, float toYDelta) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta, Animation.RELATIVE_TO_SELF, toYDelta);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void setAdapter(ViewFlipperAdapter<?> adapter) {
        this.adapter = adapter;
        // Back references are set before the pages are built, so they are in place when getView
        // runs.
        adapter.flipper = this;
        adapter.context = getContext();
        setupViews();
    }

    /**
     * Builds one page per item, reusing the pages that are already there as convert views.
     */
    public final void setupViews() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, convertView);
            // A different view replaces the child at the same index; a reused view stays where it
            // is.
            if (view != convertView) {
                if (convertView != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
        }
        // Children beyond the item count are removed from the end; e.g. five children for three
        // items drops index 4, then index 3.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        // A displayed index past the new end falls back to the first page; with no items, the
        // index is left alone.
        if (getDisplayedChild() >= count && count > 0) {
            setDisplayedChild(0);
        }
    }

    /**
     * Starts rolling when there is more than one page.
     */
    public void start() {
        // Stopping first resets the timer; a count of 0 or 1 leaves flipping stopped.
        stopFlipping();
        if (adapter != null && adapter.getCount() > 1) {
            startFlipping();
        }
    }
}
