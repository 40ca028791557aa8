/*
 * Connects the ViewHolder fields of a dealer row to the views in its inflated layout. The
 * constructor finds each required view by id under source, casts it to the field's type and
 * assigns it. A view that is missing makes ButterKnife throw, and the description string names the
 * field. unbind reverses this by setting every field to null and then dropping the target. A
 * second unbind call then throws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFloorPriceAdapter$ViewHolder_ViewBinding<T extends CarFloorPriceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarFloorPriceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mSelMarkImg = Utils.findRequiredViewAsType(source, R.id.sel_mark_img, "field 'mSelMarkImg'", ImageView.class);
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", LinearLayout.class);
    target.mDealerImg = Utils.findRequiredViewAsType(source, R.id.dealer_img, "field 'mDealerImg'", ImageView.class);
    target.mDealerNameTv = Utils.findRequiredViewAsType(source, R.id.dealer_name_tv, "field 'mDealerNameTv'", TextView.class);
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mVerifyTimeTv = Utils.findRequiredViewAsType(source, R.id.verify_time_tv, "field 'mVerifyTimeTv'", TextView.class);
    // The two contact ids are cast to FrameLayout, matching the declared types of these holder
    // fields, whatever their names suggest.
    target.mWechatQuesTv = Utils.findRequiredViewAsType(source, R.id.wechat_ques_layout, "field 'mWechatQuesTv'", FrameLayout.class);
    target.mPhoneNowTv = Utils.findRequiredViewAsType(source, R.id.phone_now_layout, "field 'mPhoneNowTv'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind usable once per binding. After it, target is null, so a repeat
    // call fails here instead of writing to a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSelMarkImg = null;
    target.mClickedLayout = null;
    target.mDealerImg = null;
    target.mDealerNameTv = null;
    target.mDistanceTv = null;
    target.mVerifyTimeTv = null;
    target.mWechatQuesTv = null;
    target.mPhoneNowTv = null;

    this.target = null;
  }
}
