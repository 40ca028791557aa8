/*
 * Spaces tag cells in a grid that has one title at position 0 and a second "more" title further
 * down. Cells are numbered from 0 again after each title so that their columns line up, and both
 * title rows get no offsets.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;

public class NewsTagManagerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This value is set when the more-title row passes through getItemOffsets and starts at 0.
     * Cells after that row get the right column only once the row itself has been measured.
     */
    public int moreTitlePosition;
    public int spanCount;
    public int spacing;

    public NewsTagManagerItemDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent
            , @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position <= 0) {
            return;
        }
        if (parent.getAdapter() == null) {
            return;
        }
        int viewType = parent.getAdapter().getItemViewType(position);
        if (viewType == R.layout.news_tag_manager_more_title) {
            moreTitlePosition = position;
            return; //moreTitle 不用ItemDecoration
        } else if (viewType == R.layout.news_tag_manager_title) {
            return; //NewsTagManagerAdapter.NewsTagTitle 不用ItemDecoration
        } else { // NewsTagManagerAdapter.NewsTagInfo
            // Until the more-title row has been seen, moreTitlePosition is 0, so both branches
            // subtract 1.
            if (position <= moreTitlePosition) {
                position = position - 1; //前面只有一个title
            } else {
                position = position - (moreTitlePosition + 1); //从moreTitle之后重新计数
            }
            int column = position % spanCount;
            // The outer edges get the full spacing. With spanCount 4 and spacing 20, column 0 gets
            // left 20 and right 5, and column 3 gets left 5 and right 20.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        }
    }
}
