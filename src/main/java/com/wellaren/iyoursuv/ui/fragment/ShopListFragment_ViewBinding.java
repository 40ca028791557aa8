/*
 * Binds three views from ShopListFragment's layout by id into its public fields, and clears those
 * fields again on unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class ShopListFragment_ViewBinding implements Unbinder {
    public ShopListFragment target;

    @UiThread
    public ShopListFragment_ViewBinding(ShopListFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field when the view is missing or has
        // another type, so the layout and the fields must stay in step.
        target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_rv, "field 'mGoodsRecyclerView'", LoadMoreRecyclerView.class);
        target.mGoodsEmptyNestedView = Utils.findRequiredViewAsType(source, R.id.empty_nested_view, "field 'mGoodsEmptyNestedView'", NestedScrollView.class);
        target.mGoodsContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mGoodsContentLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListFragment target = this.target;
        // Unbinding works once, and a second call throws. Nulling the target first makes that
        // second call fail, and nulling the fields keeps the fragment from holding views after
        // they are destroyed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoodsRecyclerView = null;
        target.mGoodsEmptyNestedView = null;
        target.mGoodsContentLayout = null;
    }
}
