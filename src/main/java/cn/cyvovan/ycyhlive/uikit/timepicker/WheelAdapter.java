/*
 * Contract a wheel reads items through: text by index, item count, and widest length.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

public interface WheelAdapter {
    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
