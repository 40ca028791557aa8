package com.wellaren.iyoursuv.ui.adapter.dragsortadapter;

/**
 * onItemSelected runs when a drag or swipe begins, and onItemClear after clearView ends it.
 */
public interface ItemTouchHelperViewHolder {
    /**
     * Called when the {@link ItemTouchHelper} first registers an item as being moved or swiped. Implementations
     * should update the item view to indicate it's active state.
     */
    void onItemSelected();


    /**
     * Called when the {@link ItemTouchHelper} has completed the move or swipe, and the active item
     * state should be cleared.
     */
    void onItemClear();
}
