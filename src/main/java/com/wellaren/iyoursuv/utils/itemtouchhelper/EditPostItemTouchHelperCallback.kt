/*
 * Lets the user reorder RecyclerView items by dragging, while the adapter decides which rows may
 * be picked up and where they may be dropped. ItemTouchHelper calls getMovementFlags when a drag
 * may start, onMove as the item passes over others, and onSelectedChanged when the drag begins.
 * Each accepted move is forwarded to the adapter's moveItem.
 */
package com.wellaren.iyoursuv.utils.itemtouchhelper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil

class EditPostItemTouchHelperCallback(
        private val adapter: IItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Returning 0 disables both drag and swipe for this row.
        if (!adapter.canDrag(viewHolder.layoutPosition)) {
            return 0
        }
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        // Swipe flags are 0, so no swipe gesture is enabled for onSwiped to handle.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }


    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // A refused target leaves the list unchanged and reports no move.
        if (!adapter.canMoveTo(toPosition)) {
            return false
        }
        adapter.moveItem(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {

    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // Only the start of a drag is reported, tagged with the adapter context's class name.
        if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
            IYourStatsUtil.reportViewTap("12681", adapter.context.javaClass.name)
        }
    }

}
