package com.wellaren.iyoursuv.shortvideo.pager;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a horizontal list one item at a time, lining the item up with the start (or end) edge
 * instead of the centre. When snapLastItem is false the list may rest at its end with the last
 * item not aligned, so the end of the list is never pulled back.
 */
public class ScrollPageHelper extends PagerSnapHelper {

    private final int gravity;
    private final boolean snapLastItem;
    private OrientationHelper horizontalHelper;

    public ScrollPageHelper(int gravity, boolean snapLastItem) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // Zero on both axes means no snap scroll, which is what a vertical layout always gets.
        int[] out = new int[2];
        if (!layoutManager.canScrollHorizontally()) {
            return out;
        }
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        if (gravity == Gravity.START) {
            // Positive when the item begins after the padded start edge, so the list moves forward
            // to line it up. For example, a decorated start of 120 with 16 padding gives 104.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        } else if (gravity == Gravity.END) {
            // The item's end is lined up with the padded end edge, mirroring the START case.
            out[0] = helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        } else {
            // Any other gravity keeps PagerSnapHelper's centre snap.
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Only a horizontal LinearLayoutManager with START or END gravity gets edge snapping.
        // Everything else keeps the centre snap.
        if (!(layoutManager instanceof LinearLayoutManager) || !layoutManager.canScrollHorizontally()
                || (gravity != Gravity.START && gravity != Gravity.END)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = getHorizontalHelper(layoutManager);
        int lastPosition = linearLayoutManager.getItemCount() - 1;
        if (gravity == Gravity.START) {
            // At the end of the list there is nothing to align unless the last item should be.
            if (!snapLastItem
                    && linearLayoutManager.findLastCompletelyVisibleItemPosition() == lastPosition) {
                // Null means no snap target, so the list stays where the fling left it.
                return null;
            }
            int first = linearLayoutManager.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return null;
            }
            View child = layoutManager.findViewByPosition(first);
            // More than half shown: align it; otherwise move on to the next one.
            if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            }
            // The item is mostly scrolled off, so the next one is aligned instead. For example,
            // width 300 with its end at 100 falls below 150. This is null if that position is not
            // laid out.
            return layoutManager.findViewByPosition(first + 1);
        }
        // Mirror of the START case: with the first item fully shown, the list rests at its start
        // unaligned.
        if (!snapLastItem && linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            return null;
        }
        int last = linearLayoutManager.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = layoutManager.findViewByPosition(last);
        // Visible room for the last item. For example, total space 1000 with the item starting at
        // 850 and 300 wide leaves 150, exactly half, so it is kept.
        if (helper.getTotalSpace() - helper.getDecoratedStart(child)
                >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        return layoutManager.findViewByPosition(last - 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Recreated when the layout manager changes, since the helper measures through the manager
        // it was made for.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
