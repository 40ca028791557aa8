/*
 * Connects a gift-box award row holder to its nine child views: the constructor finds each by id,
 * checks its type and stores it in the matching holder field, and unbind sets all nine back to
 * null so the row's views are no longer held through the holder. The holder's own ButterKnife.bind
 * call reaches this class through the holder's binary name.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class GiftBoxAwardGlanceAdapter$GiftBoxAwardGlanceViewHolder_ViewBinding implements Unbinder {
  public GiftBoxAwardGlanceAdapter.GiftBoxAwardGlanceViewHolder target;

  @UiThread
  public GiftBoxAwardGlanceAdapter$GiftBoxAwardGlanceViewHolder_ViewBinding(GiftBoxAwardGlanceAdapter.GiftBoxAwardGlanceViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, and the quoted field name appears in
    // the error message; the star view must be the custom RefitStarsView.
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgIv'", ImageView.class);
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.iv_component_pic, "field 'mComponentPic'", ImageView.class);
    target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.rrv_stars_view, "field 'mRefitStarsView'", RefitStarsView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.tv_component_name, "field 'mComponentNameTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTv'", TextView.class);
    target.mComponentLayout = Utils.findRequiredViewAsType(source, R.id.rl_component_layout, "field 'mComponentLayout'", RelativeLayout.class);
    target.mCoinPic = Utils.findRequiredViewAsType(source, R.id.iv_coin_pic, "field 'mCoinPic'", ImageView.class);
    target.mCoinNameTv = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'mCoinNameTv'", TextView.class);
    target.mCoinLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_coin, "field 'mCoinLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBoxAwardGlanceAdapter.GiftBoxAwardGlanceViewHolder target = this.target;
    // Unbinding twice is rejected, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBgIv = null;
    target.mComponentPic = null;
    target.mRefitStarsView = null;
    target.mComponentNameTv = null;
    target.mCountTv = null;
    target.mComponentLayout = null;
    target.mCoinPic = null;
    target.mCoinNameTv = null;
    target.mCoinLayout = null;
  }
}
