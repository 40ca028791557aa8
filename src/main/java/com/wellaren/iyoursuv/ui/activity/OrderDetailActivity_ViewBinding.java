/*
 * Connects an OrderDetailActivity to the views of its layout and wires its click handlers, then
 * undoes that wiring through ButterKnife's Unbinder contract. The constructor finds each view
 * under the given source view by id, casts it to the type the activity field expects and writes it
 * straight into that field. For clickable views it also keeps its own reference and attaches a
 * debouncing listener that forwards to a named no-argument activity method. unbind may be called
 * once after a completed constructor: it nulls the activity's fields, then detaches each listener
 * it attached and drops its own view references.
 */
package com.wellaren.iyoursuv.ui.activity;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and set to null by unbind, which uses that null
   * to reject a second unbind call.
   */
  public OrderDetailActivity target;

  /**
   * Each view* field holds a view that was given a click listener, so unbind can reach it later to
   * remove the listener; these fields are kept apart from the activity's own fields because some
   * click targets have no activity field at all.
   */
  public View viewPayBtn;

  public View viewPayCancel;

  public View viewOrderTransInfo;

  public View viewOrderTransNumCopy;

  public View viewOrderIdCopy;

  public View viewReceiveConfirm;

  public View viewModifyAddress;

  public View viewReturnReceive;

  public View viewReturnDetail;

  public View viewReturnRule;

  /**
   * No activity field exists for the title back view, so this is the only reference to it held
   * anywhere in this binding.
   */
  public View viewTitleBack;

  public View viewGotoCustomer;

  /**
   * Second view wired to onGotoCustomerClicked, the same handler as viewGotoCustomer; both must be
   * detached separately in unbind.
   */
  public View viewGotoCustomerAlt;

  /**
   * Must run on the UI thread; source is the root under which every id is searched. Each
   * findRequired call throws IllegalStateException when the id is absent or the view has the wrong
   * type, and the quoted description only feeds that message. A throw partway leaves the earlier
   * fields assigned and the later listeners unattached, and unbind would then fail on the null
   * view fields.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, so one
    // looked-up instance is cast into the field, remembered for unbind and given its listener.
    View view;
    // Plain bindings: lookup and cast happen in one call and the result goes straight into the
    // activity field, with nothing kept here to undo beyond nulling the field.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mGoodsRV = Utils.findRequiredViewAsType(source, R.id.goods_list_rv, "field 'mGoodsRV'", RecyclerView.class);
    target.mOrderIdTv = Utils.findRequiredViewAsType(source, R.id.order_order_id_tv, "field 'mOrderIdTv'", TextView.class);
    target.mDealTimeTv = Utils.findRequiredViewAsType(source, R.id.order_deal_time_tv, "field 'mDealTimeTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'mPriceTv'", TextView.class);
    target.mPostageTv = Utils.findRequiredViewAsType(source, R.id.order_postage_tv, "field 'mPostageTv'", TextView.class);
    target.mOpenPrivilegeLayout = Utils.findRequiredViewAsType(source, R.id.open_privilege_price_layout, "field 'mOpenPrivilegeLayout'", LinearLayout.class);
    target.mOpenPrivilegePriceTv = Utils.findRequiredViewAsType(source, R.id.open_privilege_price_tv, "field 'mOpenPrivilegePriceTv'", TextView.class);
    target.mRealPriceRmbImg = Utils.findRequiredViewAsType(source, R.id.order_real_price_reb_img, "field 'mRealPriceRmbImg'", ImageView.class);
    target.mRealPriceTv = Utils.findRequiredViewAsType(source, R.id.order_real_price_tv, "field 'mRealPriceTv'", TextView.class);
    // Click-bound views are first fetched untyped, because the same instance serves three roles:
    // cast into mPayBtn, stored in viewPayBtn, and given its listener.
    view = Utils.findRequiredView(source, R.id.order_pay_btn, "field 'mPayBtn' and method 'onPayBtnClick'");
    target.mPayBtn = Utils.castView(view, R.id.order_pay_btn, "field 'mPayBtn'", TextView.class);
    viewPayBtn = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it by posting to the clicked view, so a fast double tap reaches onPayBtnClick once. The
    // anonymous class captures the constructor parameter target, not this.target, so it keeps the
    // activity reachable until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayBtnClick();
      }
    });
    target.mUnitTv = Utils.findRequiredViewAsType(source, R.id.order_real_price_unit_tv, "field 'mUnitTv'", TextView.class);
    // Bound the same way as the pay button; its listener is removed through viewPayCancel in
    // unbind.
    view = Utils.findRequiredView(source, R.id.order_pay_cancel, "field 'mPayCancel' and method 'onPayCancelClick'");
    target.mPayCancel = Utils.castView(view, R.id.order_pay_cancel, "field 'mPayCancel'", TextView.class);
    viewPayCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayCancelClick();
      }
    });
    target.mOrderStatusLayout = Utils.findRequiredViewAsType(source, R.id.order_status_layout, "field 'mOrderStatusLayout'", RelativeLayout.class);
    target.mOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.order_status_tv, "field 'mOrderStatusTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mOrderStausImg = Utils.findRequiredViewAsType(source, R.id.order_status_img, "field 'mOrderStausImg'", ImageView.class);
    target.mOrderFailedLayout = Utils.findRequiredViewAsType(source, R.id.order_failed_layout, "field 'mOrderFailedLayout'", RelativeLayout.class);
    target.mOrderFaiedReasonTv = Utils.findRequiredViewAsType(source, R.id.order_faied_reason_tv, "field 'mOrderFaiedReasonTv'", TextView.class);
    // The whole transport-info LinearLayout is the click target here, so taps anywhere inside it
    // reach onLookPackageTransClicked.
    view = Utils.findRequiredView(source, R.id.order_trans_info_layout, "field 'mOrderTransInfoLayout' and method 'onLookPackageTransClicked'");
    target.mOrderTransInfoLayout = Utils.castView(view, R.id.order_trans_info_layout, "field 'mOrderTransInfoLayout'", LinearLayout.class);
    viewOrderTransInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookPackageTransClicked();
      }
    });
    target.mOrderTransCommpanyTv = Utils.findRequiredViewAsType(source, R.id.order_trans_company_tv, "field 'mOrderTransCommpanyTv'", TextView.class);
    target.mOrderTransNumTv = Utils.findRequiredViewAsType(source, R.id.order_trans_num_tv, "field 'mOrderTransNumTv'", TextView.class);
    // Copy control for the tracking number; like every handler here, onCopyLogisticClicked
    // receives nothing from the binding, so it must read the number from the activity's own state
    // or views.
    view = Utils.findRequiredView(source, R.id.order_trans_num_copy_tv, "field 'mOrderTransNumCopyTv' and method 'onCopyLogisticClicked'");
    target.mOrderTransNumCopyTv = Utils.castView(view, R.id.order_trans_num_copy_tv, "field 'mOrderTransNumCopyTv'", TextView.class);
    viewOrderTransNumCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLogisticClicked();
      }
    });
    target.mOrderTransCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.order_trans_create_time_tv, "field 'mOrderTransCreateTimeTv'", TextView.class);
    target.mOrderTransPartRightImg = Utils.findRequiredViewAsType(source, R.id.order_trans_part_right_img, "field 'mOrderTransPartRightImg'", ImageView.class);
    // No type is passed, so the field receives the view as found with no cast check; any View
    // subclass in the layout is accepted.
    target.mOrderTransLineGapView = Utils.findRequiredView(source, R.id.order_trans_line_gap_view, "field 'mOrderTransLineGapView'");
    target.mOrderReceiverNameTv = Utils.findRequiredViewAsType(source, R.id.order_receiver_name_tv, "field 'mOrderReceiverNameTv'", TextView.class);
    target.mOrderReceiverPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_receiver_phone_tv, "field 'mOrderReceiverPhoneTv'", TextView.class);
    target.mOrderReceiverAddressTv = Utils.findRequiredViewAsType(source, R.id.order_receiver_address_tv, "field 'mOrderReceiverAddressTv'", TextView.class);
    target.mOrderPayTimeLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_time_layout, "field 'mOrderPayTimeLayout'", LinearLayout.class);
    target.mOrderPayTimeTv = Utils.findRequiredViewAsType(source, R.id.order_pay_time_tv, "field 'mOrderPayTimeTv'", TextView.class);
    target.mOrderWechatOrderIdLayout = Utils.findRequiredViewAsType(source, R.id.wechat_order_id_layout, "field 'mOrderWechatOrderIdLayout'", LinearLayout.class);
    target.mOrderWechatOrderIdTv = Utils.findRequiredViewAsType(source, R.id.order_wechat_order_id_tv, "field 'mOrderWechatOrderIdTv'", TextView.class);
    target.mNoteLayout = Utils.findRequiredViewAsType(source, R.id.order_note_layout, "field 'mNoteLayout'", LinearLayout.class);
    target.mNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note, "field 'mNoteTv'", TextView.class);
    target.mGoodsRmbImg = Utils.findRequiredViewAsType(source, R.id.goods_rmb_img, "field 'mGoodsRmbImg'", ImageView.class);
    target.mDeductionLayout = Utils.findRequiredViewAsType(source, R.id.deduction_layout, "field 'mDeductionLayout'", LinearLayout.class);
    target.mCreativeDeductionLayout = Utils.findRequiredViewAsType(source, R.id.creative_deduction_layout, "field 'mCreativeDeductionLayout'", LinearLayout.class);
    target.mDeductionPriceTv = Utils.findRequiredViewAsType(source, R.id.deduction_price_tv, "field 'mDeductionPriceTv'", TextView.class);
    target.mDeductionAmountTv = Utils.findRequiredViewAsType(source, R.id.deduction_amount_tv, "field 'mDeductionAmountTv'", TextView.class);
    target.mCreativePriceTv = Utils.findRequiredViewAsType(source, R.id.creative_price_tv, "field 'mCreativePriceTv'", TextView.class);
    target.mCreativeAmountTv = Utils.findRequiredViewAsType(source, R.id.creative_deduction_amount_tv, "field 'mCreativeAmountTv'", TextView.class);
    target.mAllCoinLayout = Utils.findRequiredViewAsType(source, R.id.all_coin_layout, "field 'mAllCoinLayout'", LinearLayout.class);
    target.mAllCoinAmount = Utils.findRequiredViewAsType(source, R.id.all_coin_amount, "field 'mAllCoinAmount'", TextView.class);
    target.mAllCoinTv = Utils.findRequiredViewAsType(source, R.id.all_coin_tv, "field 'mAllCoinTv'", TextView.class);
    target.mAllCoinAnd = Utils.findRequiredViewAsType(source, R.id.all_coin_and, "field 'mAllCoinAnd'", TextView.class);
    target.mAllCreativeAmount = Utils.findRequiredViewAsType(source, R.id.all_creative_amount, "field 'mAllCreativeAmount'", TextView.class);
    target.mAllCreativeTv = Utils.findRequiredViewAsType(source, R.id.all_creative_tv, "field 'mAllCreativeTv'", TextView.class);
    target.mRealPriceTitleTv = Utils.findRequiredViewAsType(source, R.id.order_real_price_title_tv, "field 'mRealPriceTitleTv'", TextView.class);
    // The description strings only name the field and method for error messages; the real pairing
    // of id and field is the id argument and the assignment target on these lines, so renaming a
    // field means editing both.
    view = Utils.findRequiredView(source, R.id.order_trans_id_copy_tv, "field 'mOrderIdCopyTv' and method 'onCopyTransIdClicked'");
    target.mOrderIdCopyTv = Utils.castView(view, R.id.order_trans_id_copy_tv, "field 'mOrderIdCopyTv'", TextView.class);
    viewOrderIdCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyTransIdClicked();
      }
    });
    // Receive-confirmation control; its listener is kept in viewReceiveConfirm so unbind can clear
    // it.
    view = Utils.findRequiredView(source, R.id.order_trans_receiv_confirm_tv, "field 'mReceivieConfirmTv' and method 'onConfirmReceiveGoodsClicked'");
    target.mReceivieConfirmTv = Utils.castView(view, R.id.order_trans_receiv_confirm_tv, "field 'mReceivieConfirmTv'", TextView.class);
    viewReceiveConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmReceiveGoodsClicked();
      }
    });
    // Address-change control, bound with a field and a listener like the other action texts.
    view = Utils.findRequiredView(source, R.id.order_modify_address_tv, "field 'mModifyAddressTv' and method 'onModifyAddressClicked'");
    target.mModifyAddressTv = Utils.castView(view, R.id.order_modify_address_tv, "field 'mModifyAddressTv'", TextView.class);
    viewModifyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyAddressClicked();
      }
    });
    // The customer layouts and their count texts are field-only bindings; the clickable customer
    // entries are bound separately near the end of the constructor.
    target.mCustomerSmallLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_customer_small_layout, "field 'mCustomerSmallLayout'", RelativeLayout.class);
    target.mCustomerMsgCountSmallTv = Utils.findRequiredViewAsType(source, R.id.order_detail_customer_small_count, "field 'mCustomerMsgCountSmallTv'", TextView.class);
    target.mCustomerLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_customer_layout, "field 'mCustomerLayout'", RelativeLayout.class);
    target.mCustomerMsgCountTv = Utils.findRequiredViewAsType(source, R.id.order_detail_customer_count, "field 'mCustomerMsgCountTv'", TextView.class);
    target.mReturnParentLayout = Utils.findRequiredViewAsType(source, R.id.order_return_parent, "field 'mReturnParentLayout'", LinearLayout.class);
    target.mReturnIconImg = Utils.findRequiredViewAsType(source, R.id.order_return_icon, "field 'mReturnIconImg'", ImageView.class);
    target.mReturnTopTv = Utils.findRequiredViewAsType(source, R.id.order_return_top, "field 'mReturnTopTv'", TextView.class);
    target.mReturnTotalScoreLayout = Utils.findRequiredViewAsType(source, R.id.order_return_score_pay, "field 'mReturnTotalScoreLayout'", LinearLayout.class);
    target.mReturnTotalScoreLeftTv = Utils.findRequiredViewAsType(source, R.id.order_return_coin_pay_left, "field 'mReturnTotalScoreLeftTv'", TextView.class);
    target.mReturnTotalScoreTv = Utils.findRequiredViewAsType(source, R.id.order_return_coin_pay, "field 'mReturnTotalScoreTv'", TextView.class);
    target.mReturnBottomTv = Utils.findRequiredViewAsType(source, R.id.order_return_bottom, "field 'mReturnBottomTv'", TextView.class);
    // Return-section actions: each of the three views bound next gets its own field, kept view and
    // handler, and each pairing follows the id given on its line.
    view = Utils.findRequiredView(source, R.id.order_return_ruler, "field 'mReturnReceiveTv' and method 'onReturnReceiveClicked'");
    target.mReturnReceiveTv = Utils.castView(view, R.id.order_return_ruler, "field 'mReturnReceiveTv'", TextView.class);
    viewReturnReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnReceiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_return_detail, "field 'mReturnDetailTv' and method 'onReturnDetailClicked'");
    target.mReturnDetailTv = Utils.castView(view, R.id.order_return_detail, "field 'mReturnDetailTv'", TextView.class);
    viewReturnDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnDetailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_return_receive, "field 'mReturnRuleTv' and method 'onReturnRuleClicked'");
    target.mReturnRuleTv = Utils.castView(view, R.id.order_return_receive, "field 'mReturnRuleTv'", TextView.class);
    viewReturnRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnRuleClicked();
      }
    });
    // Return line view is field-only and untyped, like mOrderTransLineGapView.
    target.mReturnLineView = Utils.findRequiredView(source, R.id.order_return_view, "field 'mReturnLineView'");
    // Typed as ViewGroup rather than a concrete layout class, so coupon_layout may be any
    // ViewGroup subclass and still pass the cast.
    target.mCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'mCouponLayout'", ViewGroup.class);
    target.mCouponTv = Utils.findRequiredViewAsType(source, R.id.order_coupon_used, "field 'mCouponTv'", TextView.class);
    target.mServiceLayout = Utils.findRequiredViewAsType(source, R.id.order_service_layout, "field 'mServiceLayout'", LinearLayout.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.order_service_price, "field 'mServicePrice'", TextView.class);
    // Method-only binding: the description names no field, so the view reaches no activity field
    // and viewTitleBack is its sole reference.
    view = Utils.findRequiredView(source, R.id.title_back_layout, "method 'onTitleBackClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    // Two distinct ids, order_goto_customer and order_goto_customer_alt, both call
    // onGotoCustomerClicked; each gets its own listener instance and its own kept field.
    view = Utils.findRequiredView(source, R.id.order_goto_customer, "method 'onGotoCustomerClicked'");
    viewGotoCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoCustomerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goto_customer_alt, "method 'onGotoCustomerClicked'");
    viewGotoCustomerAlt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotoCustomerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the activity's fields still be cleared after this.target has been set to
    // null.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views.
    target.mTitleNameTv = null;
    target.mGoodsRV = null;
    target.mOrderIdTv = null;
    target.mDealTimeTv = null;
    target.mPriceTv = null;
    target.mPostageTv = null;
    target.mOpenPrivilegeLayout = null;
    target.mOpenPrivilegePriceTv = null;
    target.mRealPriceRmbImg = null;
    target.mRealPriceTv = null;
    target.mPayBtn = null;
    target.mUnitTv = null;
    target.mPayCancel = null;
    target.mOrderStatusLayout = null;
    target.mOrderStatusTv = null;
    target.mTimeTv = null;
    target.mOrderStausImg = null;
    target.mOrderFailedLayout = null;
    target.mOrderFaiedReasonTv = null;
    target.mOrderTransInfoLayout = null;
    target.mOrderTransCommpanyTv = null;
    target.mOrderTransNumTv = null;
    target.mOrderTransNumCopyTv = null;
    target.mOrderTransCreateTimeTv = null;
    target.mOrderTransPartRightImg = null;
    target.mOrderTransLineGapView = null;
    target.mOrderReceiverNameTv = null;
    target.mOrderReceiverPhoneTv = null;
    target.mOrderReceiverAddressTv = null;
    target.mOrderPayTimeLayout = null;
    target.mOrderPayTimeTv = null;
    target.mOrderWechatOrderIdLayout = null;
    target.mOrderWechatOrderIdTv = null;
    target.mNoteLayout = null;
    target.mNoteTv = null;
    target.mGoodsRmbImg = null;
    target.mDeductionLayout = null;
    target.mCreativeDeductionLayout = null;
    target.mDeductionPriceTv = null;
    target.mDeductionAmountTv = null;
    target.mCreativePriceTv = null;
    target.mCreativeAmountTv = null;
    target.mAllCoinLayout = null;
    target.mAllCoinAmount = null;
    target.mAllCoinTv = null;
    target.mAllCoinAnd = null;
    target.mAllCreativeAmount = null;
    target.mAllCreativeTv = null;
    target.mRealPriceTitleTv = null;
    target.mOrderIdCopyTv = null;
    target.mReceivieConfirmTv = null;
    target.mModifyAddressTv = null;
    target.mCustomerSmallLayout = null;
    target.mCustomerMsgCountSmallTv = null;
    target.mCustomerLayout = null;
    target.mCustomerMsgCountTv = null;
    target.mReturnParentLayout = null;
    target.mReturnIconImg = null;
    target.mReturnTopTv = null;
    target.mReturnTotalScoreLayout = null;
    target.mReturnTotalScoreLeftTv = null;
    target.mReturnTotalScoreTv = null;
    target.mReturnBottomTv = null;
    target.mReturnReceiveTv = null;
    target.mReturnDetailTv = null;
    target.mReturnRuleTv = null;
    target.mReturnLineView = null;
    target.mCouponLayout = null;
    target.mCouponTv = null;
    target.mServiceLayout = null;
    target.mServicePrice = null;

    // The listeners still hold the activity through their captured target, so removing them from
    // the views is what breaks the view-to-activity link. These dereferences assume the
    // constructor completed; after a partial bind some of these fields are null.
    viewPayBtn.setOnClickListener(null);
    viewPayBtn = null;
    viewPayCancel.setOnClickListener(null);
    viewPayCancel = null;
    viewOrderTransInfo.setOnClickListener(null);
    viewOrderTransInfo = null;
    viewOrderTransNumCopy.setOnClickListener(null);
    viewOrderTransNumCopy = null;
    viewOrderIdCopy.setOnClickListener(null);
    viewOrderIdCopy = null;
    viewReceiveConfirm.setOnClickListener(null);
    viewReceiveConfirm = null;
    viewModifyAddress.setOnClickListener(null);
    viewModifyAddress = null;
    viewReturnReceive.setOnClickListener(null);
    viewReturnReceive = null;
    viewReturnDetail.setOnClickListener(null);
    viewReturnDetail = null;
    viewReturnRule.setOnClickListener(null);
    viewReturnRule = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewGotoCustomer.setOnClickListener(null);
    viewGotoCustomer = null;
    viewGotoCustomerAlt.setOnClickListener(null);
    viewGotoCustomerAlt = null;
  }
}
