/*
 * Binds and later clears the three view fields of the turns grid cell holder, looking each up by
 * ID under the cell's root view.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSeriesTurnsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CarSeriesTurnsGridAdapter.ViewHolder target;

    @UiThread
    public CarSeriesTurnsGridAdapter$ViewHolder_ViewBinding(
            CarSeriesTurnsGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing ID or a view of another type throws when the cell is created.
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    }

    /**
     * Throws if already unbound, and nulls the holder's view fields after first dropping its own
     * reference.
     */
    @Override
    @CallSuper
    public void unbind() {
        CarSeriesTurnsGridAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parentLayout = null;
        target.iconImg = null;
        target.nameTv = null;
    }
}
