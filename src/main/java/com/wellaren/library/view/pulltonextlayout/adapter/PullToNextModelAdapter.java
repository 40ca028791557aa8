/*
 * Holds the caller's list of page models by reference and relays notifyDataSetChanged to every
 * DataSetObserver registered here through a DataSetObservable.
 */
package com.wellaren.library.view.pulltonextlayout.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.wellaren.library.view.pulltonextlayout.model.PullToNextModel;

import java.util.List;

/**
 * The pages of a PullToNextLayout, in order. The list is the caller's; after changing it, call
 * notifyDataSetChanged.
 */
public class PullToNextModelAdapter {

    private final Context mContext;
    private final List<PullToNextModel> mDatas;
    private final DataSetObservable mObservable = new DataSetObservable();

    public PullToNextModelAdapter(Context context, List<PullToNextModel> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The list must be non-null and position in 0..getCount()-1, or List.get throws.
     */
    public PullToNextModel getItem(int position) {
        return mDatas.get(position);
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
