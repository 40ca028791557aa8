/*
 * Binds the two views of the refresh row, its container and its text, to a RefreshVH. unbind()
 * clears them once and throws on any later call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsListOfMainAdapter$RefreshVH_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind().
     */
    public NewsListOfMainAdapter.RefreshVH target;

    @UiThread
    public NewsListOfMainAdapter$RefreshVH_ViewBinding(NewsListOfMainAdapter.RefreshVH target, View source) {
        this.target = target;

        // Both views must be present under source; the container may be any ViewGroup.
        target.mNewsRefreshLayout = Utils.findRequiredViewAsType(source, 2131299175, "field 'mNewsRefreshLayout'", ViewGroup.class);
        target.mNewsRefreshTv = Utils.findRequiredViewAsType(source, 2131299176, "field 'mNewsRefreshTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListOfMainAdapter.RefreshVH target = this.target;
        // Guards against double release, which would otherwise be silent.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mNewsRefreshLayout = null;
            target.mNewsRefreshTv = null;
        }
    }
}
