/*
 * Looks up each view of the car row holder by id in the row's root view and stores it into the
 * holder's fields, then clears those fields on unbind. ButterKnife.bind in the holder's
 * constructor reaches this class, so binding happens once per holder when the row is created.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class BuyTipsCarAdapter$BuyTipsCarViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which marks the bindings as cleared.
   */
  public BuyTipsCarAdapter.BuyTipsCarViewHolder target;

  @UiThread
  public BuyTipsCarAdapter$BuyTipsCarViewHolder_ViewBinding(
      BuyTipsCarAdapter.BuyTipsCarViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mRecommendTagIv = Utils.findRequiredViewAsType(source, R.id.recommend_tag_iv, "field 'mRecommendTagIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mMainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mMainLayout'", LinearLayout.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mShowAllBtn = Utils.findRequiredViewAsType(source, R.id.show_all_btn, "field 'mShowAllBtn'", TextView.class);
    target.mHideBtn = Utils.findRequiredViewAsType(source, R.id.hide_btn, "field 'mHideBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyTipsCarAdapter.BuyTipsCarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw at the check above.
    this.target = null;

    target.mNameTv = null;
    target.mRecommendTagIv = null;
    target.mPriceTv = null;
    target.mMainLayout = null;
    target.mDivider = null;
    target.mShowAllBtn = null;
    target.mHideBtn = null;
  }
}
