/*
 * Click listener that forwards a click to onNoDoubleClick only if more than one second has passed
 * since the last click it forwarded.
 */
package com.wellaren.iyoursuv.listener;

import android.view.View;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // The test is strictly greater, so a click exactly 1000 ms later is dropped; dropped
        // clicks leave mLastClickTime as it was, and the initial 0 lets the first click through.
        if ((currentTime - mLastClickTime) > MIN_CLICK_DELAY_TIME) {
            mLastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
