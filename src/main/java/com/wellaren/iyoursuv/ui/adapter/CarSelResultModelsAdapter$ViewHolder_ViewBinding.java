/*
 * Binds and releases the name and price text views of CarSelResultModelsAdapter.ViewHolder;
 * ButterKnife.bind locates this class by the holder's name plus _ViewBinding, so both names must
 * stay in step.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Binds CarSelResultModelsAdapter.ViewHolder's views, in the shape ButterKnife 8 generates (nothing generated it here).
 */
public class CarSelResultModelsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CarSelResultModelsAdapter.ViewHolder target;

    @UiThread
    public CarSelResultModelsAdapter$ViewHolder_ViewBinding(CarSelResultModelsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the view id is missing from the row layout or the view is not a
        // TextView.
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'",
                TextView.class);
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSelResultModelsAdapter.ViewHolder target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNameTv = null;
        target.priceTv = null;
    }
}
