package com.wellaren.iyoursuv.utils.zxing.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera is not left running.
 * The count restarts on every scan and pauses while the screen is paused.
 */
public final class InactivityTimer {

    /**
     * 5 * 60 * 1000 = 300000 ms.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper, so finish is called on the UI thread.
     */
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            activity.finish();
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        onActivity();
    }

    public void onActivity() {
        // Removed before posting, so only one countdown is ever pending.
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public void onResume() {
        // The count starts over at five minutes, not from where it paused.
        onActivity();
    }

    /**
     * Clears the pending finish so it cannot close the activity after the screen is gone.
     */
    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}
