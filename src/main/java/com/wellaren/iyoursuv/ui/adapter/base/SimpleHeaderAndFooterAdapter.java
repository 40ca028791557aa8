/*
 * Wraps a list of real items with header and footer views in one RecyclerView adapter. Positions
 * run headers first, then the getRealItemCount() real items, then footers. Subclasses handle only
 * real items, through the Real methods, with positions already shifted past the headers. Each
 * header or footer view has its own view type, keyed in a sparse array, so onCreateViewHolder
 * returns a holder wrapping that exact view and binding skips it. On grid and staggered grid
 * layouts, headers and footers span the full width.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class SimpleHeaderAndFooterAdapter extends RecyclerView.Adapter{
    /**
     * Footer keys start at 4096 so they stay apart from real item types, which must avoid that
     * range.
     */
    public static final int BASE_ITEM_TYPE_FOOTER = 4096;

    /**
     * The keys in both arrays serve as view types and must not collide with each other or with
     * real item types.
     */
    public SparseArrayCompat<View> mHeaderViews = new SparseArrayCompat<View>();
    public SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<View>();

    public void addFooterView(View view){
        // The key is 4096 plus the current footer count: the first footer gets 4096 and the second
        // 4097.
        mFooterViews.put(mFooterViews.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public int getFooterCount() {
        return mFooterViews.size();
    }

    public int getHeaderCount() {
        return mHeaderViews.size();
    }

    public abstract int getRealItemCount();

    public abstract int getRealItemViewType(int position);

    public int getRealPosition(int position) {
        return position - getHeaderCount();
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        // Example with 1 header and 5 real items: position 6 and every position after it is a
        // footer.
        return position >= getHeaderCount() + getRealItemCount();
    }

    public boolean isHeaderOrFooterPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getRealItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // keyAt works here because a header's index in the array equals its adapter position.
            return mHeaderViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Continuing the example, position 6 maps to footer index 6 - 1 - 5 = 0, which is key
            // 4096.
            return mFooterViews.keyAt(position - getHeaderCount() - getRealItemCount());
        }
        return getRealItemViewType(getRealPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup originalLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The earlier lookup is kept for real items, with 1 span as the fallback when
                    // there was none. It receives the full adapter position, headers included.
                    return isHeaderOrFooterPosition(position) ? gridLayoutManager.getSpanCount() : (originalLookup != null ? originalLookup.getSpanSize(position) : 1);
                }
            });
        }
    }

    public abstract void onBindRealViewHolder(RecyclerView.ViewHolder holder, int position);
    
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are shown as they were added and need no binding.
        if (isHeaderOrFooterPosition(position)) {
            return;
        }
        onBindRealViewHolder(holder, getRealPosition(position));
    }

    public abstract RecyclerView.ViewHolder onCreateRealViewHolder(ViewGroup parent, int viewType);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is looked up in both arrays: a header or footer type returns a plain
        // holder around the stored view, and any other type goes to the subclass.
        if (mHeaderViews.get(viewType) != null) {
            return new RecyclerView.ViewHolder(mHeaderViews.get(viewType)) {
            };
        } else if (mFooterViews.get(viewType) != null) {
            return new RecyclerView.ViewHolder(mFooterViews.get(viewType)) {
            };
        }
        return onCreateRealViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Staggered grids have no span lookup, so full width is set on each header or footer view
        // as it attaches, using its position in the current layout.
        if (isHeaderOrFooterPosition(holder.getLayoutPosition())) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }
}
