/*
 * Lays out every adapter row side by side in one horizontal LinearLayout inside a
 * HorizontalScrollView, so the whole set scrolls sideways with no recycling. One shared
 * DataSetObserver rebuilds all rows from scratch whenever the adapter reports a change. setAdapter
 * must be called before anything can trigger a rebuild, because fillRows reads the adapter field
 * directly.
 */
package cn.cyvovan.ycyhlive.uikit;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A one-row list that scrolls sideways (the experts' avatars). It shows every row of its adapter
 * and rebuilds them when the adapter's data change.
 */
public class HorizontalListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * Both callbacks rebuild the entire row set; there is no per-row update, so each change builds
     * getCount() new views.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillRows();
        }

        @Override
        public void onInvalidated() {
            fillRows();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering from the old adapter first keeps its later changes from rebuilding
            // rows that now come from the new one.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fillRows();
    }

    /** A tap on a row counts as a tap on the list. */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        // The container fills the scroll view's content, so it must carry the listener too for
        // taps on the rows to reach l.
        container.setOnClickListener(l);
    }

    private void fillRows() {
        // convertView is always passed as null below, so the adapter builds a fresh view for each
        // position on every rebuild.
        container.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, container);
            // A non-clickable row does not consume the tap, letting it fall through to the
            // container and its click listener.
            row.setClickable(false);
            container.addView(row);
        }
    }
}
