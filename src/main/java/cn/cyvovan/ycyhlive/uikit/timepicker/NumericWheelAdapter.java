/*
 * Supplies the whole numbers from minValue through maxValue as wheel items, where index i shows
 * minValue + i. Text comes from labels if set, else from format, else plain decimal. The count and
 * widest text length come from the same two bounds.
 */
package cn.cyvovan.ycyhlive.uikit.timepicker;

import android.util.SparseArray;

public class NumericWheelAdapter implements WheelAdapter {
    private int maxValue;
    private int minValue;
    private String format;
    private SparseArray<String> labels;
    private int defaultValue = -1;
    private int labelWidth = 0;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public NumericWheelAdapter() {
        this(0, 9);
    }

    @Override
    public String getItem(int index) {
        // An index outside 0 to count - 1 returns null instead of a number beyond the bounds.
        if (index >= 0 && index < this.getItemsCount()) {
            int value = this.minValue + index;
            if (this.labels != null) {
                return this.labels.get(value);
            }

            return this.format != null ? String.format(this.format, new Object[]{Integer.valueOf(value)}) : Integer.toString(value);
        } else {
            return null;
        }
    }

    @Override
    public int getItemsCount() {
        // Both bounds count, so bounds 1 and 12 give 12 items.
        return this.maxValue - this.minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        int length;
        if (this.labelWidth != 0) {
            length = this.labelWidth;
        } else {
            // Bounds -5 and 12 give 2 digits here, then 3 once the sign below is added.
            length = Integer.toString(Math.max(Math.abs(this.maxValue), Math.abs(this.minValue))).length();
            // room for the minus sign
            if (this.minValue < 0) {
                ++length;
            }
        }

        return length;
    }
}
