package com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that asks its listener for the next page once the last item has come into view
 * while scrolling down. One request at a time: loadComplete ends it; setNoMore or
 * setLoadMoreEnabled(false) stop further requests.
 */
public class FooterLoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mLoadMoreEnabled = true;
    private boolean mNoMore;
    private boolean mLoading;

    public FooterLoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public FooterLoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterLoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only downward scrolls count. Nothing is requested while a request is pending, after
        // setNoMore(true), with loading disabled, or without a listener.
        if (dy <= 0 || mLoading || mNoMore || !mLoadMoreEnabled || mOnLoadMoreListener == null) {
            return;
        }
        // Cannot scroll further down: the last item is fully in view.
        if (!canScrollVertically(1)) {
            // The flag is set before the call, so scrolls during the listener's work cannot
            // request again.
            mLoading = true;
            mOnLoadMoreListener.onLoadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * This must be called after every request, failed ones too. Otherwise no further page is ever
     * requested.
     */
    public void loadComplete() {
        mLoading = false;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
    }
}
