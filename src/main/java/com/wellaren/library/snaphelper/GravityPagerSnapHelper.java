/*
 * Limits a fling to the neighbouring item. It takes the parent helper's current snap view and
 * moves one position in the direction of the velocity along the scroll axis.
 */
package com.wellaren.library.snaphelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A GravitySnapHelper that moves at most one item per fling, like a pager.
 */
public class GravityPagerSnapHelper extends GravitySnapHelper {

    public GravityPagerSnapHelper(int gravity, boolean enableSnapLastItem, SnapListener snapListener) {
        super(gravity, enableSnapLastItem, snapListener);
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        int position = layoutManager.getPosition(snapView);
        int velocity = layoutManager.canScrollHorizontally() ? velocityX : velocityY;
        // For example, with the snap view at position 4, a positive velocity gives 5, a negative
        // one gives 3, and zero stays at 4.
        int target = velocity > 0 ? position + 1 : velocity < 0 ? position - 1 : position;
        // Clamps the target to 0..itemCount-1, so a fling past either end stays on the first or
        // last item.
        return Math.max(0, Math.min(layoutManager.getItemCount() - 1, target));
    }
}
