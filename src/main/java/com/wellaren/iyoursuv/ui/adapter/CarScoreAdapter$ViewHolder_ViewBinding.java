/*
 * Connects each view of a CarScoreAdapter row to its holder field with ButterKnife and releases
 * them again. The constructor resolves every id against the inflated row. Views used only for
 * clicks or visibility, such as the parent layout and the gap line, are looked up as plain View,
 * while the rest are cast to their widget types. unbind nulls every field so the holder no longer
 * keeps the row's views, then drops the target.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.BlankClickRV;
import com.wellaren.library.view.NicknameView;
import com.wellaren.library.view.PortraitView;

public class CarScoreAdapter$ViewHolder_ViewBinding<T extends CarScoreAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarScoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is stored first so unbind can reach the same instance later.
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the layout has
    // no view with that id, or, for typed lookups, if the view is of another class. The holder's
    // fields must not be private for these assignments to compile.
    target.mParentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout'");
    target.mPortraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'mPortraitImg'", PortraitView.class);
    target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.nickname_view, "field 'mNicknameView'", NicknameView.class);
    target.mCommentNumTv = Utils.findRequiredViewAsType(source, R.id.comment_num_tv, "field 'mCommentNumTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mCarPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'mCarPriceTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mBuyCityTv = Utils.findRequiredViewAsType(source, R.id.buy_city_tv, "field 'mBuyCityTv'", TextView.class);
    target.mFuelConsumptionTv = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_tv, "field 'mFuelConsumptionTv'", TextView.class);
    target.mMostSatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_satisfied_tv, "field 'mMostSatisfiedTv'", TextView.class);
    target.mMostDissatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_dissatisfied_tv, "field 'mMostDissatisfiedTv'", TextView.class);
    target.mStarLvImg = Utils.findRequiredViewAsType(source, R.id.star_lv_img, "field 'mStarLvImg'", ImageView.class);
    target.mPicRv = Utils.findRequiredViewAsType(source, R.id.pic_rv, "field 'mPicRv'", BlankClickRV.class);
    target.mModifyScoreLayout = Utils.findRequiredViewAsType(source, R.id.modify_score_layout, "field 'mModifyScoreLayout'", LinearLayout.class);
    target.mModifyScoreTv = Utils.findRequiredViewAsType(source, R.id.modify_score_tv, "field 'mModifyScoreTv'", TextView.class);
    target.mModifyScoreGapLine = Utils.findRequiredView(source, R.id.modify_score_gap_line, "field 'mModifyScoreGapLine'");
    target.mCheckStateImg = Utils.findRequiredViewAsType(source, R.id.check_state_img, "field 'mCheckStateImg'", ImageView.class);
    target.mCheckStateTv = Utils.findRequiredViewAsType(source, R.id.check_state_tv, "field 'mCheckStateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mParentLayout = null;
    target.mPortraitImg = null;
    target.mNicknameView = null;
    target.mCommentNumTv = null;
    target.mTimeTv = null;
    target.mCarNameTv = null;
    target.mCarPriceTv = null;
    target.mTotalPriceTv = null;
    target.mBuyCityTv = null;
    target.mFuelConsumptionTv = null;
    target.mMostSatisfiedTv = null;
    target.mMostDissatisfiedTv = null;
    target.mStarLvImg = null;
    target.mPicRv = null;
    target.mModifyScoreLayout = null;
    target.mModifyScoreTv = null;
    target.mModifyScoreGapLine = null;
    target.mCheckStateImg = null;
    target.mCheckStateTv = null;

    // Clearing the target last makes this binding single-use, so a new binding object is needed to
    // bind the holder again.
    this.target = null;
  }
}
