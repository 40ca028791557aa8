package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Offsets for a grid that starts with headerCount full-width headers; headers get no spacing and
 * item positions include the headers.
 */
public class CommunityGridItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public int edgeSpacing; // Outer spacing: left of the first column, right of the other columns,
    // top of the first row after the headers
    public int headerCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < headerCount) {
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
            return;
        }
        // Column is taken from the raw adapter position, so it only matches the real column when
        // headerCount is a multiple of spanCount.
        if (position % spanCount == 0) { // 每行第一列
            outRect.left = edgeSpacing;
            outRect.right = spacing;
        } else { // 其余列
            outRect.left = spacing;
            outRect.right = edgeSpacing;
        }
        // The first spanCount positions after the headers count as the top row and get edgeSpacing
        // above.
        if (position < spanCount + headerCount) { //The top row
            outRect.top = edgeSpacing;
            outRect.bottom = spacing;
        } else {
            outRect.top = spacing;
            outRect.bottom = outRect.top;
        }
    }
}
