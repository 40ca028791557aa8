/*
 * Binds the indicator holder's selected and normal views by ID and clears them on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarTopicListBannerIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CarTopicListBannerIndicatorAdapter.ViewHolder target;

    @UiThread
    public CarTopicListBannerIndicatorAdapter$ViewHolder_ViewBinding(
            CarTopicListBannerIndicatorAdapter.ViewHolder target, View source) {
        this.target = target;

        // Both are fetched as plain views, since the adapter only changes their visibility and
        // background.
        target.seledView = Utils.findRequiredView(source, R.id.sel_view, "field 'seledView'");
        target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
    }

    /**
     * Nulls both fields and throws if the bindings were already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarTopicListBannerIndicatorAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seledView = null;
        target.normalView = null;
    }
}
