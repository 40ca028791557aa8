/*
 * Callbacks for when a wheel starts scrolling and when it stops.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
