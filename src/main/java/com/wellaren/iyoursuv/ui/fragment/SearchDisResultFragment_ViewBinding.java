/*
 * Connects a search-results fragment to three views in its layout: a sort list, a load-more result
 * list and the container around the list. The constructor looks each one up by id into the
 * fragment's fields. unbind() clears those fields so the fragment stops holding the views, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class SearchDisResultFragment_ViewBinding implements Unbinder {

    public SearchDisResultFragment target;

    @UiThread
    public SearchDisResultFragment_ViewBinding(SearchDisResultFragment target, View source) {
        this.target = target;

        target.mSortRV = Utils.findRequiredViewAsType(source, R.id.sort_list, "field 'mSortRV'", RecyclerView.class);
        target.mSearchListView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mSearchListView'", LoadMoreRecyclerView.class);
        // Typed as a plain ViewGroup, so this id may belong to any container class in the layout.
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchDisResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSortRV = null;
        target.mSearchListView = null;
        target.mListLayout = null;
    }
}
