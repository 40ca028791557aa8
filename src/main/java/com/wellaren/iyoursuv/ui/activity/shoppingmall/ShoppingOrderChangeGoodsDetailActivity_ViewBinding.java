/*
 * Binds the views of the change-goods detail screen to the fields of a
 * ShoppingOrderChangeGoodsDetailActivity and routes clicks on eight views to its handler methods.
 * The constructor looks up each view by id in the source hierarchy, casts it, and stores it on the
 * activity. It keeps its own reference to every clickable view so that unbind can detach the
 * listeners. Construction must finish before unbind is called, and unbind may run only once; a
 * second call throws. The string passed with each lookup is the description used in the error
 * raised when that id is missing or has the wrong type.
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

public class ShoppingOrderChangeGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on unbind, which is how a
   * repeated unbind is detected.
   */
  public ShoppingOrderChangeGoodsDetailActivity target;

  /**
   * The view fields below mirror each clickable view so unbind can remove its listener. This
   * matters most where only a listener, and no activity field, references the view.
   */
  public View failedReApplyView;

  public View introductionCancelApplyView;

  public View copyAddressView;

  public View writeLogisticView;

  public View cancelApplyButtonView;

  public View editLogisticButtonView;

  public View buyerRecevieConfirmView;

  public View backView;

  @UiThread
  public ShoppingOrderChangeGoodsDetailActivity_ViewBinding(
      final ShoppingOrderChangeGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused scratch reference for every view that gets a click listener, so the cast and the
    // listener apply to the same lookup.
    View view;
    // findRequiredViewAsType fails right away with the quoted description if the id is absent or
    // of another type, so a layout mismatch shows up at bind time rather than later as a null
    // field.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name,
        "field 'mTitleNameTv'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.change_goods_refresh_layout,
        "field 'mRefreshLayout'", CustomSwipeRefreshLayout.class);
    target.mProcessingLayout = Utils.findRequiredViewAsType(source, R.id.processing_layout,
        "field 'mProcessingLayout'", RelativeLayout.class);
    target.mProcessingStatusTv = Utils.findRequiredViewAsType(source, R.id.processing_status_tv,
        "field 'mProcessingStatusTv'", TextView.class);
    target.mProcessStatusCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.process_status_count_down_time_tv,
        "field 'mProcessStatusCountDownTimeTv'", TextView.class);
    target.mProcessingStatusImg = Utils.findRequiredViewAsType(source, R.id.processing_status_image,
        "field 'mProcessingStatusImg'", ImageView.class);
    target.mFailedLayout = Utils.findRequiredViewAsType(source, R.id.failed_layout,
        "field 'mFailedLayout'", RelativeLayout.class);
    target.mFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.failed_reason_tv,
        "field 'mFailedReasonTv'", TextView.class);
    target.mFailedTimeTv = Utils.findRequiredViewAsType(source, R.id.failed_time_tv,
        "field 'mFailedTimeTv'", TextView.class);
    // Views that have both a field and a click handler are looked up once with findRequiredView
    // and then cast with castView. This way the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.failed_re_apply_tv,
        "field 'mFailedReApplyTv' and method 'onFailedReApplyClicked'");
    target.mFailedReApplyTv = Utils.castView(view, R.id.failed_re_apply_tv,
        "field 'mFailedReApplyTv'", TextView.class);
    failedReApplyView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not trigger the re-apply action twice. The anonymous listener captures target,
    // which is why unbind later removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFailedReApplyClicked();
      }
    });
    target.mIntroductionLayout = Utils.findRequiredViewAsType(source, R.id.introduction_layout,
        "field 'mIntroductionLayout'", LinearLayout.class);
    target.mIntroductionTitleTv = Utils.findRequiredViewAsType(source, R.id.introduction_title_tv,
        "field 'mIntroductionTitleTv'", TextView.class);
    target.mIntroductionDesTv = Utils.findRequiredViewAsType(source, R.id.introduction_des_tv,
        "field 'mIntroductionDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.introduction_cancel_apply_tv,
        "field 'mIntroductionCancelApplyTv' and method 'onCancelApplyClicked'");
    target.mIntroductionCancelApplyTv = Utils.castView(view, R.id.introduction_cancel_apply_tv,
        "field 'mIntroductionCancelApplyTv'", TextView.class);
    introductionCancelApplyView = view;
    // This is the first of two views that call onCancelApplyClicked; the other is
    // cancel_apply_button further down. The handler takes no argument, so it cannot tell which
    // view was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelApplyClicked();
      }
    });
    target.mLogisticLayout = Utils.findRequiredViewAsType(source, R.id.logistic_layout,
        "field 'mLogisticLayout'", LinearLayout.class);
    target.mBussinessRecevieNameTv = Utils.findRequiredViewAsType(source, R.id.business_receiver_name_tv,
        "field 'mBussinessRecevieNameTv'", TextView.class);
    target.mBussinessReceivePhoneTv = Utils.findRequiredViewAsType(source, R.id.business_receive_phone_tv,
        "field 'mBussinessReceivePhoneTv'", TextView.class);
    target.mBussinessReceiveAddressTv = Utils.findRequiredViewAsType(source, R.id.business_receive_address_tv,
        "field 'mBussinessReceiveAddressTv'", TextView.class);
    target.mBuyerLayout = Utils.findRequiredViewAsType(source, R.id.buyer_layout,
        "field 'mBuyerLayout'", LinearLayout.class);
    target.mBuyerCompanyTv = Utils.findRequiredViewAsType(source, R.id.buyer_company_tv,
        "field 'mBuyerCompanyTv'", TextView.class);
    target.mBuyerNumTv = Utils.findRequiredViewAsType(source, R.id.buyer_num_tv,
        "field 'mBuyerNumTv'", TextView.class);
    target.mControlLayout = Utils.findRequiredViewAsType(source, R.id.control_layout,
        "field 'mControlLayout'", LinearLayout.class);
    target.mBuyerLogisticPromptTv = Utils.findRequiredViewAsType(source, R.id.buyer_logistic_prompt_tv,
        "field 'mBuyerLogisticPromptTv'", TextView.class);
    target.mChangeGoodsPickPartsDesTv = Utils.findRequiredViewAsType(source, R.id.change_goods_pick_parts_des_tv,
        "field 'mChangeGoodsPickPartsDesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_addr_tv,
        "field 'mCopyAddressTv' and method 'onCopyAddressClicked'");
    target.mCopyAddressTv = Utils.castView(view, R.id.copy_addr_tv,
        "field 'mCopyAddressTv'", TextView.class);
    copyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCopyAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.write_logistic_tv,
        "field 'mWriteLogisticTv' and method 'onEditLogisticClicked'");
    // Despite the Tv suffix, this field is cast to ViewGroup, so the layout element with this id
    // must be a ViewGroup or the cast fails at bind time.
    target.mWriteLogisticTv = Utils.castView(view, R.id.write_logistic_tv,
        "field 'mWriteLogisticTv'", ViewGroup.class);
    writeLogisticView = view;
    // Unlike most handlers here, onEditLogisticClicked receives the clicked view. Both this view
    // and edit_logistic_button call it, so v is the only way the handler can tell the two sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditLogisticClicked(v);
      }
    });
    target.mRecevieGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recevie_goods_recyclerview,
        "field 'mRecevieGoodsRecyclerView'", RecyclerView.class);
    target.mGoodsTitleBar = Utils.findRequiredViewAsType(source, R.id.goods_title_bar,
        "field 'mGoodsTitleBar'", EmbeddedTitleBar.class);
    target.mGoodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view,
        "field 'mGoodsRecyclerView'", RecyclerView.class);
    target.mGoodsRefundMoneyLayout = Utils.findRequiredViewAsType(source, R.id.goods_refund_money_layout,
        "field 'mGoodsRefundMoneyLayout'", LinearLayout.class);
    target.mGoodsRefundReasonTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_reason_title_tv,
        "field 'mGoodsRefundReasonTitleTv'", TextView.class);
    target.mGoodsRefundReasonTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_reason_tv,
        "field 'mGoodsRefundReasonTv'", TextView.class);
    target.mGoodsRefundApplyTimeTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_apply_time_tv,
        "field 'mGoodsRefundApplyTimeTv'", TextView.class);
    target.mGoodsRefundNumTitleTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_num_title_tv,
        "field 'mGoodsRefundNumTitleTv'", TextView.class);
    target.mGoodsRefundNumTv = Utils.findRequiredViewAsType(source, R.id.goods_refund_num_tv,
        "field 'mGoodsRefundNumTv'", TextView.class);
    target.mRecevieAddressLayout = Utils.findRequiredViewAsType(source, R.id.recevie_address_layout,
        "field 'mRecevieAddressLayout'", LinearLayout.class);
    target.mRecevieAddressUserTv = Utils.findRequiredViewAsType(source, R.id.recevie_address_user_tv,
        "field 'mRecevieAddressUserTv'", TextView.class);
    target.mRecevieAddressTv = Utils.findRequiredViewAsType(source, R.id.recevie_address_tv,
        "field 'mRecevieAddressTv'", TextView.class);
    target.mBuyerRecevieLayout = Utils.findRequiredViewAsType(source, R.id.buyer_recevie_layout,
        "field 'mBuyerRecevieLayout'", LinearLayout.class);
    // cancel_apply_button, edit_logistic_button, buyer_recevie_confirm_tv and back_tv have no
    // activity field. They are reachable afterwards only through the view fields of this class,
    // which unbind needs in order to detach their listeners.
    view = Utils.findRequiredView(source, R.id.cancel_apply_button, "method 'onCancelApplyClicked'");
    cancelApplyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelApplyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_logistic_button, "method 'onEditLogisticClicked'");
    editLogisticButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditLogisticClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_recevie_confirm_tv, "method 'onBuyerRecevieConfirmClicked'");
    buyerRecevieConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuyerRecevieConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
  }

  /**
   * Detaches the activity from its views so the views and listeners no longer keep it reachable.
   * Fields are nulled before listeners are cleared; the order does not matter, because the
   * clickable views are still held by this class's own fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShoppingOrderChangeGoodsDetailActivity target = this.target;
    // Guards against a second unbind: the first call sets target to null, so calling it again
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips even if a later step throws.
    this.target = null;

    target.mTitleNameTv = null;
    target.mRefreshLayout = null;
    target.mProcessingLayout = null;
    target.mProcessingStatusTv = null;
    target.mProcessStatusCountDownTimeTv = null;
    target.mProcessingStatusImg = null;
    target.mFailedLayout = null;
    target.mFailedReasonTv = null;
    target.mFailedTimeTv = null;
    target.mFailedReApplyTv = null;
    target.mIntroductionLayout = null;
    target.mIntroductionTitleTv = null;
    target.mIntroductionDesTv = null;
    target.mIntroductionCancelApplyTv = null;
    target.mLogisticLayout = null;
    target.mBussinessRecevieNameTv = null;
    target.mBussinessReceivePhoneTv = null;
    target.mBussinessReceiveAddressTv = null;
    target.mBuyerLayout = null;
    target.mBuyerCompanyTv = null;
    target.mBuyerNumTv = null;
    target.mControlLayout = null;
    target.mBuyerLogisticPromptTv = null;
    target.mChangeGoodsPickPartsDesTv = null;
    target.mCopyAddressTv = null;
    target.mWriteLogisticTv = null;
    target.mRecevieGoodsRecyclerView = null;
    target.mGoodsTitleBar = null;
    target.mGoodsRecyclerView = null;
    target.mGoodsRefundMoneyLayout = null;
    target.mGoodsRefundReasonTitleTv = null;
    target.mGoodsRefundReasonTv = null;
    target.mGoodsRefundApplyTimeTv = null;
    target.mGoodsRefundNumTitleTv = null;
    target.mGoodsRefundNumTv = null;
    target.mRecevieAddressLayout = null;
    target.mRecevieAddressUserTv = null;
    target.mRecevieAddressTv = null;
    target.mBuyerRecevieLayout = null;

    // Each listener is removed before the reference is dropped. Otherwise the anonymous listener
    // would stay on the view and keep holding the activity through its captured target. These
    // calls assume the constructor completed and set every view field.
    failedReApplyView.setOnClickListener(null);
    failedReApplyView = null;
    introductionCancelApplyView.setOnClickListener(null);
    introductionCancelApplyView = null;
    copyAddressView.setOnClickListener(null);
    copyAddressView = null;
    writeLogisticView.setOnClickListener(null);
    writeLogisticView = null;
    cancelApplyButtonView.setOnClickListener(null);
    cancelApplyButtonView = null;
    editLogisticButtonView.setOnClickListener(null);
    editLogisticButtonView = null;
    buyerRecevieConfirmView.setOnClickListener(null);
    buyerRecevieConfirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
