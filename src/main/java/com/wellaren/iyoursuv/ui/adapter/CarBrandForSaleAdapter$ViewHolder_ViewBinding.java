/*
 * Wires the text views, the clickable info layout and the divider of a for-sale row holder from
 * the row view, and throws on a missing id or a wrong view type. unbind nulls every field and then
 * the target, so a repeated unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarBrandForSaleAdapter$ViewHolder_ViewBinding<T extends
        CarBrandForSaleAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public CarBrandForSaleAdapter$ViewHolder_ViewBinding(T target,
                                                         View view) {
        this.target = target;
        // findRequiredViewAsType checks each view against the class argument, so the explicit cast
        // cannot fail once the lookup succeeds.
        target.mCarNameTv = (TextView) Utils.findRequiredViewAsType(
                view, R.id.car_name_tv, "field 'mCarNameTv'",
                TextView.class);
        target.mBriefTv = (TextView) Utils.findRequiredViewAsType(
                view, R.id.brief_tv, "field 'mBriefTv'",
                TextView.class);
        target.mGuidePriceTv = (TextView) Utils.findRequiredViewAsType(
                view, R.id.guide_price_tv, "field 'mGuidePriceTv'",
                TextView.class);
        target.mForSaleTv = (TextView) Utils.findRequiredViewAsType(
                view, R.id.for_sale_tv, "field 'mForSaleTv'",
                TextView.class);
        target.mInfoLayout = (LinearLayout) Utils.findRequiredViewAsType(
                view, R.id.info_layout, "field 'mInfoLayout'",
                LinearLayout.class);
        // The divider is found without a type check because the adapter only toggles its
        // visibility, which any View supports.
        target.mListDivider = Utils.findRequiredView(view,
                R.id.list_divider, "field 'mListDivider'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mCarNameTv = null;
        target.mBriefTv = null;
        target.mGuidePriceTv = null;
        target.mForSaleTv = null;
        target.mInfoLayout = null;
        target.mListDivider = null;

        this.target = null;
    }
}
