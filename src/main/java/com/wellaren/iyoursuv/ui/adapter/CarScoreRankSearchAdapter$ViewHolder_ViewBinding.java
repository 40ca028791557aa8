/*
 * Binds the five views of one CarScoreRankSearchAdapter row to its ViewHolder fields and releases
 * them again. The constructor resolves each id in the row view and throws if a view is missing or
 * has the wrong type. unbind nulls the fields and throws if it is called a second time.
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

public class CarScoreRankSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    public CarScoreRankSearchAdapter.ViewHolder target;

    @UiThread
    public CarScoreRankSearchAdapter$ViewHolder_ViewBinding(CarScoreRankSearchAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
        target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_score_car_name, "field 'mCarNameTv'", TextView.class);
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.car_score_tv, "field 'mScoreTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.car_score_price_tv, "field 'mPriceTv'", TextView.class);
        target.mScoreNumTv = Utils.findRequiredViewAsType(source, R.id.car_score_num_tv, "field 'mScoreNumTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarScoreRankSearchAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCarImg = null;
        target.mCarNameTv = null;
        target.mScoreTv = null;
        target.mPriceTv = null;
        target.mScoreNumTv = null;
    }
}
