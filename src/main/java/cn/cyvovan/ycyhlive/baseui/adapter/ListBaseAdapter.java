/*
 * Keeps rows in mDatas and adds at most one extra row: a single reused TextView footer whose text
 * comes from the load state and a separate loading flag. A caller sets the flag with
 * setFooterViewLoading while fetching a page and clears it by reporting the outcome through
 * setState. getCount decides from the state whether the footer row exists, and getView sends any
 * position past the data to the footer. Every data change calls notifyDataSetChanged so the list
 * redraws.
 */
package cn.cyvovan.ycyhlive.baseui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the paged lists. Past the data rows it shows one footer row whose text follows
 * the load state: {@link #STATE_LOAD_MORE} more pages follow, {@link #STATE_NO_MORE} the last page
 * came, {@link #STATE_NETWORK_ERROR} the next page failed. Subclasses draw a data row in
 * {@link #getRealView(int, View, ViewGroup)}.
 */
public class ListBaseAdapter<T> extends BaseAdapter {

    public static final int STATE_EMPTY_ITEM = 0;
    public static final int STATE_LOAD_MORE = 1;
    public static final int STATE_NO_MORE = 2;
    public static final int STATE_NO_DATA = 3;
    public static final int STATE_LESS_ONE_PAGE = 4;
    public static final int STATE_NETWORK_ERROR = 5;

    /**
     * Starts as STATE_LESS_ONE_PAGE, so a fresh adapter shows its rows with no footer.
     */
    protected int state = STATE_LESS_ONE_PAGE;

    /**
     * context and mContext, inflater and mInflater hold the same objects; the one-argument
     * constructor sets both names, and the no-argument one leaves all four null.
     */
    protected Context context;
    protected Context mContext;
    protected LayoutInflater inflater;
    protected LayoutInflater mInflater;

    protected ArrayList<T> mDatas = new ArrayList<T>();

    private TextView footerView;
    private boolean footerLoading;

    public ListBaseAdapter() {
    }

    public ListBaseAdapter(Context context) {
        this.context = context;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mInflater = this.inflater;
    }

    public void setState(int state) {
        this.state = state;
        // A new state ends the loading display, so the next bind of the footer shows the state's
        // text instead of the loading text.
        this.footerLoading = false;
    }

    public int getState() {
        return state;
    }

    /** The data rows plus the footer row, which every state but {@link #STATE_LESS_ONE_PAGE} shows. */
    @Override
    public int getCount() {
        // STATE_NO_DATA forces a single row; when mDatas is empty, position 0 lies past the data
        // and so becomes the footer with the no-data text.
        if (state == STATE_NO_DATA) {
            return 1;
        }
        if (state == STATE_LESS_ONE_PAGE) {
            return mDatas.size();
        }
        // Example: 10 rows in STATE_LOAD_MORE give a count of 11, and position 10 is the footer.
        return mDatas.size() + 1;
    }

    public int getDataSize() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // The footer position has no item and yields null here, while getItemData throws for the
        // same position.
        return position < mDatas.size() ? mDatas.get(position) : null;
    }

    public T getItemData(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public ArrayList<T> getData() {
        return mDatas;
    }

    public void addData(List<T> data) {
        if (data != null) {
            mDatas.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Shows these items in place of the ones shown. */
    public void setItems(List<T> items) {
        mDatas.clear();
        mDatas.addAll(items);
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        mDatas.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(T item) {
        mDatas.remove(item);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void clear() {
        clearData();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position >= mDatas.size()) {
            return getFooterView(parent.getContext());
        }
        // The footer is one shared view; if the list offers it for recycling into a data row, it
        // is dropped so getRealView builds a fresh row rather than turning the footer into data.
        if (convertView == footerView) {
            convertView = null;
        }
        return getRealView(position, convertView, parent);
    }

    protected View getRealView(int position, View convertView, ViewGroup parent) {
        // Subclasses override this to draw a data row; the base builds nothing.
        return null;
    }

    public View getFooterView() {
        return footerView;
    }

    private View getFooterView(Context ctx) {
        if (footerView == null) {
            footerView = new TextView(ctx);
            footerView.setGravity(Gravity.CENTER);
            // 12 dp in pixels: at density 2.0 the padding is 24 px, and the int cast truncates
            // fractional results.
            int padding = (int) (12 * ctx.getResources().getDisplayMetrics().density);
            footerView.setPadding(padding, padding, padding, padding);
            footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerView.setText(footerText());
        return footerView;
    }

    private String footerText() {
        // The loading flag wins over the state, so even in STATE_NO_MORE the footer shows loading
        // until setState clears the flag.
        if (footerLoading) {
            return "加载中...";
        }
        switch (state) {
            case STATE_LOAD_MORE:
                return "加载更多";
            case STATE_NO_MORE:
                return "已经全部加载完毕";
            case STATE_NETWORK_ERROR:
                return "加载失败，上拉重试";
            case STATE_NO_DATA:
            case STATE_EMPTY_ITEM:
                return "暂无数据";
            // STATE_LESS_ONE_PAGE and unknown states get empty text; for STATE_LESS_ONE_PAGE the
            // footer is not counted as a row anyway.
            default:
                return "";
        }
    }

    /** Whether the next page is being requested (the footer shows loading). */
    public boolean isLoading() {
        return footerLoading;
    }

    /** Shows the footer as loading while the next page is requested. */
    public void setFooterViewLoading() {
        footerLoading = true;
        // A footer never drawn has nothing to update; getFooterView reads the flag when it first
        // builds the view.
        if (footerView != null) {
            footerView.setText(footerText());
        }
    }
}
