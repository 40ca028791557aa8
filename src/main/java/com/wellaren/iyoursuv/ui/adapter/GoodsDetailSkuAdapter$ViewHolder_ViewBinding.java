/*
 * Binds a SKU row holder's title text and its flow layout of option tags to views in the row, and
 * clears both fields on unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.flowlayout.FlowLayout;

public class GoodsDetailSkuAdapter$ViewHolder_ViewBinding implements Unbinder {
    public GoodsDetailSkuAdapter.ViewHolder target;

    @UiThread
    public GoodsDetailSkuAdapter$ViewHolder_ViewBinding(GoodsDetailSkuAdapter.ViewHolder target, View source) {
        this.target = target;
        // Throws if either view is absent or not of the requested type.
        target.skuTitleTv = Utils.findRequiredViewAsType(source, 2131300609, "field 'skuTitleTv'", TextView.class);
        target.skuLayout = Utils.findRequiredViewAsType(source, 2131300606, "field 'skuLayout'", FlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailSkuAdapter.ViewHolder target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.skuTitleTv = null;
            target.skuLayout = null;
        }
    }
}
