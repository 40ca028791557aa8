/*
 * Drives drag-to-reorder for the news tag manager's RecyclerView. Only items in the range the
 * adapter reports as selected and not fixed can be dragged or dropped onto, and each accepted move
 * is handed to the adapter. Swiping is off. When a drag starts, the item is shown as selected, its
 * delete control is hidden and auto sort is turned off; clearView restores the item's look when it
 * is released.
 */
package com.wellaren.iyoursuv.ui.customview.newstag;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ui.adapter.NewsTagManageAdapter;

/**
 * Item拖拽的回调类
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {

    public NewsTagManageAdapter adapter;

    public ItemDragCallback(NewsTagManageAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     *  判断拖动的方向，是否支持拖动
     * @param recyclerView recyclerView
     * @param viewHolder ViewHolder
     * @return 方向
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder) {
        // The draggable range is fixedCount + 1 through selectedCount inclusive. For example, with
        // 2 fixed and 6 selected, positions 3 to 6 can move, while 0 to 2 and 7 onward get 0 flags
        // and cannot be picked up.
        if (viewHolder.getLayoutPosition() < adapter.getFixedCount() + 1 ||
                viewHolder.getLayoutPosition() > adapter.getSelectedCount())
            return 0;
        // Dragging is allowed in all four directions; the swipe flags are 0.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    /**
     *  仅使用父类的默认绘制
     * @param c 画布
     * @param recyclerView recyclerView
     * @param viewHolder ViewHolder
     * @param dX X
     * @param dY Y
     * @param actionState 当前的动作状态
     * @param isCurrentlyActive 是否正被用户操作
     */
    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
            boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * 拖动过程中更换两个Item的位置
     * @param recyclerView recyclerView
     * @param source 起始 ViewHolder
     * @param target 结束 ViewHolder
     * @return 返回值为true表示要处理的事件,方法内部自行实现Item移动的逻辑
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder source,
            RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The same range check on the drop target keeps a dragged item from crossing into fixed or
        // unselected positions; returning false leaves the list unchanged.
        if (toPosition < adapter.getFixedCount() + 1 ||
                toPosition > adapter.getSelectedCount()) {
            return false;
        }

        // Returning true after moveItem tells ItemTouchHelper that the move was made, so it keeps
        // tracking the dragged view at its new position.
        adapter.moveItem(fromPosition, toPosition);

        return true;
    }

    /**
     *  未启用滑动，无需处理
     * @param viewHolder 对应的ViewHolder
     * @param direction 滑动的方向
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * 选中Item时回调
     * @param viewHolder 对应的ViewHolder
     * @param actionState 当前的动作状态
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            NewsTagManageAdapter.ChannelHolder holder =
                    (NewsTagManageAdapter.ChannelHolder) viewHolder;
            holder.mNameLL.setSelected(true);
            holder.mDelete.setVisibility(View.GONE);
            // Auto sort is switched off only when it is on, so position 0 is rebound once, to
            // reflect the new state, rather than on every drag.
            if (adapter.isAutoSort()) {
                adapter.setAutoSort(false);
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * 松开手（ACTION_UP）时回调
     * @param recyclerView recyclerView
     * @param viewHolder ViewHolder
     */
    @Override
    public void clearView(@NonNull RecyclerView recyclerView,
            @NonNull RecyclerView.ViewHolder viewHolder) {
        // Called when the drag ends; it reverses the look set in onSelectedChanged for the
        // released item.
        super.clearView(recyclerView, viewHolder);
        NewsTagManageAdapter.ChannelHolder holder =
                (NewsTagManageAdapter.ChannelHolder) viewHolder;
        holder.mNameLL.setSelected(false);
        holder.mDelete.setVisibility(View.VISIBLE);
    }
}
