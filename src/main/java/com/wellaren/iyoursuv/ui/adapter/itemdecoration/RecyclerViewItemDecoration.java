/*
 * getItemOffsets reserves space around each item, and onDraw paints into that space by calling
 * getItemOffsets again for each visible child, so what is drawn matches what is reserved. The mode
 * comes from the layout manager on each call unless it has been fixed. The Builder changes a
 * single decoration instance and returns that same instance.
 */
package com.wellaren.iyoursuv.ui.adapter.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines of a given thickness and colour between the items of a list or grid. The mode
 * follows the layout manager unless set: a vertical list gets lines under its items, a horizontal
 * list lines after them, a grid lines after and under every cell. The line after the last item
 * (and before the first) is drawn only when asked for.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * While MODE_UNKNOWN, the mode is derived from the layout manager on every call.
     */
    public int mode = RecyclerItemDecorationConst.MODE_UNKNOWN;
    /**
     * The gap size in pixels, used both for offsets and for the drawn lines.
     */
    public int thickness;
    @ColorInt
    public int color = Color.TRANSPARENT;
    /**
     * Insets the line from its start: from the left in vertical mode, from the top in horizontal
     * mode. Grid mode ignores it.
     */
    public int paddingStart;
    public int paddingEnd;
    public boolean firstLineVisible;
    public boolean lastLineVisible;
    /**
     * Created on the first draw that paints and reused after that.
     */
    public Paint paint;

    public RecyclerViewItemDecoration() {
    }

    /**
     * GridLayoutManager is tested first because it extends LinearLayoutManager; otherwise a grid
     * would be treated as a list. Any other manager, or none, gives vertical mode.
     */
    public int getMode(RecyclerView parent) {
        if (mode != RecyclerItemDecorationConst.MODE_UNKNOWN) {
            return mode;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return RecyclerItemDecorationConst.MODE_GRID;
        }
        if (layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
            return RecyclerItemDecorationConst.MODE_HORIZONTAL;
        }
        return RecyclerItemDecorationConst.MODE_VERTICAL;
    }

    public int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Taken from the grid's span count. This assumes each item takes one span.
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any layout manager that is not a grid counts as one span.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views being removed have no adapter position, and outRect is left as passed.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item count in state at layout time.
        int count = state.getItemCount();
        int mode = getMode(parent);
        if (mode == RecyclerItemDecorationConst.MODE_GRID) {
            int spanCount = getSpanCount(parent);
            int column = position % spanCount;
            // Last row example: 10 items in 3 columns gives 10 % 3 = 1, so only position 9 is in
            // the last row. With 9 items, 9 % 3 is 0, so positions 6 to 8 are.
            boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
            // The last column gets no right gap, e.g. with 3 spans, columns 0 and 1 get one and
            // column 2 does not.
            int right = column < spanCount - 1 ? thickness : 0;
            int bottom = !lastRow || lastLineVisible ? thickness : 0;
            // A top gap is given only to the first row, and only when firstLineVisible is set.
            int top = position < spanCount && firstLineVisible ? thickness : 0;
            outRect.set(0, top, right, bottom);
            return;
        }
        int before = position == 0 && firstLineVisible ? thickness : 0;
        // Example with 5 items and lastLineVisible false: positions 0 to 3 get the gap after them
        // and position 4 gets none.
        int after = position < count - 1 || lastLineVisible ? thickness : 0;
        if (mode == RecyclerItemDecorationConst.MODE_HORIZONTAL) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Nothing is painted when the thickness is zero or negative or the colour is fully
        // transparent.
        if (thickness <= 0 || Color.alpha(color) == 0) {
            return;
        }
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        paint.setColor(color);
        int mode = getMode(parent);
        // One Rect is reused for every child in this pass.
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Recomputed per child so each line fills exactly the space reserved for that child.
            getItemOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Child bounds are widened by their margins, so the lines sit outside them.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (mode == RecyclerItemDecorationConst.MODE_HORIZONTAL) {
                int lineTop = top + paddingStart;
                int lineBottom = bottom - paddingEnd;
                // The strip before the child only has width when offsets.left is non-zero, which
                // is the first item with firstLineVisible set.
                canvas.drawRect(left - offsets.left, lineTop, left, lineBottom, paint);
                canvas.drawRect(right, lineTop, right + offsets.right, lineBottom, paint);
            } else if (mode == RecyclerItemDecorationConst.MODE_GRID) {
                // The top and bottom strips extend to right + offsets.right so they also fill the
                // corner beside the right strip.
                canvas.drawRect(left, top - offsets.top, right + offsets.right, top, paint);
                canvas.drawRect(right, top, right + offsets.right, bottom, paint);
                canvas.drawRect(left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            } else {
                // Vertical lines span the parent's inner width minus the insets, not the child's
                // width.
                int lineLeft = parent.getPaddingLeft() + paddingStart;
                int lineRight = parent.getWidth() - parent.getPaddingRight() - paddingEnd;
                canvas.drawRect(lineLeft, top - offsets.top, lineRight, top, paint);
                canvas.drawRect(lineLeft, bottom, lineRight, bottom + offsets.bottom, paint);
            }
        }
    }

    /**
     * Builds the decoration. The pages name the same settings in several ways, so each setting has
     * its names here.
     */
    public static class Builder {

        public Context context;
        /**
         * A single instance: create and build return it, so builder calls made after create still
         * change that decoration.
         */
        public RecyclerViewItemDecoration decoration = new RecyclerViewItemDecoration();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Resolves the colour resource with the context passed to this call.
         */
        public Builder color(Context context, @ColorRes int colorRes) {
            decoration.color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder setColor(Context context, @ColorRes int colorRes) {
            return color(context, colorRes);
        }

        public Builder setColorRes(Context context, @ColorRes int colorRes) {
            return color(context, colorRes);
        }

        /**
         * Takes a colour int directly rather than a resource id.
         */
        public Builder setDividerColor(@ColorInt int color) {
            decoration.color = color;
            return this;
        }

        public Builder thickness(int thickness) {
            decoration.thickness = thickness;
            return this;
        }

        public Builder setThickness(int thickness) {
            return thickness(thickness);
        }

        public Builder setDividerSize(int thickness) {
            return thickness(thickness);
        }

        public Builder setDividerHeight(int thickness) {
            return thickness(thickness);
        }

        public Builder setLineWidth(int thickness) {
            return thickness(thickness);
        }

        public Builder setSpacing(int thickness) {
            return thickness(thickness);
        }

        public Builder paddingStart(int padding) {
            decoration.paddingStart = padding;
            return this;
        }

        public Builder paddingLeft(int padding) {
            return paddingStart(padding);
        }

        public Builder setMarginLeft(int padding) {
            return paddingStart(padding);
        }

        public Builder setStartMargin(int padding) {
            return paddingStart(padding);
        }

        public Builder paddingEnd(int padding) {
            decoration.paddingEnd = padding;
            return this;
        }

        public Builder paddingRight(int padding) {
            return paddingEnd(padding);
        }

        public Builder setMarginRight(int padding) {
            return paddingEnd(padding);
        }

        public Builder setEndMargin(int padding) {
            return paddingEnd(padding);
        }

        public Builder firstLineVisible(boolean visible) {
            decoration.firstLineVisible = visible;
            return this;
        }

        public Builder lastLineVisible(boolean visible) {
            decoration.lastLineVisible = visible;
            return this;
        }

        public Builder setLastLineVisible(boolean visible) {
            return lastLineVisible(visible);
        }

        public Builder setShowLastLine(boolean visible) {
            return lastLineVisible(visible);
        }

        public Builder setDrawLast(boolean visible) {
            return lastLineVisible(visible);
        }

        public Builder setLastItemDivider(boolean visible) {
            return lastLineVisible(visible);
        }

        /**
         * Edges are the lines before the first and after the last item.
         */
        public Builder setShowEdges(boolean visible) {
            // Sets both flags at once, so it overrides any earlier first or last line setting.
            decoration.firstLineVisible = visible;
            decoration.lastLineVisible = visible;
            return this;
        }

        /**
         * One of the RecyclerItemDecorationConst modes.
         */
        public Builder setOrientation(int mode) {
            // Any value other than MODE_UNKNOWN fixes the mode and skips detection from the layout
            // manager.
            decoration.mode = mode;
            return this;
        }

        public RecyclerViewItemDecoration create() {
            return decoration;
        }

        public RecyclerViewItemDecoration build() {
            // Same as create.
            return create();
        }
    }
}
