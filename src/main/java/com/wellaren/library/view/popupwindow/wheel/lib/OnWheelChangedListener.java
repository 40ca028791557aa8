package com.wellaren.library.view.popupwindow.wheel.lib;

/**
 * Registered through WheelView.addChangingListener. Both values are item indexes.
 */
public interface OnWheelChangedListener {

    /**
     * Called when the current item of the wheel changes.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
