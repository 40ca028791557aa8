/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed time per pixel. Each
 * smoothScrollToPosition call builds a LinearSmoothScroller that takes its speed from scrollSpeed
 * and its direction from this layout manager.
 */
package com.wellaren.iyoursuv.ui.customview.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    // 数值越大，平滑滚动越慢
    public float scrollSpeed = 5f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel, scaled by density so the speed is the same in
                // dp. For example, scrollSpeed 5 at density 2 gives 2.5 ms per pixel, about 2.5 s
                // for 1000 px.
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Delegates to the layout manager so the scroller knows which way the target lies
                // before that item is laid out.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }
}
