/*
 * Connects an OrderAdapter.OrderViewHolder to the views of its row. The constructor looks up each
 * view by id inside the given source view, casts it to the declared type and stores it in the
 * matching holder field. unbind later clears those fields and the stored holder. The constructor
 * must run before any holder field is read, and unbind may succeed only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Implements ButterKnife's Unbinder, so the object kept for a bound holder can later release that
 * holder's view references.
 */
public class OrderAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind, which treats a null value here as proof of an
   * earlier call.
   */
  public OrderAdapter.OrderViewHolder target;

  /**
   * Runs on the main thread. Source is the row root, and every id below has to exist somewhere
   * under it.
   */
  @UiThread
  public OrderAdapter$OrderViewHolder_ViewBinding(OrderAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has another type. A layout that drops or retypes any of these views therefore fails
    // holder construction instead of leaving a null field.
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mGoodsRV = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRV'", RecyclerView.class);
    target.mGoodsNumTv = Utils.findRequiredViewAsType(source, R.id.goods_num_tv, "field 'mGoodsNumTv'", TextView.class);
    target.mPayBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'mPayBtn'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
    target.mPayCancel = Utils.findRequiredViewAsType(source, R.id.pay_cancel, "field 'mPayCancel'", TextView.class);
    target.mModifyAddressTv = Utils.findRequiredViewAsType(source, R.id.modify_address_tv, "field 'mModifyAddressTv'", TextView.class);
    target.mGoodsRmbLayout = Utils.findRequiredViewAsType(source, R.id.goods_rmb_layout, "field 'mGoodsRmbLayout'", LinearLayout.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);
    target.mOrderBottomLayout = Utils.findRequiredViewAsType(source, R.id.order_bottom_layout, "field 'mOrderBottomLayout'", LinearLayout.class);
    target.mReturnIntegrationImg = Utils.findRequiredViewAsType(source, R.id.return_integration_img, "field 'mReturnIntegrationImg'", ImageView.class);
    target.mReturnIntegrationLayout = Utils.findRequiredViewAsType(source, R.id.return_integration_layout, "field 'mReturnIntegrationLayout'", LinearLayout.class);
    target.mReturnTopTv = Utils.findRequiredViewAsType(source, R.id.return_top_tv, "field 'mReturnTopTv'", TextView.class);
    // This field is a plain View, so only the view's presence is checked and no cast is applied.
    target.mReturnTopLineTv = Utils.findRequiredView(source, R.id.return_top_line_tv, "field 'mReturnTopLineTv'");
    target.mReturnIntegrationScoreTv = Utils.findRequiredViewAsType(source, R.id.return_integration_score_tv, "field 'mReturnIntegrationScoreTv'", TextView.class);
    target.mReturnBottomTv = Utils.findRequiredViewAsType(source, R.id.return_bottom_tv, "field 'mReturnBottomTv'", TextView.class);
    target.mReceiveGiftTv = Utils.findRequiredViewAsType(source, R.id.receive_gift_tv, "field 'mReceiveGiftTv'", TextView.class);
    target.mCompletedReturnLayout = Utils.findRequiredViewAsType(source, R.id.completed_return_layout, "field 'mCompletedReturnLayout'", LinearLayout.class);
    target.mCompletedReturenScoreTv = Utils.findRequiredViewAsType(source, R.id.completed_return_enore_tv, "field 'mCompletedReturenScoreTv'", TextView.class);
    target.mCompletedReturnScoreDetailTv = Utils.findRequiredViewAsType(source, R.id.completed_return_score_detail_tv, "field 'mCompletedReturnScoreDetailTv'", TextView.class);
    target.mAllCoinLayout = Utils.findRequiredViewAsType(source, R.id.all_coin_layout, "field 'mAllCoinLayout'", LinearLayout.class);
    target.mAllCoinAmount = Utils.findRequiredViewAsType(source, R.id.all_coin_amount, "field 'mAllCoinAmount'", TextView.class);
    target.mAllCoinTv = Utils.findRequiredViewAsType(source, R.id.all_coin_tv, "field 'mAllCoinTv'", TextView.class);
    target.mAllCoinAndTv = Utils.findRequiredViewAsType(source, R.id.all_coin_and_tv, "field 'mAllCoinAndTv'", TextView.class);
    target.mAllCreativeAmount = Utils.findRequiredViewAsType(source, R.id.all_creative_amount, "field 'mAllCreativeAmount'", TextView.class);
    target.mAllCreativeTv = Utils.findRequiredViewAsType(source, R.id.all_creative_tv, "field 'mAllCreativeTv'", TextView.class);
  }

  /**
   * Per the CallSuper annotation, an override must call through so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderViewHolder target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Each view field is set to null so the holder no longer keeps its views reachable. Holder
    // code that reads these fields after unbind sees null.
    target.mOrderStatusTv = null;
    target.mTimeTv = null;
    target.mGoodsRV = null;
    target.mGoodsNumTv = null;
    target.mPayBtn = null;
    target.mConfirmTv = null;
    target.mPayCancel = null;
    target.mModifyAddressTv = null;
    target.mGoodsRmbLayout = null;
    target.mPriceTv = null;
    target.mOrderBottomLayout = null;
    target.mReturnIntegrationImg = null;
    target.mReturnIntegrationLayout = null;
    target.mReturnTopTv = null;
    target.mReturnTopLineTv = null;
    target.mReturnIntegrationScoreTv = null;
    target.mReturnBottomTv = null;
    target.mReceiveGiftTv = null;
    target.mCompletedReturnLayout = null;
    target.mCompletedReturenScoreTv = null;
    target.mCompletedReturnScoreDetailTv = null;
    target.mAllCoinLayout = null;
    target.mAllCoinAmount = null;
    target.mAllCoinTv = null;
    target.mAllCoinAndTv = null;
    target.mAllCreativeAmount = null;
    target.mAllCreativeTv = null;
  }
}
