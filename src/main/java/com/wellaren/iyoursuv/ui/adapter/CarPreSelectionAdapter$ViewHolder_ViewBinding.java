/*
 * Looks up the three views of a CarPreSelectionAdapter ViewHolder by id in its row view and stores
 * them in the holder's fields; unbind nulls them and the target. A missing id or a view of another
 * class fails at construction with a message naming the field, and since target is null after the
 * first unbind, a second call throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarPreSelectionAdapter$ViewHolder_ViewBinding<T extends CarPreSelectionAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CarPreSelectionAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
        target.carSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'carSeriesNameTv'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.carImg = null;
        target.carSeriesNameTv = null;
        target.itemLayout = null;

        this.target = null;
    }
}
