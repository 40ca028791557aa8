/*
 * Binds TaFriendshipFragment's parent layout, list and refresh layout into its fields by numeric
 * resource id, and clears them on unbind.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.library.view.listview.LoadMoreListView;

public class TaFriendshipFragment_ViewBinding implements Unbinder {

    public TaFriendshipFragment target;

    @UiThread
    public TaFriendshipFragment_ViewBinding(TaFriendshipFragment target, View source) {
        this.target = target;
        // The lookups use raw integer ids, and each throws an exception naming the field if the
        // inflated view is missing or has another type.
        target.mParentLayout = Utils.findRequiredViewAsType(source, 2131299436, "field 'mParentLayout'", FrameLayout.class);
        target.mShipListView = Utils.findRequiredViewAsType(source, 2131300538, "field 'mShipListView'", LoadMoreListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131299989, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaFriendshipFragment target = this.target;
        // Unbinding works once, and a second call throws. The fields are nulled so the fragment
        // does not keep views past their lifetime.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mParentLayout = null;
        target.mShipListView = null;
        target.mRefreshLayout = null;
    }

}
