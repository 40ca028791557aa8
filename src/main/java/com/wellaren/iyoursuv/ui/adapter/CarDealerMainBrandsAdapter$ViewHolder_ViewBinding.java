/*
 * Fills the view fields of a CarDealerMainBrandsAdapter.ViewHolder from one inflated row and
 * clears them again on unbind. The constructor looks up each id in source with ButterKnife's
 * required-view helpers, which fail when an id is absent. unbind nulls the same six fields and
 * drops the target, so it can succeed only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarDealerMainBrandsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CarDealerMainBrandsAdapter.ViewHolder target;

  @UiThread
  public CarDealerMainBrandsAdapter$ViewHolder_ViewBinding(CarDealerMainBrandsAdapter.ViewHolder target,
                                                    View source) {
    this.target = target;

    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mGuidePriceTv = Utils.findRequiredViewAsType(source, R.id.guide_price_tv, "field 'mGuidePriceTv'", TextView.class);
    target.mForSaleTv = Utils.findRequiredViewAsType(source, R.id.for_sale_tv, "field 'mForSaleTv'", TextView.class);
    target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", LinearLayout.class);
    // The divider only has its visibility toggled, so it is bound as a plain View with no cast.
    target.mListDivider = Utils.findRequiredView(source, R.id.list_divider, "field 'mListDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDealerMainBrandsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeated unbind hit the check above.
    this.target = null;

    target.mCarNameTv = null;
    target.mBriefTv = null;
    target.mGuidePriceTv = null;
    target.mForSaleTv = null;
    target.mInfoLayout = null;
    target.mListDivider = null;
  }
}
