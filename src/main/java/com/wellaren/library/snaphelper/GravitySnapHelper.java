/*
 * Replaces LinearSnapHelper's centring with edge snapping. findSnapView picks the item to align
 * and calculateDistanceToFinalSnap gives the scroll that puts its edge on the padded start or end
 * of the list. Any other gravity, or a layout manager that is not linear, falls back to the
 * parent's centring. A scroll listener hooked in attachToRecyclerView reports each new snap
 * position once the list comes to rest.
 */
package com.wellaren.library.snaphelper;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the items of a linear RecyclerView to its start (Gravity.START or TOP) or end
 * (Gravity.END or BOTTOM) edge instead of its centre, and reports the item it snapped to.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    public interface SnapListener {
        void onSnap(int position);
    }

    /**
     * Compared with Gravity constants. START, LEFT and TOP all mean the leading edge, and END,
     * RIGHT and BOTTOM the trailing one, whichever axis scrolls.
     */
    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    /**
     * The last position reported, so resting twice on the same item reports it once. It starts at
     * NO_POSITION, so the first valid rest always reports. It is not reset when the helper moves
     * to another list.
     */
    private int lastSnapPosition = RecyclerView.NO_POSITION;
    private RecyclerView recyclerView;

    public GravitySnapHelper(int gravity) {
        this(gravity, false, null);
    }

    public GravitySnapHelper(int gravity, boolean enableSnapLastItem, SnapListener snapListener) {
        this.gravity = gravity;
        this.snapLastItem = enableSnapLastItem;
        this.listener = snapListener;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            // Runs only when scrolling stops and a listener was given. It calls findSnapView on
            // the resting layout, so the reported item follows the same rules as the snap itself.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
                View snapView = findSnapView(rv.getLayoutManager());
                int position = snapView == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(snapView);
                if (position != RecyclerView.NO_POSITION && position != lastSnapPosition) {
                    lastSnapPosition = position;
                    listener.onSnap(position);
                }
            }
        }
    };

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView rv) throws IllegalStateException {
        // Removes the listener from the previous list first, so moving the helper between lists
        // leaves no listener behind; passing null only detaches.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addOnScrollListener(scrollListener);
        }
        super.attachToRecyclerView(rv);
    }

    private boolean snapsToStart() {
        return gravity == Gravity.START || gravity == Gravity.LEFT || gravity == Gravity.TOP;
    }

    private boolean snapsToEnd() {
        return gravity == Gravity.END || gravity == Gravity.RIGHT || gravity == Gravity.BOTTOM;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (!snapsToStart() && !snapsToEnd()) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }
        OrientationHelper helper = helper(layoutManager);
        // A positive distance scrolls forward. For example, start gravity with an item starting at
        // 300 and 40 px of padding gives 260, which scrolls the item to 40.
        int distance = snapsToStart()
                ? helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
                : helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding();
        // Only the axis the layout scrolls on gets a distance.
        return layoutManager.canScrollHorizontally() ? new int[]{distance, 0} : new int[]{0, distance};
    }

    /**
     * The item to snap to: the first (or last) visible one, or its neighbour when less than half
     * of it shows. At the end of the list nothing snaps unless snapping the last item is on.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Non-linear layout managers and centre gravity use the parent's choice of view.
        if (!(layoutManager instanceof LinearLayoutManager) || (!snapsToStart() && !snapsToEnd())) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(lm);
        if (snapsToStart()) {
            int first = lm.findFirstVisibleItemPosition();
            if (first == RecyclerView.NO_POSITION) {
                return null;
            }
            // Once the last item is fully visible, no snap view is returned unless snapLastItem is
            // set, so the list stays where it stopped at its end.
            boolean atEnd = lm.findLastCompletelyVisibleItemPosition() == lm.getItemCount() - 1;
            if (atEnd && !snapLastItem) {
                return null;
            }
            View child = lm.findViewByPosition(first);
            // Keeps the first item while at least half of it is showing. For a 200 px item, an end
            // at 120 keeps it (120 >= 100), while an end at 80 moves on to the next item.
            if (child != null && helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
                    && helper.getDecoratedEnd(child) > 0) {
                return child;
            }
            // May be null when the next item is not laid out.
            return lm.findViewByPosition(first + 1);
        }
        int last = lm.findLastVisibleItemPosition();
        if (last == RecyclerView.NO_POSITION) {
            return null;
        }
        // Mirrors the end-of-list rule for end gravity: at the very start of the list no snap
        // happens unless snapLastItem is set, so the one flag serves both edges.
        boolean atStart = lm.findFirstCompletelyVisibleItemPosition() == 0;
        if (atStart && !snapLastItem) {
            return null;
        }
        View child = lm.findViewByPosition(last);
        // Treats total space minus the item's start as its shown part. For example, with 1000 px
        // of space, a 200 px item starting at 880 gives 120 >= 100 and is kept.
        if (child != null && helper.getTotalSpace() - helper.getDecoratedStart(child)
                >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        // Otherwise the item before it, which may be null.
        return lm.findViewByPosition(last - 1);
    }
}
