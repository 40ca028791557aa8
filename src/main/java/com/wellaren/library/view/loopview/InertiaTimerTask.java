/*
 * Runs one step of a fling on a LoopView, meant to run repeatedly until it cancels itself. The
 * first run clamps the fling speed to 2000 either way. Each later run moves totalScrollY by a
 * hundredth of the speed and slows it by 20. When not looping, it pins the scroll at the first or
 * last item. It asks the view's handler to redraw after every step, and once the speed falls to 20
 * or less it stops and sends MSG_SCROLL_LOOP.
 */
package com.wellaren.library.view.loopview;

/**
 * 惯性滑动
 */
public final class InertiaTimerTask implements Runnable {
    /**
     * Sentinel meaning the starting speed has not yet been clamped; run replaces it on its first
     * call.
     */
    public float currentVelocityY = 2.1474836E9F;
    public final float velocityY;
    public final LoopView loopView;

    public InertiaTimerTask(LoopView loopView, float velocityY) {
        this.loopView = loopView;
        this.velocityY = velocityY;
    }

    @Override
    public final void run() {
        float velocity = this.currentVelocityY;
        // first run: clamp the initial fling velocity to +/-2000
        if (velocity == 2.1474836E9f) {
            if (Math.abs(this.velocityY) > 2000.0f) {
                if (this.velocityY > 0.0f) {
                    this.currentVelocityY = 2000.0f;
                } else {
                    this.currentVelocityY = -2000.0f;
                }
            } else {
                this.currentVelocityY = this.velocityY;
            }
        }
        // A speed of 20 or less counts as stopped. The task cancels itself and posts MSG_SCROLL_LOOP
        // to the view's handler.
        if (Math.abs(this.currentVelocityY) >= 0.0f && Math.abs(this.currentVelocityY) <= 20.0f) {
            this.loopView.cancelFuture();
            this.loopView.handler.sendEmptyMessage(LoopView.MSG_SCROLL_LOOP);
            return;
        }
        // Example: a speed of 1500 gives an offset of 15, so a positive speed lowers totalScrollY.
        int offset = (int) (((this.currentVelocityY * 10.0f) / 1000.0f));
        LoopView loopView = this.loopView;
        loopView.totalScrollY -= offset;
        if (!loopView.isLoop) {
            // Limits are in pixels from the starting item; e.g. initPosition 3 and item height 50
            // make the lower limit -150, which is the first item.
            float itemHeight = this.loopView.lineSpacingMultiplier * this.loopView.maxTextHeight;
            if (this.loopView.totalScrollY <= ((int) (((float) (-this.loopView.initPosition)) * itemHeight))) {
                // Speed 40 decays to 20 in this same run, so the next run stops the fling at the
                // pinned edge.
                this.currentVelocityY = 40.0f;
                this.loopView.totalScrollY = (int) (((float) (-this.loopView.initPosition)) * itemHeight);
            } else {
                int size = this.loopView.items.size() - 1;
                LoopView upperView = this.loopView;
                // Upper limit is the last item, (item count - 1 - initPosition) item heights.
                if (upperView.totalScrollY >= ((int) (((float) (size - upperView.initPosition)) * itemHeight))) {
                    LoopView clampedView = this.loopView;
                    clampedView.totalScrollY = (int) (((float) ((clampedView.items.size() - 1) - this.loopView.initPosition)) * itemHeight);
                    this.currentVelocityY = -40.0f;
                }
            }
        }
        // Linear decay toward zero; a clamped 2000 moves for 99 runs before the next run stops it.
        float decayingVelocity = this.currentVelocityY;
        if (decayingVelocity < 0.0f) {
            this.currentVelocityY = decayingVelocity + 20.0f;
        } else {
            this.currentVelocityY = decayingVelocity - 20.0f;
        }
        // MSG_INVALIDATE asks the view to redraw at the new totalScrollY.
        this.loopView.handler.sendEmptyMessage(LoopView.MSG_INVALIDATE);
    }
}
