package com.wellaren.iyoursuv.ui.adapter.dragsortadapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Needed because long-press drag is disabled; a drag starts only through this call.
 */
public interface OnStartDragListener {
    /**
     * 监听该item view 被拖拽，触发itemTouchHelper，可以实现拖拽
     * @param viewHolder The holder of the view to drag.  该item view对应的viewholder
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
