/*
 * Connects a RefCarWXGroupAdapter row holder to six views: car image, picture count, name, price,
 * the see-now button and the enclosing car layout. Each lookup is required and cast to the given
 * type, so a layout missing an id or using another view type fails while the holder is built.
 * unbind clears target first and then nulls every field, so a second call throws
 * IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RefCarWXGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RefCarWXGroupAdapter.ViewHolder target;

  @UiThread
  public RefCarWXGroupAdapter$ViewHolder_ViewBinding(RefCarWXGroupAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mCarImg = Utils.findRequiredViewAsType(source, R.id.wx_car_img, "field 'mCarImg'", ImageView.class);
    target.mPicCountTv = Utils.findRequiredViewAsType(source, R.id.wx_pic_count_tv, "field 'mPicCountTv'", TextView.class);
    target.mCarNameTv = Utils.findRequiredViewAsType(source, R.id.wx_car_name_tv, "field 'mCarNameTv'", TextView.class);
    target.mCarPriceTv = Utils.findRequiredViewAsType(source, R.id.wx_car_price_tv, "field 'mCarPriceTv'", TextView.class);
    target.mSeeRightNowTv = Utils.findRequiredViewAsType(source, R.id.wx_see_right_now_tv, "field 'mSeeRightNowTv'", TextView.class);
    // Looked up as a plain ViewGroup, so any container type in the row layout matches.
    target.mCarLayout = Utils.findRequiredViewAsType(source, R.id.wx_car_layout, "field 'mCarLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefCarWXGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarImg = null;
    target.mPicCountTv = null;
    target.mCarNameTv = null;
    target.mCarPriceTv = null;
    target.mSeeRightNowTv = null;
    target.mCarLayout = null;
  }
}
