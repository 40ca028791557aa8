package com.wellaren.library.swipeback;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Swipe back for an activity: a drag that starts at the left edge moves the page with the finger;
 * released past a third of the width it finishes the activity, else the page slides back.
 */
public class SwipeBackHelper {
    /** Width of the left edge that starts a swipe, in dp */
    private static final int EDGE_DP = 20;
    /**
     * Milliseconds for the page to slide out or back.
     */
    private static final int SETTLE_DURATION = 200;

    private Activity activity;
    private boolean enabled = true;
    private boolean tracking;
    private float downX;
    private final int edgeSize;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
        this.edgeSize = (int) (EDGE_DP * activity.getResources().getDisplayMetrics().density);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Ends any drag in progress.
        if (!enabled) {
            tracking = false;
        }
    }

    /**
     * Same as setEnabled.
     */
    public void setSwipeBackEnable(boolean enabled) {
        setEnabled(enabled);
    }

    /**
     * Stops swiping for the activity and puts its page back in place.
     */
    public void detach(Activity activity) {
        // Reset before clearing activity, since contentView needs it.
        View content = contentView();
        if (content != null) {
            content.setTranslationX(0);
        }
        tracking = false;
        this.activity = null;
    }

    private View contentView() {
        if (activity == null) {
            return null;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view's first child is the page that moves.
        return decor.getChildCount() > 0 ? decor.getChildAt(0) : null;
    }

    /**
     * Feeds the touch to the swipe; the return tells whether the swipe is following the finger.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!enabled || activity == null) {
            return false;
        }
        View content = contentView();
        if (content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // Raw X is in screen pixels, so only a down within edgeSize of the screen's left
                // edge starts a swipe.
                tracking = downX <= edgeSize;
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking) {
                    // Clamped at 0 so the page never moves left of its place.
                    content.setTranslationX(Math.max(0, event.getRawX() - downX));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    // Finishes only on a release past a third of the width; a cancel always slides
                    // back.
                    settle(content, event.getActionMasked() == MotionEvent.ACTION_UP
                            && content.getTranslationX() > content.getWidth() / 3f);
                }
                break;
        }
        // True only while following the finger; after release it is false again.
        return tracking;
    }

    /**
     * Same as dispatchTouchEvent.
     */
    public boolean onDispatchTouchEvent(MotionEvent event) {
        return dispatchTouchEvent(event);
    }

    /**
     * Touches that reach the activity itself need nothing more; the swipe follows them through
     * dispatchTouchEvent.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return tracking;
    }

    private void settle(View content, final boolean finish) {
        // Captured now, since detach may clear activity before the animation ends.
        final Activity target = activity;
        content.animate()
                .translationX(finish ? content.getWidth() : 0)
                .setDuration(SETTLE_DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped when the activity is already finishing.
                        if (finish && target != null && !target.isFinishing()) {
                            target.finish();
                            // No transition, since the page has already slid out.
                            target.overridePendingTransition(0, 0);
                        }
                    }
                });
    }
}
