package com.wellaren.iyoursuv.ui.adapter.dragsortadapter;

/**
 * Called by DragSortItemTouchHelperCallback. Positions come from getAdapterPosition and may be
 * RecyclerView.NO_POSITION.
 */
public interface ItemTouchHelperAdapter {
    /**
     * Called when an item has been dragged far enough to trigger a move. This is called every time
     * an item is shifted, and <strong>not</strong> at the end of a "drop" event.<br/>
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   Then resolved position of the moved item.
     * @return True if the item was moved to the new adapter position.
     *
     * @see RecyclerView.ViewHolder#getAdapterPosition()
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 列表itemView 被侧滑删除时调用
     * @param position   删除位置
     */
    void onItemDismiss(int position);
}
