package com.wellaren.library.view.viewpager;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Scroller for a ViewPager (set into its scroller field by reflection) that runs every page flip
 * in the same time, whatever distance and time the pager asks for.
 */
public class FixedSpeedScroller extends Scroller {
    /** Duration of one page flip, in ms */
    private static final int DURATION = 600;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The pager's duration is ignored, so flings and smooth setCurrentItem calls alike take
        // DURATION.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument form would use Scroller's default duration
        // instead.
        super.startScroll(startX, startY, dx, dy, DURATION);
    }
}
