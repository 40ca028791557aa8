/*
 * Connects a CarComputeInsuranceAdapter.ViewHolder to the views of one inflated row and later
 * detaches them, in the form ButterKnife.bind uses for its generated bindings. The constructor
 * fills the six holder fields from the row view. unbind clears those fields and the stored holder,
 * and it succeeds only once per binding.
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

public class CarComputeInsuranceAdapter$ViewHolder_ViewBinding implements Unbinder {
    public CarComputeInsuranceAdapter.ViewHolder a;

    @UiThread
    public CarComputeInsuranceAdapter$ViewHolder_ViewBinding(CarComputeInsuranceAdapter.ViewHolder viewHolder, View view) {
        this.a = viewHolder;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name appears in that error.
        viewHolder.parentLayout = Utils.findRequiredViewAsType(view, R.id.cost_parent, "field 'parentLayout'", ViewGroup.class);
        viewHolder.selectedMarkImg = Utils.findRequiredViewAsType(view, R.id.cost_selected, "field 'selectedMarkImg'", ImageView.class);
        viewHolder.costNameTv = Utils.findRequiredViewAsType(view, R.id.cost_name_tv, "field 'costNameTv'", TextView.class);
        viewHolder.costDescTv = Utils.findRequiredViewAsType(view, R.id.cost_desc_tv, "field 'costDescTv'", TextView.class);
        viewHolder.costTv = Utils.findRequiredViewAsType(view, R.id.cost_tv, "field 'costTv'", TextView.class);
        viewHolder.costMoreTv = Utils.findRequiredViewAsType(view, R.id.cost_more, "field 'costMoreTv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarComputeInsuranceAdapter.ViewHolder viewHolder = this.a;
        // A null holder means unbind already ran, so a second call falls through to the exception
        // below.
        if (viewHolder != null) {
            this.a = null;
            viewHolder.parentLayout = null;
            viewHolder.selectedMarkImg = null;
            viewHolder.costNameTv = null;
            viewHolder.costDescTv = null;
            viewHolder.costTv = null;
            viewHolder.costMoreTv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
