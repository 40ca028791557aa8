/*
 * Wires each view field of the group-detail header holder to the view with the same id under a
 * given root, and clears those fields on unbind. The constructor looks up each id with
 * ButterKnife's required lookup, which throws if the view is missing or is not of the given class,
 * so the header layout must contain every one of them. unbind may run only once, because it drops
 * the target reference before clearing the fields and a second call then finds it null and throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFriendGroupDetailActivity$HeaderVH_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind; null means the bindings were already cleared.
   */
  private CarFriendGroupDetailActivity.HeaderVH target;

  @UiThread
  public CarFriendGroupDetailActivity$HeaderVH_ViewBinding(CarFriendGroupDetailActivity.HeaderVH target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or has the
    // wrong type. Ids written as plain integers are passed on as they stand.
    target.mHeaderImgLayout = Utils.findRequiredViewAsType(source, R.id.header_img_layout, "field 'mHeaderImgLayout'", ViewGroup.class);
    target.mCarSeriesIv = Utils.findRequiredViewAsType(source, 2131296912, "field 'mCarSeriesIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, 2131300896, "field 'mTitleTv'", TextView.class);
    target.mManagerRecycler = Utils.findRequiredViewAsType(source, 2131298852, "field 'mManagerRecycler'", RecyclerView.class);
    target.mApplyBtn = Utils.findRequiredViewAsType(source, 2131296480, "field 'mApplyBtn'", ImageView.class);
    target.mFollowBtn = Utils.findRequiredViewAsType(source, 2131297806, "field 'mFollowBtn'", TextView.class);
    target.mCarFriendRecycler = Utils.findRequiredViewAsType(source, R.id.car_friend_recycler, "field 'mCarFriendRecycler'", RecyclerView.class);
    target.mCarFriendTipsTv = Utils.findRequiredViewAsType(source, R.id.car_friend_tips_tv, "field 'mCarFriendTipsTv'", TextView.class);
    target.mCarFriendLayout = Utils.findRequiredViewAsType(source, R.id.car_friend_Layout, "field 'mCarFriendLayout'", LinearLayout.class);
    target.mGroupZoneTv = Utils.findRequiredViewAsType(source, 2131298177, "field 'mGroupZoneTv'", TextView.class);
    target.mMoreZoneBtn = Utils.findRequiredViewAsType(source, 2131299025, "field 'mMoreZoneBtn'", TextView.class);
    target.mGroupZoneRecycler = Utils.findRequiredViewAsType(source, 2131298176, "field 'mGroupZoneRecycler'", RecyclerView.class);
    target.indicatorRV = Utils.findRequiredViewAsType(source, 2131298371, "field 'indicatorRV'", RecyclerView.class);
    target.mZoneTitleLayout = Utils.findRequiredViewAsType(source, 2131301695, "field 'mZoneTitleLayout'", ViewGroup.class);
    target.mZoneLayout = Utils.findRequiredViewAsType(source, 2131301689, "field 'mZoneLayout'", ViewGroup.class);
    target.mEmptyTipsLayout = Utils.findRequiredViewAsType(source, R.id.empty_tips_layout, "field 'mEmptyTipsLayout'", ViewGroup.class);
    target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'mSortLayout'", ViewGroup.class);
    target.mEmptyQATipsLayout = Utils.findRequiredViewAsType(source, 2131296873, "field 'mEmptyQATipsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFriendGroupDetailActivity.HeaderVH target = this.target;
    // A second unbind is rejected instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a retry after a partial failure would also
    // throw.
    this.target = null;

    // Nulling every field drops the holder's references to the header views, so the holder no
    // longer keeps that layout reachable after unbind.
    target.mHeaderImgLayout = null;
    target.mCarSeriesIv = null;
    target.mTitleTv = null;
    target.mManagerRecycler = null;
    target.mApplyBtn = null;
    target.mFollowBtn = null;
    target.mCarFriendRecycler = null;
    target.mCarFriendTipsTv = null;
    target.mCarFriendLayout = null;
    target.mGroupZoneTv = null;
    target.mMoreZoneBtn = null;
    target.mGroupZoneRecycler = null;
    target.indicatorRV = null;
    target.mZoneTitleLayout = null;
    target.mZoneLayout = null;
    target.mEmptyTipsLayout = null;
    target.mSortLayout = null;
    target.mEmptyQATipsLayout = null;
  }
}
