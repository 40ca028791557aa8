package com.wellaren.library.view.gridview.scrollrunner;

/**
 * Implemented by the adapter of a HandyGridView: moves the data of a dragged item and tells
 * which items must stay where they are.
 */
public interface OnItemMovedListener {

    /**
     * The item at from was dragged to to; the adapter moves it there and refreshes.
     */
    void onItemMoved(int from, int to);

    /**
     * Whether the item at this position can neither be dragged nor have others dropped on it.
     */
    boolean isFixed(int position);
}
