/*
 * Looks up every view the SKU dialog uses by id, casts each one, and stores it on the target's
 * fields. Six of these views also get a debouncing click listener that forwards to a target
 * method. Those six are kept in the view* fields so unbind can still reach them. unbind first
 * nulls the target's fields and then detaches the six listeners. The two confirm buttons share one
 * handler that receives the clicked view.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

/**
 * Binds GoodsSkuChooseDialog's views and click handlers, in the shape ButterKnife 8 generates (nothing
 * generated it here). Every id is required, so a missing view fails the binding.
 */
public class GoodsSkuChooseDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  public GoodsSkuChooseDialog target;

  /**
   * The view* fields hold each clickable view for unbind, which detaches the listeners after the
   * target's own fields are already null.
   */
  public View viewGoodsPicSmallIv;

  public View viewSkuCarModelSelect;

  public View viewCloseBtn;

  public View viewConfirmBtn;

  public View viewConfirmImmediatelyBtn;

  public View viewSelectStoreBtn;

  @UiThread
  public GoodsSkuChooseDialog_ViewBinding(final GoodsSkuChooseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split because the same view serves as both a field and a
    // click source. The description string names both so a missing view is reported clearly.
    view = Utils.findRequiredView(source, R.id.goods_pic_small_iv, "field 'mGoodsPicSmallIv' and method 'gotoSKuImgShowClick'");
    target.mGoodsPicSmallIv = Utils.castView(view, R.id.goods_pic_small_iv, "field 'mGoodsPicSmallIv'", ImageView.class);
    viewGoodsPicSmallIv = view;
    // ButterKnife's debouncing listener, so a quick double tap does not reach the target method
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSKuImgShowClick();
      }
    });
    target.mGoodsBriefLayout = Utils.findRequiredViewAsType(source, R.id.goods_brief_layout, "field 'mGoodsBriefLayout'", RelativeLayout.class);
    target.mRmbCostImg = Utils.findRequiredViewAsType(source, R.id.goods_rmb_cost_img, "field 'mRmbCostImg'", ImageView.class);
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'mUnitTv'", TextView.class);
    target.mGoodsCostTv = Utils.findRequiredViewAsType(source, R.id.goods_cost_tv, "field 'mGoodsCostTv'", TextView.class);
    target.mStockTv = Utils.findRequiredViewAsType(source, R.id.stock_tv, "field 'mStockTv'", TextView.class);
    // Only the ViewGroup type is required here, so the layout may use any container for
    // goods_price_layout.
    target.mGoodsPriceLayout = Utils.findRequiredViewAsType(source, R.id.goods_price_layout, "field 'mGoodsPriceLayout'", ViewGroup.class);
    target.mGoodsPrivilegeRmbImg = Utils.findRequiredViewAsType(source, R.id.goods_privilege_rmb_img, "field 'mGoodsPrivilegeRmbImg'", ImageView.class);
    target.mGoodsPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_price_tv, "field 'mGoodsPrivilegePriceTv'", TextView.class);
    target.mGoodsPrivilegeUnitTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_unit_tv, "field 'mGoodsPrivilegeUnitTv'", TextView.class);
    target.mGoodsPrivilegeYcbPriceTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_ycb_price_tv, "field 'mGoodsPrivilegeYcbPriceTv'", TextView.class);
    target.mGoodsPrivilegePriceLayout = Utils.findRequiredViewAsType(source, R.id.goods_privilege_price_layout, "field 'mGoodsPrivilegePriceLayout'", LinearLayout.class);
    target.mLimitRemarkTv = Utils.findRequiredViewAsType(source, R.id.goods_limit_remark_tv, "field 'mLimitRemarkTv'", TextView.class);
    // mDivider is bound to service_divider, while mSkuDivider below is bound to the plain id
    // divider.
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.service_divider, "field 'mDivider'", View.class);
    target.mGoodsPrivilegeDiscountRemarkTv = Utils.findRequiredViewAsType(source, R.id.goods_privilege_discount_remark_tv, "field 'mGoodsPrivilegeDiscountRemarkTv'", TextView.class);
    target.mSkuRecycler = Utils.findRequiredViewAsType(source, R.id.sku_recycler, "field 'mSkuRecycler'", RecyclerView.class);
    target.mSkuDivider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'mSkuDivider'", View.class);
    target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_recycler_view, "field 'mServiceRecyclerView'", RecyclerView.class);
    // The select-store button is a RoundBtn, so a plain Button with this id would fail the cast.
    view = Utils.findRequiredView(source, R.id.select_store_btn, "field 'mSelectStoreBtn' and method 'onSelectServiceClick'");
    target.mSelectStoreBtn = Utils.castView(view, R.id.select_store_btn, "field 'mSelectStoreBtn'", RoundBtn.class);
    viewSelectStoreBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectServiceClick();
      }
    });
    target.mCountTips = Utils.findRequiredViewAsType(source, R.id.count_tips, "field 'mCountTips'", TextView.class);
    target.mDecreaseBtn = Utils.findRequiredViewAsType(source, R.id.decrease_btn, "field 'mDecreaseBtn'", ImageView.class);
    target.mCurrentCount = Utils.findRequiredViewAsType(source, R.id.current_count, "field 'mCurrentCount'", EditText.class);
    target.mIncreaseBtn = Utils.findRequiredViewAsType(source, R.id.increase_btn, "field 'mIncreaseBtn'", ImageView.class);
    target.mGoodsCountLayout = Utils.findRequiredViewAsType(source, R.id.goods_count_layout, "field 'mGoodsCountLayout'", LinearLayout.class);
    target.mStoreLayout = Utils.findRequiredViewAsType(source, R.id.dialog_store_layout, "field 'mStoreLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onCloseBtnClick'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseBtnClick();
      }
    });
    // Both confirm buttons call onConfirmClick with the clicked view, so the target tells them
    // apart by that argument.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", RoundBtn.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_immediately_btn, "field 'mConfirmImmediatelyBtn' and method 'onConfirmClick'");
    target.mConfirmImmediatelyBtn = Utils.castView(view, R.id.confirm_immediately_btn, "field 'mConfirmImmediatelyBtn'", RoundBtn.class);
    viewConfirmImmediatelyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick(p0);
      }
    });
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.confirm_layout, "field 'mConfirmLayout'", LinearLayout.class);
    target.mItemStoreTv = Utils.findRequiredViewAsType(source, R.id.item_store_tv, "field 'mItemStoreTv'", TextView.class);
    target.mItemAddress = Utils.findRequiredViewAsType(source, R.id.dialog_item_address, "field 'mItemAddress'", TextView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.dialog_item_name, "field 'mItemName'", TextView.class);
    target.mItemDistance = Utils.findRequiredViewAsType(source, R.id.dialog_item_distance, "field 'mItemDistance'", TextView.class);
    // The car-model divider must be a Space in the layout, or the cast fails.
    target.mCarModelDivider = Utils.findRequiredViewAsType(source, R.id.car_model_divider, "field 'mCarModelDivider'", Space.class);
    target.mCarModelLayout = Utils.findRequiredViewAsType(source, R.id.sku_car_model_layout, "field 'mCarModelLayout'", RelativeLayout.class);
    target.mCarModel = Utils.findRequiredViewAsType(source, R.id.sku_car_model, "field 'mCarModel'", TextView.class);
    target.mSelectCountLayout = Utils.findRequiredViewAsType(source, R.id.select_count_layout, "field 'mSelectCountLayout'", RelativeLayout.class);
    target.mGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodsNameTv'", TextView.class);
    // This view has a click handler but no target field, so viewSkuCarModelSelect is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.sku_car_model_select, "method 'gotoSelectCar'");
    viewSkuCarModelSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoSelectCar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSkuChooseDialog target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the dialog from keeping the views it was bound to.
    target.mGoodsPicSmallIv = null;
    target.mGoodsBriefLayout = null;
    target.mRmbCostImg = null;
    target.mUnitTv = null;
    target.mGoodsCostTv = null;
    target.mStockTv = null;
    target.mGoodsPriceLayout = null;
    target.mGoodsPrivilegeRmbImg = null;
    target.mGoodsPrivilegePriceTv = null;
    target.mGoodsPrivilegeUnitTv = null;
    target.mGoodsPrivilegeYcbPriceTv = null;
    target.mGoodsPrivilegePriceLayout = null;
    target.mLimitRemarkTv = null;
    target.mDivider = null;
    target.mGoodsPrivilegeDiscountRemarkTv = null;
    target.mSkuRecycler = null;
    target.mSkuDivider = null;
    target.mServiceRecyclerView = null;
    target.mSelectStoreBtn = null;
    target.mCountTips = null;
    target.mDecreaseBtn = null;
    target.mCurrentCount = null;
    target.mIncreaseBtn = null;
    target.mGoodsCountLayout = null;
    target.mStoreLayout = null;
    target.mCloseBtn = null;
    target.mConfirmBtn = null;
    target.mConfirmImmediatelyBtn = null;
    target.mConfirmLayout = null;
    target.mItemStoreTv = null;
    target.mItemAddress = null;
    target.mItemName = null;
    target.mItemDistance = null;
    target.mCarModelDivider = null;
    target.mCarModelLayout = null;
    target.mCarModel = null;
    target.mSelectCountLayout = null;
    target.mGoodsNameTv = null;

    // The listeners are removed through the stored views, since the target's fields were just set
    // to null.
    viewGoodsPicSmallIv.setOnClickListener(null);
    viewGoodsPicSmallIv = null;
    viewSkuCarModelSelect.setOnClickListener(null);
    viewSkuCarModelSelect = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
    viewConfirmImmediatelyBtn.setOnClickListener(null);
    viewConfirmImmediatelyBtn = null;
    viewSelectStoreBtn.setOnClickListener(null);
    viewSelectStoreBtn = null;
  }
}
