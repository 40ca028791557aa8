/*
 * Wires the return-and-refund detail screen. The constructor looks up each view by id in source
 * and casts it into the matching field of the target activity. For clickable views it also
 * attaches a debouncing listener that forwards to a method of the target. Each clickable view is
 * kept in its own field here so unbind can detach the listener later. Two handlers have two entry
 * points: onCancelApplyClicked from the introduction cancel text and the custom operate button,
 * and onEditLogisticClicked from the write-logistic view and the buyer re-edit text.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;

/**
 * Binds the return-and-refund screen's views and click handlers to its fields. unbind clears them
 * so the destroyed activity can be released.
 */
public class ShoppingOrderRefundGoodsAndMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the binding has already been cleared.
   */
  public ShoppingOrderRefundGoodsAndMoneyActivity target;
  /**
   * These views are kept only so unbind can remove their listeners; back layout, custom operate
   * button and buyer re-edit text have no matching field on the target at all.
   */
  public View viewBackLayout;
  public View viewFailedReApplyTv;
  public View viewIntroductionCancelApplyTv;
  public View viewCustomOperateBtn;
  public View viewCopyAddressTv;
  public View viewCustomerLayout;
  public View viewWriteLogisticTv;
  public View viewBuyerReEditTv;

  /**
   * Must run on the UI thread. source is the root searched for every id, and a missing id or a
   * view of the wrong class throws at once, with the quoted text naming the field or method in the
   * message.
   */
  @UiThread
  public ShoppingOrderRefundGoodsAndMoneyActivity_ViewBinding(
      final ShoppingOrderRefundGoodsAndMoneyActivity target, View source) {
    this.target = target;

    // One local holder reused for each clickable lookup; the listeners capture target, not this
    // variable, so reassigning it is harmless.
    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mGoodsTitleBar = Utils.findRequiredViewAsType(source, R.id.goods_title_bar, "field 'mGoodsTitleBar'", EmbeddedTitleBar.class);
    target.mCustomerCountTv = Utils.findRequiredViewAsType(source, R.id.customer_count_tv, "field 'mCustomerCountTv'", TextView.class);
    // Plain lookup followed by a separate cast, because the same view also needs a listener; the
    // description names both the field and the method so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.customer_layout, "field 'mCustomerLayout' and method 'onGotoCustomerClicked'");
    target.mCustomerLayout = Utils.castView(view, R.id.customer_layout, "field 'mCustomerLayout'", ViewGroup.class);
    viewCustomerLayout = view;
    // DebouncingOnClickListener drops a second click that arrives before it resets, so a quick
    // double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoCustomerClicked();
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mProcessingLayout = Utils.findRequiredViewAsType(source, R.id.processing_layout, "field 'mProcessingLayout'", RelativeLayout.class);
    target.mProcessingStatusImg = Utils.findRequiredViewAsType(source, R.id.processing_status_img, "field 'mProcessingStatusImg'", ImageView.class);
    target.mProcessingStatusTv = Utils.findRequiredViewAsType(source, R.id.processing_status_tv, "field 'mProcessingStatusTv'", TextView.class);
    // The id here is process_status_count_down_time, without the _tv suffix that the field name
    // carries.
    target.mProcessStatusCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.process_status_count_down_time, "field 'mProcessStatusCountDownTimeTv'", TextView.class);
    target.mFailedLayout = Utils.findRequiredViewAsType(source, R.id.failed_layout, "field 'mFailedLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.failed_re_apply_tv, "field 'mFailedReApplyTv' and method 'onFailedReApplyClicked'");
    target.mFailedReApplyTv = Utils.castView(view, R.id.failed_re_apply_tv, "field 'mFailedReApplyTv'", TextView.class);
    viewFailedReApplyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFailedReApplyClicked();
      }
    });
    target.mFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.failed_reason_tv, "field 'mFailedReasonTv'", TextView.class);
    target.mFailedTimeTv = Utils.findRequiredViewAsType(source, R.id.failed_time_tv, "field 'mFailedTimeTv'", TextView.class);
    target.mIntroductionTitleTv = Utils.findRequiredViewAsType(source, R.id.introduction_title_tv, "field 'mIntroductionTitleTv'", TextView.class);
    target.mIntroductionDesTv = Utils.findRequiredViewAsType(source, R.id.introduction_des_tv, "field 'mIntroductionDesTv'", TextView.class);
    // Same handler as the custom operate button bound further down.
    view = Utils.findRequiredView(source, R.id.introduction_cancel_apply_tv, "field 'mIntroductionCancelApplyTv' and method 'onCancelApplyClicked'");
    target.mIntroductionCancelApplyTv = Utils.castView(view, R.id.introduction_cancel_apply_tv, "field 'mIntroductionCancelApplyTv'", TextView.class);
    viewIntroductionCancelApplyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelApplyClicked();
      }
    });
    target.mIntroductionLayout = Utils.findRequiredViewAsType(source, R.id.introduction_layout, "field 'mIntroductionLayout'", LinearLayout.class);
    target.mLogisticLayout = Utils.findRequiredViewAsType(source, R.id.logistic_layout, "field 'mLogisticLayout'", LinearLayout.class);
    target.mBuyerLogisticPromptTv = Utils.findRequiredViewAsType(source, R.id.buyer_logistic_prompt_tv, "field 'mBuyerLogisticPromptTv'", TextView.class);
    target.mBuyerCompanyTv = Utils.findRequiredViewAsType(source, R.id.buyer_company_tv, "field 'mBuyerCompanyTv'", TextView.class);
    target.mBuyerNumTv = Utils.findRequiredViewAsType(source, R.id.buyer_num_tv, "field 'mBuyerNumTv'", TextView.class);
    target.mBuyerLayout = Utils.findRequiredViewAsType(source, R.id.buyer_layout, "field 'mBuyerLayout'", LinearLayout.class);
    // Field names are used exactly as spelled on the activity, so renaming either side breaks this
    // assignment at compile time.
    target.mBussinessRecevieNameTv = Utils.findRequiredViewAsType(source, R.id.bussiness_recevie_name_tv, "field 'mBussinessRecevieNameTv'", TextView.class);
    target.mBussinessReceiveAddressTv = Utils.findRequiredViewAsType(source, R.id.bussiness_receive_address_tv, "field 'mBussinessReceiveAddressTv'", TextView.class);
    target.mBussinessReceivePhoneTv = Utils.findRequiredViewAsType(source, R.id.bussiness_receive_phone_tv, "field 'mBussinessReceivePhoneTv'", TextView.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout, "field 'mControlLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.copy_address_tv, "field 'mCopyAddressTv' and method 'onCopyAddressClicked'");
    target.mCopyAddressTv = Utils.castView(view, R.id.copy_address_tv, "field 'mCopyAddressTv'", TextView.class);
    viewCopyAddressTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyAddressClicked();
      }
    });
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recyclerView, "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mGoodsRefundMoneyTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_money_tv, "field 'mGoodsRefundMoneyTv'", TextView.class);
    target.mGoodsRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_reason_tv, "field 'mGoodsRefundReasonTv'", TextView.class);
    target.mGoodsRefundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_apply_time_tv, "field 'mGoodsRefundApplyTimeTv'", TextView.class);
    target.mGoodsRefundNumTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_num_tv, "field 'mGoodsRefundNumTv'", TextView.class);
    target.mBussinessPickPartsDesTv = Utils.findRequiredViewAsType(source, R.id.bussiness_pick_parts_des_tv, "field 'mBussinessPickPartsDesTv'", TextView.class);
    // Cast to ViewGroup despite the Tv in the name, so the layout must declare a ViewGroup for
    // write_logistic_tv or castView throws.
    view = Utils.findRequiredView(source, R.id.write_logistic_tv, "field 'mWriteLogisticTv' and method 'onEditLogisticClicked'");
    target.mWriteLogisticTv = Utils.castView(view, R.id.write_logistic_tv, "field 'mWriteLogisticTv'", ViewGroup.class);
    viewWriteLogisticTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view; that view is the only thing that differs between this call and
        // the buyer re-edit call below.
        target.onEditLogisticClicked(p0);
      }
    });
    // Listener-only binding with no target field, so this view is reachable only through
    // viewBackLayout.
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onBackClicked'");
    viewBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    // Second route to onCancelApplyClicked, alongside the introduction cancel text.
    view = Utils.findRequiredView(source, R.id.custom_operate_btn, "method 'onCancelApplyClicked'");
    viewCustomOperateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_re_edit_tv, "method 'onEditLogisticClicked'");
    viewBuyerReEditTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditLogisticClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first and then the listeners; afterwards the activity holds
   * no views from this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderRefundGoodsAndMoneyActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeat call is refused even if a later line here throws.
    this.target = null;

    target.mTitleNameTv = null;
    target.mGoodsTitleBar = null;
    target.mCustomerCountTv = null;
    target.mCustomerLayout = null;
    target.mRefreshLayout = null;
    target.mProcessingLayout = null;
    target.mProcessingStatusImg = null;
    target.mProcessingStatusTv = null;
    target.mProcessStatusCountDownTimeTv = null;
    target.mFailedLayout = null;
    target.mFailedReApplyTv = null;
    target.mFailedReasonTv = null;
    target.mFailedTimeTv = null;
    target.mIntroductionTitleTv = null;
    target.mIntroductionDesTv = null;
    target.mIntroductionCancelApplyTv = null;
    target.mIntroductionLayout = null;
    target.mLogisticLayout = null;
    target.mBuyerLogisticPromptTv = null;
    target.mBuyerCompanyTv = null;
    target.mBuyerNumTv = null;
    target.mBuyerLayout = null;
    target.mBussinessRecevieNameTv = null;
    target.mBussinessReceiveAddressTv = null;
    target.mBussinessReceivePhoneTv = null;
    target.mControlLayout = null;
    target.mCopyAddressTv = null;
    target.mGoodsRecyclerView = null;
    target.mGoodsRefundMoneyTv = null;
    target.mGoodsRefundReasonTv = null;
    target.mGoodsRefundApplyTimeTv = null;
    target.mGoodsRefundNumTv = null;
    target.mBussinessPickPartsDesTv = null;
    target.mWriteLogisticTv = null;

    // Listeners are removed because their anonymous classes hold the activity, and a view that
    // outlives it would otherwise keep it reachable.
    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewFailedReApplyTv.setOnClickListener(null);
    viewFailedReApplyTv = null;
    viewIntroductionCancelApplyTv.setOnClickListener(null);
    viewIntroductionCancelApplyTv = null;
    viewCustomOperateBtn.setOnClickListener(null);
    viewCustomOperateBtn = null;
    viewCopyAddressTv.setOnClickListener(null);
    viewCopyAddressTv = null;
    viewCustomerLayout.setOnClickListener(null);
    viewCustomerLayout = null;
    viewWriteLogisticTv.setOnClickListener(null);
    viewWriteLogisticTv = null;
    viewBuyerReEditTv.setOnClickListener(null);
    viewBuyerReEditTv = null;
  }
}
