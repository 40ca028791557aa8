/*
 * Wraps another RecyclerView adapter, placing header views before its rows and footer views after
 * them. Positions fall in three ranges: headers, then the wrapped rows shifted by the header
 * count, then footers. Each added view gets its own view type so onCreateViewHolder can return it
 * in a plain holder. Body rows are created and bound by the wrapped adapter, and grid and
 * staggered layouts are made to give headers and footers the full width.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView header and footer appender
 */
public class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types start at 2048 and footer types at 4096, so the n-th header is type 2048 + n.
     * The wrapped adapter's view types must avoid these values, or its rows would be taken for
     * headers or footers.
     */
    private static final int BASE_TYPE_HEADER = 1 << 11;
    private static final int BASE_TYPE_FOOTER = 1 << 12;

    @NonNull
    public RecyclerView.Adapter wrappedAdapter;

    @NonNull
    public SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    @NonNull
    public SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    public HeaderAndFooterAdapter(@NonNull RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    public void addHeaderView(View view) {
        // The key is the current size, so headers appear in the order added; after
        // clearHeaderViews the numbering restarts at 2048.
        headerViews.put(BASE_TYPE_HEADER + headerViews.size(), view);
    }

    public void clearHeaderViews() {
        headerViews.clear();
    }

    public void addFooterView(View view) {
        footerViews.put(BASE_TYPE_FOOTER + footerViews.size(), view);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }

    public final boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    /**
     * E.g. with 2 headers, list position 5 is wrapped position 3.
     */
    public final int toWrappedPosition(int headerPosition) {
        return headerPosition - getHeaderCount();
    }

    public final boolean isFooterPosition(int position) {
        return position >= getHeaderCount() + getWrappedItemCount();
    }

    public final int getWrappedItemCount() {
        return wrappedAdapter.getItemCount();
    }

    public final boolean isHeaderOrFooterPosition(int position) {
        return isHeaderPosition(position) || isFooterPosition(position);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getWrappedItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // The footer index is the position minus headers and body rows: with 2 headers and 10
            // rows, position 12 is footer 0.
            return footerViews.keyAt(position - getHeaderCount() - getWrappedItemCount());
        }
        return wrappedAdapter.getItemViewType(toWrappedPosition(position));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The layout's current lookup is kept so body rows still get their old span sizes.
            final GridLayoutManager.SpanSizeLookup originalLookup = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderOrFooterPosition(position)) {
                        return gridManager.getSpanCount();
                    } else if (originalLookup != null) {
                        return originalLookup.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeaderOrFooterPosition(position)) {
            // Header and footer holders are not bound; their views are shown as they were added.
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, toWrappedPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A view type is checked against headers first, then footers, and only otherwise created
        // by the wrapped adapter.
        if (headerViews.get(viewType) != null) {
            return new RecyclerView.ViewHolder(headerViews.get(viewType)) {
            };
        } else if (footerViews.get(viewType) != null) {
            return new RecyclerView.ViewHolder(footerViews.get(viewType)) {
            };
        }
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so full width is set on each header or footer's
        // layout params when it is attached.
        if (isHeaderOrFooterPosition(holder.getLayoutPosition())) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                p.setFullSpan(true);
            }
        }
    }
}
