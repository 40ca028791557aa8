/*
 * Binds the nine views of one CarSelResultAdapter row to its ViewHolder and releases them. The
 * constructor resolves each id in the row and throws if a view is missing or has another type.
 * unbind nulls every field and refuses a second call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarSelResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is the check for a repeated call.
     */
    public CarSelResultAdapter.ViewHolder target;

    @UiThread
    public CarSelResultAdapter$ViewHolder_ViewBinding(CarSelResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.goSeriesLayout = Utils.findRequiredViewAsType(source, R.id.go_car_series, "field 'goSeriesLayout'", LinearLayout.class);
        target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
        target.carSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_series_name, "field 'carSeriesNameTv'", TextView.class);
        target.priceRangeTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_price_range, "field 'priceRangeTv'", TextView.class);
        target.carModelNumTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_model_num, "field 'carModelNumTv'", TextView.class);
        // The monthly-sale container is checked only against ViewGroup; the adapter only toggles
        // its visibility.
        target.monthSaleLayout = Utils.findRequiredViewAsType(source, R.id.car_sel_result_month_sale, "field 'monthSaleLayout'", ViewGroup.class);
        target.monthSaleTitleTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_month_sale_title, "field 'monthSaleTitleTv'", TextView.class);
        target.monthSaleTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_month_sale_text, "field 'monthSaleTv'", TextView.class);
        target.reducePriceTv = Utils.findRequiredViewAsType(source, R.id.car_sel_result_reduce_price, "field 'reducePriceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSelResultAdapter.ViewHolder target = this.target;
        // Throws instead of clearing again once the target is gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goSeriesLayout = null;
        target.carImg = null;
        target.carSeriesNameTv = null;
        target.priceRangeTv = null;
        target.carModelNumTv = null;
        target.monthSaleLayout = null;
        target.monthSaleTitleTv = null;
        target.monthSaleTv = null;
        target.reducePriceTv = null;
    }
}
