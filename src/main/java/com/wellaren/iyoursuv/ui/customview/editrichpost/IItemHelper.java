/*
 * Receives drag moves and swipes from a touch callback, identified by list position.
 */
package com.wellaren.iyoursuv.ui.customview.editrichpost;

public interface IItemHelper {

    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
