/*
 * Wires each view field of a ShopGoodsAdapter.ViewHolder to the matching child of the row view,
 * and later releases those references. The constructor looks up every id in source and stores the
 * typed view on the target. unbind clears the same fields and the stored target. The two lists
 * must stay in step: a field added to one needs the same entry in the other, and the constructor
 * must run before unbind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

/**
 * Keeps the holder it filled so unbind can reach it; a null target means the bindings are already
 * cleared.
 */
public class ShopGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ShopGoodsAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call throws if the id is missing from source or the view is
   * not of the given class. The quoted field text is used in that error message, so the row layout
   * must contain every one of these ids.
   */
  @UiThread
  public ShopGoodsAdapter$ViewHolder_ViewBinding(ShopGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'mGoodsImg'", RatioImageView.class);
    target.mGoodsTagParentLayout = Utils.findRequiredViewAsType(source, R.id.goods_tag_parent_layout, "field 'mGoodsTagParentLayout'", LinearLayout.class);
    target.mNewUserMoreIcon = Utils.findRequiredViewAsType(source, R.id.new_user_more_icon, "field 'mNewUserMoreIcon'", ImageView.class);
    target.mNewUserLayout = Utils.findRequiredViewAsType(source, R.id.new_user_layout, "field 'mNewUserLayout'", RelativeLayout.class);
    target.mNewUserIcon = Utils.findRequiredViewAsType(source, R.id.new_user_icon, "field 'mNewUserIcon'", ImageView.class);
    target.mNewUserLabelTv = Utils.findRequiredViewAsType(source, R.id.new_user_label_tv, "field 'mNewUserLabelTv'", TextView.class);
    // findRequiredView is used here and for mGoodsPriceAdapterView without a class, because those
    // fields are plain View and any view type fits.
    target.mNewUserLabelDiliverView = Utils.findRequiredView(source, R.id.new_user_label_dliver_view, "field 'mNewUserLabelDiliverView'");
    target.mTagActivityLabelTv = Utils.findRequiredViewAsType(source, R.id.tag_activity_label_tv, "field 'mTagActivityLabelTv'", TextView.class);
    target.mTagCustomLabelTv = Utils.findRequiredViewAsType(source, R.id.tag_custom_label_tv, "field 'mTagCustomLabelTv'", TextView.class);
    target.mGoodsDeductionTv = Utils.findRequiredViewAsType(source, R.id.goods_deduction_tv, "field 'mGoodsDeductionTv'", TextView.class);
    target.mGoodsHasOverLayout = Utils.findRequiredViewAsType(source, R.id.goods_has_over_layout, "field 'mGoodsHasOverLayout'", FrameLayout.class);
    target.mGoodsBottomOverLayout = Utils.findRequiredViewAsType(source, R.id.goods_bottom_over_layout, "field 'mGoodsBottomOverLayout'", FrameLayout.class);
    target.mGoodsAllPriceLayout = Utils.findRequiredViewAsType(source, R.id.goods_all_price_layout, "field 'mGoodsAllPriceLayout'", LinearLayout.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    target.mGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_price_tv, "field 'mGoodsPriceTv'", TextView.class);
    target.mGoodsOriginalPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_original_price_tv, "field 'mGoodsOriginalPriceTv'", TextView.class);
    // mClickedLayout must be a CardView; the holder registers its click listener on this view and
    // on mGoodsImg.
    target.mClickedLayout = Utils.findRequiredViewAsType(source, R.id.clicked_layout, "field 'mClickedLayout'", CardView.class);
    target.mGoodsSpecialCarRemarkTv = Utils.findRequiredViewAsType(source, R.id.goods_special_car_remark_tv, "field 'mGoodsSpecialCarRemarkTv'", TextView.class);
    target.mGoodsPrivilegePriceLayout = Utils.findRequiredViewAsType(source, R.id.goods_privilege_price_layout, "field 'mGoodsPrivilegePriceLayout'", LinearLayout.class);
    target.mGoodsPrivilegeRmbImg = Utils.findRequiredViewAsType(source, R.id.goods_privilege_rmb_img, "field 'mGoodsPrivilegeRmbImg'", TextView.class);
    target.mGoodsPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_price_tv, "field 'mGoodsPrivilegePriceTv'", TextView.class);
    target.mGoodsPrivilegeYcbPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_ycb_price_tv, "field 'mGoodsPrivilegeYcbPriceTv'", TextView.class);
    target.mGoodsPrivilegeUnitTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_unit_tv, "field 'mGoodsPrivilegeUnitTv'", TextView.class);
    target.mGoodsLimitTimeLayout = Utils.findRequiredViewAsType(source, R.id.goods_limit_time_layout, "field 'mGoodsLimitTimeLayout'", LinearLayout.class);
    target.mGoodsLimitTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_limit_time_title, "field 'mGoodsLimitTimeTitleTv'", TextView.class);
    target.mGoodsLimitTimePromptTv = Utils.findRequiredViewAsType(source, R.id.goods_limit_time_prompt, "field 'mGoodsLimitTimePromptTv'", TextView.class);
    target.mGoodsOtherLayout = Utils.findRequiredViewAsType(source, R.id.goods_other_layout, "field 'mGoodsOtherLayout'", LinearLayout.class);
    target.mReturnIntegrationLabelTv = Utils.findRequiredViewAsType(source, R.id.return_integration_label_tv, "field 'mReturnIntegrationLabelTv'", TextView.class);
    target.mGoodsPriceAdapterView = Utils.findRequiredView(source, R.id.goods_price_adapter_view, "field 'mGoodsPriceAdapterView'");
  }

  /**
   * Can run only once per binding: a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first is what makes a repeated call fail the check above instead
    // of nulling the fields again.
    this.target = null;

    // Nulling every bound field drops the holder's references to the row's views, in the same
    // order they were bound.
    target.mGoodsImg = null;
    target.mGoodsTagParentLayout = null;
    target.mNewUserMoreIcon = null;
    target.mNewUserLayout = null;
    target.mNewUserIcon = null;
    target.mNewUserLabelTv = null;
    target.mNewUserLabelDiliverView = null;
    target.mTagActivityLabelTv = null;
    target.mTagCustomLabelTv = null;
    target.mGoodsDeductionTv = null;
    target.mGoodsHasOverLayout = null;
    target.mGoodsBottomOverLayout = null;
    target.mGoodsAllPriceLayout = null;
    target.mGoodsNameTv = null;
    target.mGoodsPriceTv = null;
    target.mGoodsOriginalPriceTv = null;
    target.mClickedLayout = null;
    target.mGoodsSpecialCarRemarkTv = null;
    target.mGoodsPrivilegePriceLayout = null;
    target.mGoodsPrivilegeRmbImg = null;
    target.mGoodsPrivilegePriceTv = null;
    target.mGoodsPrivilegeYcbPriceTv = null;
    target.mGoodsPrivilegeUnitTv = null;
    target.mGoodsLimitTimeLayout = null;
    target.mGoodsLimitTimeTitleTv = null;
    target.mGoodsLimitTimePromptTv = null;
    target.mGoodsOtherLayout = null;
    target.mReturnIntegrationLabelTv = null;
    target.mGoodsPriceAdapterView = null;
  }
}
