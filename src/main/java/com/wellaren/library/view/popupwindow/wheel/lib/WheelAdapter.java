package com.wellaren.library.view.popupwindow.wheel.lib;

public interface WheelAdapter {

    /**
     * With 0, the wheel shows no items and setCurrentItem does nothing.
     */
    int getItemsCount();

    /**
     * The text of the item at index, or null when there is none.
     */
    String getItem(int index);

    /**
     * The largest item length in chars, which sizes the wheel's width.
     */
    int getMaximumLength();
}
