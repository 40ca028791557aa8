/*
 * Binds the eight child views of one sales-rank row to the fields of a
 * CarSaleVolumeRankAdapter.ViewHolder, and clears them again. The constructor finds each view in
 * the row by its id and stores it in the holder. unbind releases those references, and it can run
 * only once per binding.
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

public class CarSaleVolumeRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is set back to null by unbind, which is how a second unbind call
     * is detected.
     */
    public CarSaleVolumeRankAdapter.ViewHolder holder;

    @UiThread
    public CarSaleVolumeRankAdapter$ViewHolder_ViewBinding(CarSaleVolumeRankAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // The lookup fails with an error naming the field if the id is missing from source or the
        // view has another type, so the layout must hold every id below.
        holder.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
        holder.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
        holder.quesPriceTv = Utils.findRequiredViewAsType(source, R.id.ques_price_tv, "field 'quesPriceTv'", TextView.class);
        holder.rankImg = Utils.findRequiredViewAsType(source, R.id.rank_img, "field 'rankImg'", ImageView.class);
        holder.rankTv = Utils.findRequiredViewAsType(source, R.id.rank_tv, "field 'rankTv'", TextView.class);
        holder.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        holder.saleVolumeTv = Utils.findRequiredViewAsType(source, R.id.sale_volume_tv, "field 'saleVolumeTv'", TextView.class);
        // animView is only needed as a plain View, so no type check is made.
        holder.animView = Utils.findRequiredView(source, R.id.anim_view, "field 'animView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CarSaleVolumeRankAdapter.ViewHolder holder = this.holder;
        // A second unbind call throws, because the holder was already cleared the first time.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the holder's fields, so the binding never points at a
        // half-cleared holder.
        this.holder = null;
        holder.carImg = null;
        holder.carNameTv = null;
        holder.quesPriceTv = null;
        holder.rankImg = null;
        holder.rankTv = null;
        holder.priceTv = null;
        holder.saleVolumeTv = null;
        holder.animView = null;
    }
}
