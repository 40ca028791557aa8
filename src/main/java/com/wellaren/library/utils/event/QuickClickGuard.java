/*
 * Reports whether a call comes less than 400 ms after the previous call, using one stored
 * timestamp.
 */
package com.wellaren.library.utils.event;

import android.util.SparseArray;

/**
 * Prevent quick clicks.
 */
public class QuickClickGuard {

    private long lastClickTime;
    private long interval = 400;
    private SparseArray<Long> clickTimes = new SparseArray<Long>();

    public long getInterval() {
        return interval;
    }

    /**
     * Each call stores its own time even when it returns true, so calls 300 ms apart keep counting
     * as quick.
     */
    public boolean isQuickClick() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isQuickClick = (currentTimeMillis - lastClickTime) < getInterval();
        lastClickTime = currentTimeMillis;
        return isQuickClick;
    }
}
