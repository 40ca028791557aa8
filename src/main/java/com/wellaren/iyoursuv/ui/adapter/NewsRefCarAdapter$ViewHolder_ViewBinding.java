/*
 * Binds the nine view fields of a NewsRefCarAdapter card holder to views found by id in the
 * inflated card. unbind sets every field to null and then drops the target. The constructor's
 * lookups fail when an id is absent or the view has a different type. unbind may run only once per
 * binding instance.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsRefCarAdapter$ViewHolder_ViewBinding<T extends NewsRefCarAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NewsRefCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.carImg = Utils.findRequiredViewAsType(source, R.id.car_img, "field 'carImg'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carNameTv'", TextView.class);
    target.priceRangeTv = Utils.findRequiredViewAsType(source, R.id.price_range_tv, "field 'priceRangeTv'", TextView.class);
    target.discountTv = Utils.findRequiredViewAsType(source, R.id.discount_tv, "field 'discountTv'", TextView.class);
    target.discountLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'discountLayout'", LinearLayout.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    target.joinGroupTv = Utils.findRequiredViewAsType(source, R.id.join_group_tv, "field 'joinGroupTv'", TextView.class);
    target.joinCarFriendsTv = Utils.findRequiredViewAsType(source, R.id.join_car_friends_tv, "field 'joinCarFriendsTv'", TextView.class);
    target.seeDetailTv = Utils.findRequiredViewAsType(source, R.id.see_detail_tv, "field 'seeDetailTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already cleared everything, so a repeated call throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carImg = null;
    target.carNameTv = null;
    target.priceRangeTv = null;
    target.discountTv = null;
    target.discountLayout = null;
    target.itemLayout = null;
    target.joinGroupTv = null;
    target.joinCarFriendsTv = null;
    target.seeDetailTv = null;

    // Setting the target to null is what makes a second unbind reach the exception above.
    this.target = null;
  }
}
