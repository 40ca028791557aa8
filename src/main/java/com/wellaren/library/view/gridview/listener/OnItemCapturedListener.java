package com.wellaren.library.view.gridview.listener;

import android.view.View;

/**
 * Told when a HandyGridView item is picked up for dragging and when it is let go.
 */
public interface OnItemCapturedListener {

    void onItemCaptured(View v, int position);

    /**
     * Also called on the old view each time the held item moves to a new place.
     */
    void onItemReleased(View v, int position);
}
