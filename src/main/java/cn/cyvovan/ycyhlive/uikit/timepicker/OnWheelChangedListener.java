/*
 * Callback given a wheel with its old and new selected values.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
