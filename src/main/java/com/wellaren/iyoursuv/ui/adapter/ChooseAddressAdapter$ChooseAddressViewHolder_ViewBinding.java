/*
 * Binds a ChooseAddressAdapter row holder's clickable container and its name, phone and address
 * text views to the views with matching ids in the row view. unbind nulls those four fields and
 * the stored target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChooseAddressAdapter$ChooseAddressViewHolder_ViewBinding<T extends ChooseAddressAdapter.ChooseAddressViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup fails if its id is missing or the view is of another type, so a row layout
     * without any of the four ids cannot be bound.
     */
    public ChooseAddressAdapter$ChooseAddressViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.itemView = Utils.findRequiredViewAsType(view, R.id.item_view, "field 'itemView'", RelativeLayout.class);
        target.nameTv = Utils.findRequiredViewAsType(view, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.itemView = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;

        this.target = null;
    }
}
