/*
 * Wires a CarScoreRVAdapter.ViewHolder to the views of one inflated review item, and later
 * releases them. The constructor looks up every view by resource id inside the given source view
 * and stores it in the matching holder field. unbind clears the same fields so the holder no
 * longer holds the views. Construction must come first, and unbind may run only once per binding,
 * since the stored target is cleared on the first call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleFrameLayout;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ratingbar.RatingBar;

public class CarScoreRVAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept from construction until unbind so the same holder can be cleared later; null means the
     * bindings were already cleared.
     */
    public CarScoreRVAdapter.ViewHolder target;

    /**
     * Must run on the UI thread. Each lookup searches source for the id and casts the view to the
     * field's type. A missing id makes Utils fail with the description string naming the field, so
     * the layout must contain every id listed here.
     */
    @UiThread
    public CarScoreRVAdapter$ViewHolder_ViewBinding(CarScoreRVAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
        target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
        target.mScoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'mScoreBar'", RatingBar.class);
        target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'mTotalScoreTv'", TextView.class);
        target.mStarLvImg = Utils.findRequiredViewAsType(source, R.id.star_lv_img, "field 'mStarLvImg'", ImageView.class);
        target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
        target.mCarPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'mCarPriceTv'", TextView.class);
        target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
        target.mBuyCityTv = Utils.findRequiredViewAsType(source, R.id.buy_city_tv, "field 'mBuyCityTv'", TextView.class);
        target.mFuelConsumptionTv = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_tv, "field 'mFuelConsumptionTv'", TextView.class);
        target.mConsumptionTypeTv = Utils.findRequiredViewAsType(source, R.id.consumption_type_tv, "field 'mConsumptionTypeTv'", TextView.class);
        target.mMostSatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_satisfied_tv, "field 'mMostSatisfiedTv'", TextView.class);
        target.mMostDissatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_dissatisfied_tv, "field 'mMostDissatisfiedTv'", TextView.class);
        target.mPicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'mPicLayout'", RoundAngleFrameLayout.class);
        target.mPicRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'mPicRv'", RecyclerView.class);
        target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
        target.mCommentBtn = Utils.findRequiredViewAsType(source, R.id.comment_btn, "field 'mCommentBtn'", TextView.class);
        target.mFavorImg = Utils.findRequiredViewAsType(source, R.id.favor_img, "field 'mFavorImg'", ImageView.class);
        target.mFavorTv = Utils.findRequiredViewAsType(source, R.id.favor_tv, "field 'mFavorTv'", TextView.class);
        target.mFavorLayout = Utils.findRequiredViewAsType(source, R.id.favor_layout, "field 'mFavorLayout'", LinearLayout.class);
        target.mCheckStateImg = Utils.findRequiredViewAsType(source, R.id.check_state_img, "field 'mCheckStateImg'", ImageView.class);
        target.mCheckStateTv = Utils.findRequiredViewAsType(source, R.id.check_state_tv, "field 'mCheckStateTv'", TextView.class);
        // The gap line and gap view are looked up as plain View, since the adapter only toggles
        // their visibility.
        target.mModifyScoreGapLine = Utils.findRequiredView(source, R.id.modify_score_gap_line, "field 'mModifyScoreGapLine'");
        target.mModifyScoreTv = Utils.findRequiredViewAsType(source, R.id.modify_score_tv, "field 'mModifyScoreTv'", TextView.class);
        target.mModifyScoreLayout = Utils.findRequiredViewAsType(source, R.id.modify_score_layout, "field 'mModifyScoreLayout'", ViewGroup.class);
        target.mModifyScoreGapView = Utils.findRequiredView(source, R.id.modify_score_gap_view, "field 'mModifyScoreGapView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CarScoreRVAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the binding itself no longer refers to the
        // holder.
        this.target = null;

        // Nulls every field set in the constructor, in the same order, so the holder keeps no
        // reference to the item views after unbinding.
        target.mPortraitView = null;
        target.mNicknameTv = null;
        target.mScoreBar = null;
        target.mTotalScoreTv = null;
        target.mStarLvImg = null;
        target.mCarNameTv = null;
        target.mCarPriceTv = null;
        target.mTotalPriceTv = null;
        target.mBuyCityTv = null;
        target.mFuelConsumptionTv = null;
        target.mConsumptionTypeTv = null;
        target.mMostSatisfiedTv = null;
        target.mMostDissatisfiedTv = null;
        target.mPicLayout = null;
        target.mPicRv = null;
        target.mTimeTv = null;
        target.mCommentBtn = null;
        target.mFavorImg = null;
        target.mFavorTv = null;
        target.mFavorLayout = null;
        target.mCheckStateImg = null;
        target.mCheckStateTv = null;
        target.mModifyScoreGapLine = null;
        target.mModifyScoreTv = null;
        target.mModifyScoreLayout = null;
        target.mModifyScoreGapView = null;
    }
}
