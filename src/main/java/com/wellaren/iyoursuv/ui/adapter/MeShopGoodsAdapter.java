package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows the items of a wrapped adapter as rows of numColumns cells in a ListView (the shop's goods
 * grid inside a load-more list). Changes of the wrapped adapter are passed on, so the caller
 * keeps updating the wrapped adapter only.
 */
public class MeShopGoodsAdapter extends BaseAdapter {

    private Context mContext;
    private ListAdapter mWrappedAdapter;
    /**
     * Must stay at least 1: getCount divides by it, and zero would throw.
     */
    private int mNumColumns = 1;
    private int mLeftRightMargin;

    public MeShopGoodsAdapter(Context context, ListAdapter wrappedAdapter) {
        mContext = context;
        mWrappedAdapter = wrappedAdapter;
        // Forwards both kinds of change, so the list redraws when only the wrapped adapter is
        // updated.
        mWrappedAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /**
     * numColumns must be at least 1. Rows built for another column count are rebuilt in getView.
     */
    public void setNumColumns(int numColumns) {
        mNumColumns = numColumns;
        notifyDataSetChanged();
    }

    /**
     * Space on the left and right of every row, in px.
     */
    public void setLeftRightMargin(int leftRightMargin) {
        // Notifies so that rows already on screen get the new padding.
        mLeftRightMargin = leftRightMargin;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up. Example: 7 items in 3 columns give (7 + 2) / 3 = 3 rows, and the last row
        // holds one item. Zero items give zero rows.
        return (mWrappedAdapter.getCount() + mNumColumns - 1) / mNumColumns;
    }

    /**
     * The wrapped item of the row's first cell.
     */
    @Override
    public Object getItem(int position) {
        // Example: in 3 columns, row 2 returns wrapped item 6.
        return mWrappedAdapter.getItem(position * mNumColumns);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row;
        // A recycled row is reused only if it has exactly mNumColumns children. Rows left from an
        // earlier column count are rebuilt.
        if (convertView instanceof LinearLayout
                && ((LinearLayout) convertView).getChildCount() == mNumColumns) {
            row = (LinearLayout) convertView;
        } else {
            row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.HORIZONTAL);
            // New rows start with invisible placeholders, so the loop below always finds a child
            // at each index.
            for (int i = 0; i < mNumColumns; i++) {
                View empty = new View(mContext);
                empty.setVisibility(View.INVISIBLE);
                row.addView(empty, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        // Set on every call, so a margin change also reaches recycled rows.
        row.setPadding(mLeftRightMargin, 0, mLeftRightMargin, 0);
        for (int i = 0; i < mNumColumns; i++) {
            // Example: row 2 in 3 columns covers wrapped items 6, 7 and 8.
            int itemPosition = position * mNumColumns + i;
            View oldCell = row.getChildAt(i);
            if (itemPosition < mWrappedAdapter.getCount()) {
                // An invisible cell is a plain placeholder View, not a cell the wrapped adapter made.
                View reuse = oldCell.getVisibility() == View.INVISIBLE ? null : oldCell;
                // The wrapped adapter may reuse the view it is given or return a new one.
                View cell = mWrappedAdapter.getView(itemPosition, reuse, row);
                // Only a new view is swapped in. Width 0 with weight 1 keeps every cell an equal
                // share of the row.
                if (cell != oldCell) {
                    row.removeViewAt(i);
                    row.addView(cell, i, new LinearLayout.LayoutParams(0,
                            ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                // A cell that had been hidden is shown again once it holds an item.
                cell.setVisibility(View.VISIBLE);
            } else {
                // Past the last item an invisible placeholder keeps the slot's width, so the cells
                // of a short last row line up with the columns above.
                View empty = new View(mContext);
                empty.setVisibility(View.INVISIBLE);
                row.removeViewAt(i);
                row.addView(empty, i, new LinearLayout.LayoutParams(0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        return row;
    }
}
