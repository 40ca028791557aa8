/*
 * Connects the name text and selected marker image of a sort row to the fields of
 * CarFilterSortAdapter.ViewHolder, found by id in the row view. unbind clears both fields and the
 * target, and it may be called only once.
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
import com.wellaren.iyoursuv.ui.adapter.CarFilterSortAdapter.ViewHolder;

public class CarFilterSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ViewHolder target;

    @UiThread
    public CarFilterSortAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.selectedImg = Utils.findRequiredViewAsType(source, R.id.selected_img, "field 'selectedImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolder target = this.target;
        // Because target was nulled on the first unbind, a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.selectedImg = null;
    }
}
