/*
 * Connects the three views of a level-filter row to the public fields of
 * CarFilterLevelAdapter.ViewHolder, and later disconnects them. The constructor finds each view by
 * id inside the source view and casts it to the field's declared type. unbind may run only once;
 * after it runs, the holder no longer references any of its views.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.CarFilterLevelAdapter.ViewHolder;

public class CarFilterLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ViewHolder target;

    @UiThread
    public CarFilterLevelAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
        this.target = target;

        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", ViewGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewHolder target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemImg = null;
        target.itemNameTv = null;
        target.itemLayout = null;
    }
}
