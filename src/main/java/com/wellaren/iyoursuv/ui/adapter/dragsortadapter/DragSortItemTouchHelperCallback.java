/*
 * Configures a RecyclerView ItemTouchHelper for drag reordering in four directions, started by the
 * caller rather than by long press, and passes each move or swipe to an ItemTouchHelperAdapter.
 * Holders that implement ItemTouchHelperViewHolder are told when they become active and when the
 * gesture ends, so they can change and then restore their look.
 */
package com.wellaren.iyoursuv.ui.adapter.dragsortadapter;

import android.graphics.Canvas;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DragSortItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private static final String TAG = DragSortItemTouchHelperCallback.class.getSimpleName();

    public static final float ALPHA_FULL = 1.0f; //滑动时滑动Item的透明度
    private static final String SXD = "sxd";

    /**
     * Receives positions only; the adapter owns the data and decides how to reorder or remove it.
     */
    private final ItemTouchHelperAdapter mAdapter; //用于和Adapter通信

    public DragSortItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 不支持长按拖拽,我们自己为某个小图标添加了OnTouch事件，进行拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 指定滑动和拖动支持的方向.
     * 本次定义的有上下左右四个方向的拖动，不支持侧滑
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero swipe flags means no swipe direction is enabled for any item.
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * 拖拽时通知Adapter移动item，始终返回true
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Called on each shift during a drag with the current adapter positions; returning true
        // tells ItemTouchHelper the move took place.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * item 被滑动删除时通知Adapter
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    /**
     * 侧滑时根据滑动距离改变item的透明度和位移，其他状态使用默认绘制
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fades linearly with distance: a 270 px swipe on a 1080 px wide item gives alpha 1 -
            // 0.25 = 0.75, reaching 0 at the full width.
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * item 被选中时通知对应的ViewHolder
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Holders that do not implement the interface are dragged without any visual change.
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Restores full opacity, since swipe drawing may have left the view faded, before the
        // holder clears its own active look.
        viewHolder.itemView.setAlpha(ALPHA_FULL);
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
