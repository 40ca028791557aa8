/*
 * Binds the text view and the selection marker of a condition-list row holder from the row view,
 * throwing if either id is missing or has another type. On unbind it nulls both fields and then
 * the target, so a repeated unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarBrandForSaleCondAdapter$ViewHolder_ViewBinding<T extends
        CarBrandForSaleCondAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CarBrandForSaleCondAdapter$ViewHolder_ViewBinding(T target,
                                                             View view) {
        this.target = target;
        target.mItemContentTv = (TextView) Utils.findRequiredViewAsType(
                view, R.id.item_content_tv, "field 'mItemContentTv'",
                TextView.class);
        target.mSeledImg = (ImageView) Utils.findRequiredViewAsType(
                view, R.id.seled_img, "field 'mSeledImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mItemContentTv = null;
        target.mSeledImg = null;
        // Clearing the target last is what makes a second unbind hit the exception above.
        this.target = null;
    }
}
