/*
 * Binds the views of one related-theme banner row to the public fields of an
 * EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder, and can clear them again. The
 * constructor runs once for a given inflated row and fills all eight fields. unbind() is the only
 * way back to null fields and may run at most once per binding object.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;

public class EditorDetailsRelationPostThemeBannerAdapter$RelationViewHolder_ViewBinding implements Unbinder {
  public EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the named class. ButterKnife's
   * findRequiredViewAsType throws if the view is absent, and the quoted field name appears in that
   * error. A layout missing any one of these ids therefore fails here, not later in
   * onBindViewHolder.
   */
  @UiThread
  public EditorDetailsRelationPostThemeBannerAdapter$RelationViewHolder_ViewBinding(
      EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder target, View source) {
    this.target = target;

    target.mItemParentLayout = Utils.findRequiredViewAsType(source, R.id.item_parent_layout, "field 'mItemParentLayout'", FrameLayout.class);
    target.mRatioImageView = Utils.findRequiredViewAsType(source, R.id.ratio_iv, "field 'mRatioImageView'", RatioImageView.class);
    target.mItemTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'mItemTv'", TextView.class);
    target.mWxGroupLayout = Utils.findRequiredViewAsType(source, R.id.wx_group_layout, "field 'mWxGroupLayout'", ViewGroup.class);
    target.mWxGroupIcon = Utils.findRequiredViewAsType(source, R.id.iv_wx_group_icon, "field 'mWxGroupIcon'", ImageView.class);
    target.mWxGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_wx_group_title, "field 'mWxGroupTitleTv'", TextView.class);
    target.mJoinGroupImg = Utils.findRequiredViewAsType(source, R.id.tv_join_group_img, "field 'mJoinGroupImg'", TextView.class);
    target.mWXGroupMsgMarquee = Utils.findRequiredViewAsType(source, R.id.marquee_view_flipper, "field 'mWXGroupMsgMarquee'", MarqueeViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before the holder fields are
    // nulled. A second unbind() call therefore sees null and throws instead of silently passing.
    EditorDetailsRelationPostThemeBannerAdapter.RelationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemParentLayout = null;
    target.mRatioImageView = null;
    target.mItemTv = null;
    target.mWxGroupLayout = null;
    target.mWxGroupIcon = null;
    target.mWxGroupTitleTv = null;
    target.mJoinGroupImg = null;
    target.mWXGroupMsgMarquee = null;
  }
}
