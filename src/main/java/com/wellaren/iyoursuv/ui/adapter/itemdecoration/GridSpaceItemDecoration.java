/*
 * Spaces grid cells so that every column keeps the same width. Each cell's horizontal gap is split
 * between its left and right sides according to its column, and every row after the first also
 * gets a top gap. The span count and the spacings are public fields, and the setters can change
 * them later.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 当前只支持Top
 */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int horizontalSpacing;
    public int verticalSpacing;

    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = spacing;
        this.verticalSpacing = spacing;
    }

    public void setSpacing(int horizontalSpacing, int verticalSpacing){
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A negative adapter position means the view has no position right now, so it gets no
        // offsets.
        if(position < 0) {
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
            return;
        }
        //只设置top spacing
        //设置水平方向的spacing = (spanCount - 1)/spanCount * spacing
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Each cell loses 20 px of width, and the outer edges stay flush with the list.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only rows after the first get a top gap, and the bottom offset is never set.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }

    public void setSpanCount(int spanCount){
        this.spanCount = spanCount;
    }

    public GridSpaceItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }
}
