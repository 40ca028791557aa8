package com.wellaren.library.view.pulltonextlayout;

import android.view.View;

/**
 * Told when PullToNextLayout shows a page: its position and its view.
 */
public interface OnItemSelectListener {
    /**
     * Also called when the page already shown is asked for again, with the same position and view.
     */
    void onSelectItem(int position, View view);
}
