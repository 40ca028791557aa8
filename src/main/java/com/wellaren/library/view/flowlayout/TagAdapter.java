package com.wellaren.library.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * The tags of a TagFlowLayout: one view per item of the list.
 */
public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public int getCount() {
        // A null list counts as empty.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // There is no null check here, so only call this with a position below getCount.
        return mTagDatas.get(position);
    }

    /**
     * The view of the tag at this position; its layout params (if any) give its margins.
     */
    public abstract View getView(FlowLayout parent, int position, T t);
}
