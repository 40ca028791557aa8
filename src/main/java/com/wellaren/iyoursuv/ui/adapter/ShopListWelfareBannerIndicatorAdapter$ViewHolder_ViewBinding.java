/*
 * Binds the selected and normal views of a ShopListWelfareBannerIndicatorAdapter.ViewHolder by id,
 * as plain Views without a cast, and clears them on unbind. ButterKnife reports a missing view as
 * an error rather than leaving the field null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShopListWelfareBannerIndicatorAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ShopListWelfareBannerIndicatorAdapter.ViewHolder target;

    @UiThread
    public ShopListWelfareBannerIndicatorAdapter$ViewHolder_ViewBinding(ShopListWelfareBannerIndicatorAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.seledView = Utils.findRequiredView(source, R.id.selected_view, "field 'seledView'");
        target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListWelfareBannerIndicatorAdapter.ViewHolder target = this.target;
        // unbind works once; calling it again throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seledView = null;
        target.normalView = null;
    }
}
