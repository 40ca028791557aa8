/*
 * Fills the nine view fields of the same-level header holder from the inflated header layout, and
 * is created when the ListHeaderVH constructor calls ButterKnife.bind. unbind reverses this field
 * by field and forgets the holder.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

public class CarSameLevelPKFragment$ListHeaderVH_ViewBinding implements Unbinder {
  public CarSameLevelPKFragment.ListHeaderVH target;

  @UiThread
  public CarSameLevelPKFragment$ListHeaderVH_ViewBinding(CarSameLevelPKFragment.ListHeaderVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the view has another type, so the
    // header layout must contain all nine views; changeTv is taken from the id change_btn, so
    // field name and id differ.
    target.addCarLayout = Utils.findRequiredViewAsType(source, R.id.add_car_layout, "field 'addCarLayout'", ViewGroup.class);
    target.addCarBtn = Utils.findRequiredViewAsType(source, R.id.add_car_btn, "field 'addCarBtn'", RoundBtn.class);
    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.sale_num_tv, "field 'saleNumTv'", TextView.class);
    target.priceTagTv = Utils.findRequiredViewAsType(source, R.id.price_tag_tv, "field 'priceTagTv'", TextView.class);
    target.changeTv = Utils.findRequiredViewAsType(source, R.id.change_btn, "field 'changeTv'", TextView.class);
    target.carInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'carInfoLayout'", ViewGroup.class);
    target.noTipsView = Utils.findRequiredViewAsType(source, R.id.no_tips_view, "field 'noTipsView'", TipsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarSameLevelPKFragment.ListHeaderVH target = this.target;
    // target is cleared before the fields, so a second unbind throws here; after unbind every
    // field of the holder is null and it can no longer show tips or car data.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCarLayout = null;
    target.addCarBtn = null;
    target.carImg = null;
    target.carNameTv = null;
    target.saleNumTv = null;
    target.priceTagTv = null;
    target.changeTv = null;
    target.carInfoLayout = null;
    target.noTipsView = null;
  }
}
