package com.wellaren.iyoursuv.ui.customview.flowlayout;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One search history chip; the page's click handler passes the chip text on to the listener.
 */
public class SearchHistoryTextView extends AppCompatTextView {

    public interface OnSearchHistoryClickListener {
        void onSearchHistoryClick(String text);
    }

    public OnSearchHistoryClickListener listener;

    public SearchHistoryTextView(Context context, OnSearchHistoryClickListener listener) {
        super(context);
        this.listener = listener;
    }
}
