/*
 * Binds a NewsToolBarAdapter.ViewHolder's three public view fields to views inside one row, and
 * clears them again. ButterKnife.bind in the holder's constructor reaches this class by the
 * holder's class name. Each lookup throws, naming the field, if the view is missing or has the
 * wrong type.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsToolBarAdapter$ViewHolder_ViewBinding implements Unbinder {
    public NewsToolBarAdapter.ViewHolder target;

    @UiThread
    public NewsToolBarAdapter$ViewHolder_ViewBinding(NewsToolBarAdapter.ViewHolder target, View source) {
        this.target = target;

        target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsToolBarAdapter.ViewHolder target = this.target;
        // target is set to null right after this check, so any second unbind call throws here
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.iconImg = null;
        target.nameTv = null;
    }
}
