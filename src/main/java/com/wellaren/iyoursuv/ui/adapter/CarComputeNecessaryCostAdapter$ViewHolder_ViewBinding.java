/*
 * Binds a CarComputeNecessaryCostAdapter.ViewHolder to the views of one inflated row and later
 * releases them, in the shape ButterKnife generates for its binding classes. The constructor looks
 * up six views by id, including the tip icon. unbind nulls those fields and the stored holder.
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

public class CarComputeNecessaryCostAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CarComputeNecessaryCostAdapter.ViewHolder a;

    @UiThread
    public CarComputeNecessaryCostAdapter$ViewHolder_ViewBinding(CarComputeNecessaryCostAdapter.ViewHolder viewHolder, View view) {
        this.a = viewHolder;
        // findRequiredViewAsType throws if a view is missing or of the wrong class, and it names
        // the field in its message.
        viewHolder.parentLayout = Utils.findRequiredViewAsType(view, R.id.cost_parent, "field 'parentLayout'", ViewGroup.class);
        viewHolder.costNameTv = Utils.findRequiredViewAsType(view, R.id.cost_name_tv, "field 'costNameTv'", TextView.class);
        viewHolder.costDescTv = Utils.findRequiredViewAsType(view, R.id.cost_desc_tv, "field 'costDescTv'", TextView.class);
        viewHolder.costTipImg = Utils.findRequiredViewAsType(view, R.id.cost_tip_img, "field 'costTipImg'", ImageView.class);
        viewHolder.costTv = Utils.findRequiredViewAsType(view, R.id.cost_tv, "field 'costTv'", TextView.class);
        viewHolder.costMoreTv = Utils.findRequiredViewAsType(view, R.id.cost_more, "field 'costMoreTv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarComputeNecessaryCostAdapter.ViewHolder viewHolder = this.a;
        // Only the first unbind clears anything; after it the stored holder is null, and a repeat
        // call throws.
        if (viewHolder != null) {
            this.a = null;
            viewHolder.parentLayout = null;
            viewHolder.costNameTv = null;
            viewHolder.costDescTv = null;
            viewHolder.costTipImg = null;
            viewHolder.costTv = null;
            viewHolder.costMoreTv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
