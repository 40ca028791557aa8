/*
 * Lets an adapter react when selection mode turns on or off.
 */
package com.wellaren.iyoursuv.ui.adapter;

public interface ICollectAdapter {
    void onCollectStateChanged(boolean isModeSelect);
}
