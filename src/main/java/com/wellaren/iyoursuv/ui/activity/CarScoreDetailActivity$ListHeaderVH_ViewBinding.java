/*
 * Binds the views of the score header holder for ButterKnife: the constructor resolves each id in
 * the inflated header to a typed field of the holder, and unbind sets every one of those fields
 * back to null. The holder's constructor reaches this class by calling ButterKnife.bind. Each
 * field assigned in the constructor has a matching null assignment in unbind, so a field added to
 * one side must also be added to the other.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.ShareChannelView;
import com.wellaren.library.view.ratingbar.RatingBar;

public class CarScoreDetailActivity$ListHeaderVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; kept until unbind so it can null them, and null afterward
   * marks the binding as released.
   */
  public CarScoreDetailActivity.ListHeaderVH target;

  @UiThread
  public CarScoreDetailActivity$ListHeaderVH_ViewBinding(CarScoreDetailActivity.ListHeaderVH target,
      View source) {
    // The target is stored first so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws an exception naming the field when its id is missing from the source or
    // the view has another type, so the header layout must hold all of these ids.
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portrait_view, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mStarLvImg = Utils.findRequiredViewAsType(source, R.id.star_lv_img, "field 'mStarLvImg'", ImageView.class);
    // The pager layout is bound as a plain ViewGroup, separate from the pager on the next line, so
    // the whole image block can be shown or hidden as one.
    target.mImgPagerLayout = Utils.findRequiredViewAsType(source, R.id.img_pager_layout, "field 'mImgPagerLayout'", ViewGroup.class);
    target.mImgVP2 = Utils.findRequiredViewAsType(source, R.id.img_vp2, "field 'mImgVP2'", ViewPager2.class);
    target.mImgIndicatorTv = Utils.findRequiredViewAsType(source, R.id.img_indicator_tv, "field 'mImgIndicatorTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mCarPriceTv = Utils.findRequiredViewAsType(source, R.id.car_price_tv, "field 'mCarPriceTv'", TextView.class);
    target.mBuyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'mBuyTimeTv'", TextView.class);
    target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.total_price_tv, "field 'mTotalPriceTv'", TextView.class);
    target.mFuelConsumptionTv = Utils.findRequiredViewAsType(source, R.id.fuel_consumption_tv, "field 'mFuelConsumptionTv'", TextView.class);
    // The header and footer consumption labels are separate fields, so each one can be relabelled
    // on its own.
    target.mHeaderConsumptionTypeTv = Utils.findRequiredViewAsType(source, R.id.header_consumption_type_tv, "field 'mHeaderConsumptionTypeTv'", TextView.class);
    target.mFooterConsumptionTypeTv = Utils.findRequiredViewAsType(source, R.id.footer_consumption_type_tv, "field 'mFooterConsumptionTypeTv'", TextView.class);
    target.mBuyCityTv = Utils.findRequiredViewAsType(source, R.id.buy_city_tv, "field 'mBuyCityTv'", TextView.class);
    target.mMostSatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_satisfied_tv, "field 'mMostSatisfiedTv'", TextView.class);
    target.mMostDissatisfiedTv = Utils.findRequiredViewAsType(source, R.id.most_dissatisfied_tv, "field 'mMostDissatisfiedTv'", TextView.class);
    target.mOutwardTv = Utils.findRequiredViewAsType(source, R.id.outward_tv, "field 'mOutwardTv'", TextView.class);
    target.mOutwardDescTv = Utils.findRequiredViewAsType(source, R.id.outward_desc_tv, "field 'mOutwardDescTv'", TextView.class);
    target.mFuelTv = Utils.findRequiredViewAsType(source, R.id.fuel_tv, "field 'mFuelTv'", TextView.class);
    target.mFuelDescTv = Utils.findRequiredViewAsType(source, R.id.fuel_desc_tv, "field 'mFuelDescTv'", TextView.class);
    target.mSpaceTv = Utils.findRequiredViewAsType(source, R.id.space_tv, "field 'mSpaceTv'", TextView.class);
    target.mSpaceDescTv = Utils.findRequiredViewAsType(source, R.id.space_desc_tv, "field 'mSpaceDescTv'", TextView.class);
    target.mComfortTv = Utils.findRequiredViewAsType(source, R.id.comfort_tv, "field 'mComfortTv'", TextView.class);
    target.mComfortDescTv = Utils.findRequiredViewAsType(source, R.id.comfort_desc_tv, "field 'mComfortDescTv'", TextView.class);
    target.mDrivingTv = Utils.findRequiredViewAsType(source, R.id.driving_tv, "field 'mDrivingTv'", TextView.class);
    target.mDrivingDescTv = Utils.findRequiredViewAsType(source, R.id.driving_desc_tv, "field 'mDrivingDescTv'", TextView.class);
    target.mTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.total_score_tv, "field 'mTotalScoreTv'", TextView.class);
    // RatingBar here is the library view imported above, not the platform widget of the same name.
    target.mScoreBar = Utils.findRequiredViewAsType(source, R.id.score_bar, "field 'mScoreBar'", RatingBar.class);
    target.mOutwardScore = Utils.findRequiredViewAsType(source, R.id.outward_score, "field 'mOutwardScore'", TextView.class);
    target.mFuelScore = Utils.findRequiredViewAsType(source, R.id.fuel_score, "field 'mFuelScore'", TextView.class);
    target.mSpaceScore = Utils.findRequiredViewAsType(source, R.id.space_score, "field 'mSpaceScore'", TextView.class);
    target.mComfortScore = Utils.findRequiredViewAsType(source, R.id.comfort_score, "field 'mComfortScore'", TextView.class);
    target.mDrivingScore = Utils.findRequiredViewAsType(source, R.id.driving_score, "field 'mDrivingScore'", TextView.class);
    target.mShareChannelView = Utils.findRequiredViewAsType(source, R.id.share_channel_view, "field 'mShareChannelView'", ShareChannelView.class);
    // The stub itself is bound, not what it would inflate; its content is created later on demand.
    target.mRefCarStub = Utils.findRequiredViewAsType(source, R.id.ref_car_stub, "field 'mRefCarStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreDetailActivity.ListHeaderVH target = this.target;
    // A second call to unbind reaches this throw, because the first call cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so once released the binding holds no link to
    // the holder.
    this.target = null;

    // Fields are cleared in the order they were assigned, which lets the views be collected even
    // if the holder itself stays reachable.
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mTimeTv = null;
    target.mStarLvImg = null;
    target.mImgPagerLayout = null;
    target.mImgVP2 = null;
    target.mImgIndicatorTv = null;
    target.mCarNameTv = null;
    target.mCarPriceTv = null;
    target.mBuyTimeTv = null;
    target.mTotalPriceTv = null;
    target.mFuelConsumptionTv = null;
    target.mHeaderConsumptionTypeTv = null;
    target.mFooterConsumptionTypeTv = null;
    target.mBuyCityTv = null;
    target.mMostSatisfiedTv = null;
    target.mMostDissatisfiedTv = null;
    target.mOutwardTv = null;
    target.mOutwardDescTv = null;
    target.mFuelTv = null;
    target.mFuelDescTv = null;
    target.mSpaceTv = null;
    target.mSpaceDescTv = null;
    target.mComfortTv = null;
    target.mComfortDescTv = null;
    target.mDrivingTv = null;
    target.mDrivingDescTv = null;
    target.mTotalScoreTv = null;
    target.mScoreBar = null;
    target.mOutwardScore = null;
    target.mFuelScore = null;
    target.mSpaceScore = null;
    target.mComfortScore = null;
    target.mDrivingScore = null;
    target.mShareChannelView = null;
    target.mRefCarStub = null;
  }
}
