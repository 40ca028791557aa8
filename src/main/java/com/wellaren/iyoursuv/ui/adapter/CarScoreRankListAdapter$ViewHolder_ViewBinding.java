/*
 * Links the views of one CarScoreRankListAdapter row to its ViewHolder fields and later releases
 * them. The constructor looks up ten views by id in the inflated row and assigns each one to the
 * holder. It fails fast when a view is missing or has the wrong type. unbind clears the same
 * fields and may run only once per binding.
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
import com.wellaren.library.view.ratingbar.RatingBar;

/**
 * Implements ButterKnife's Unbinder so that the bound holder can be released.
 */
public class CarScoreRankListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. It becomes null after unbind, and that null is how a second unbind is
     * detected.
     */
    public CarScoreRankListAdapter.ViewHolder target;

    @UiThread
    public CarScoreRankListAdapter$ViewHolder_ViewBinding(CarScoreRankListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mRankImg = Utils.findRequiredViewAsType(source, R.id.car_score_rank_img, "field 'mRankImg'", ImageView.class);
        target.mRankTv = Utils.findRequiredViewAsType(source, R.id.car_score_rank_tv, "field 'mRankTv'", TextView.class);
        target.mCarImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'mCarImg'", ImageView.class);
        target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_score_car_name, "field 'mCarNameTv'", TextView.class);
        target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.car_score_tv, "field 'mScoreTv'", TextView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.car_score_price_tv, "field 'mPriceTv'", TextView.class);
        target.quesPriceTv = Utils.findRequiredViewAsType(source, R.id.car_score_ques_price, "field 'quesPriceTv'", TextView.class);
        target.mScoreNumTv = Utils.findRequiredViewAsType(source, R.id.car_score_num_tv, "field 'mScoreNumTv'", TextView.class);
        target.mScoreBar = Utils.findRequiredViewAsType(source, R.id.car_score_bar, "field 'mScoreBar'", RatingBar.class);
        // animView is bound as a plain View, so no type check applies to it.
        target.animView = Utils.findRequiredView(source, R.id.anim_view, "field 'animView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CarScoreRankListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated call hits the exception above rather
        // than clearing the fields twice.
        this.target = null;

        target.mRankImg = null;
        target.mRankTv = null;
        target.mCarImg = null;
        target.mCarNameTv = null;
        target.mScoreTv = null;
        target.mPriceTv = null;
        target.quesPriceTv = null;
        target.mScoreNumTv = null;
        target.mScoreBar = null;
        target.animView = null;
    }
}
