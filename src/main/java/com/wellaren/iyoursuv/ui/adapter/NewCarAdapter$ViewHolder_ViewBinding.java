/*
 * Looks up the eleven views of a new-car row and assigns each, cast to its declared type, to
 * NewCarAdapter.ViewHolder; unbind sets them all back to null. The holder's constructor attaches
 * click listeners right after binding, so these lookups must all succeed before that code runs.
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

public class NewCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewCarAdapter.ViewHolder target;

  @UiThread
  public NewCarAdapter$ViewHolder_ViewBinding(NewCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // The parent layout and both buttons are typed as ViewGroup, so the layout may use any
    // container for them, but a plain non-container view with one of these ids throws here.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mCarDetailBtn = Utils.findRequiredViewAsType(source, R.id.car_detail_btn, "field 'mCarDetailBtn'", ViewGroup.class);
    target.mQuesPriceBtn = Utils.findRequiredViewAsType(source, R.id.ques_price_btn, "field 'mQuesPriceBtn'", ViewGroup.class);
    target.mLatestNewsBtn = Utils.findRequiredViewAsType(source, R.id.latest_news_btn, "field 'mLatestNewsBtn'", ImageView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mCarRankTv = Utils.findRequiredViewAsType(source, R.id.car_rank_tv, "field 'mCarRankTv'", TextView.class);
    target.mCarTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'mCarTypeTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    // Each call throws when its id is absent, so new_car_item must contain all eleven ids.
    target.mCarCoverIv = Utils.findRequiredViewAsType(source, R.id.car_cover_iv, "field 'mCarCoverIv'", ImageView.class);
    target.mCarBriefLayout = Utils.findRequiredViewAsType(source, R.id.car_brief_layout, "field 'mCarBriefLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mBriefTv = null;
    target.mCarDetailBtn = null;
    target.mQuesPriceBtn = null;
    target.mLatestNewsBtn = null;
    target.mCarNameTv = null;
    target.mCarRankTv = null;
    target.mCarTypeTv = null;
    target.mPriceTv = null;
    target.mCarCoverIv = null;
    target.mCarBriefLayout = null;
  }
}
