/*
 * Shows one shop order and lets the user act on it: pay, cancel, confirm receipt, change the
 * address, claim returned coins, track parcels and contact customer service. Startup reads the
 * order number from the Intent and asks OrderDetailPresenter for the order. The presenter answers
 * through the OrderDetailView callbacks, and showShopOrder stores the order in shopOrder before
 * updateOrderView redraws the screen from its status. Every action either goes through the
 * presenter or opens another screen. Success callbacks and EventBus events (status change, address
 * change, payment result) reload the order by orderNo, so the page is rebuilt rather than patched.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerOrderDetailComponent;
import com.wellaren.iyoursuv.dagger.OrderDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderPackageBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderLogisticsTrailDetailBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CzzCardResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.OrderDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.OrderGoodsAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.WebViewCommonDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.OrderDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter-driven activity; the base class supplies the state view, toasts, the Glide requests
 * and the component accessors used here. IDvtActivity is served through a lazily created
 * DvtActivityDelegate that is forwarded the create, pause and resume calls.
 */
public class OrderDetailActivity extends ObroNoNoStateActivity<OrderDetailView, OrderDetailPresenter>
        implements OrderDetailView,IDvtActivity {

    /**
     * ButterKnife bindings; they are populated only after setContentView in onStartupReady, so no
     * method touching them may run before that.
     */
    @BindView(R.id.titleName_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.order_id_tv)
    public TextView mOrderIdTv;
    @BindView(R.id.order_id_copy_tv)
    public TextView mOrderIdCopyTv;
    @BindView(R.id.order_status_tv)
    public TextView mOrderStatusTv;
    @BindView(R.id.deal_time_tv)
    public TextView mDealTimeTv;
    @BindView(R.id.goods_rv)
    public RecyclerView mGoodsRV;
    @BindView(R.id.goods_rmb_img)
    public ImageView mGoodsRmbImg;
    @BindView(R.id.price_tv)
    public TextView mPriceTv;
    @BindView(R.id.creative_price_tv)
    public TextView mCreativePriceTv;
    @BindView(R.id.real_price_title_tv)
    public TextView mRealPriceTitleTv;
    @BindView(R.id.real_price_rmb_img)
    public ImageView mRealPriceRmbImg;
    @BindView(R.id.real_price_tv)
    public TextView mRealPriceTv;
    @BindView(R.id.order_receiver_address_tv)
    public TextView mOrderReceiverAddressTv;
    @BindView(R.id.order_receiver_name_tv)
    public TextView mOrderReceiverNameTv;
    @BindView(R.id.order_receiver_phone_tv)
    public TextView mOrderReceiverPhoneTv;
    @BindView(R.id.order_pay_time_tv)
    public TextView mOrderPayTimeTv;
    @BindView(R.id.order_wechat_order_id_tv)
    public TextView mOrderWechatOrderIdTv;
    @BindView(2131297402)
    public ViewGroup mCouponLayout;
    @BindView(R.id.coupon_tv)
    public TextView mCouponTv;
    @BindView(R.id.note_tv)
    public TextView mNoteTv;

    /**
     * Action buttons and customer-service entries. updateOrderView hides all of them and then
     * re-shows only those the current status allows.
     */
    @BindView(R.id.pay_btn)
    public TextView mPayBtn;
    @BindView(R.id.pay_cancel)
    public TextView mPayCancel;
    @BindView(R.id.receivieConfirm_tv)
    public TextView mReceivieConfirmTv;
    /**
     * Despite its name this is the unread-message badge on the large customer-service entry;
     * updateUnreadCount drives it together with mCustomerMsgCountSmallTv.
     */
    @BindView(R.id.customerService_tv)
    public TextView mCustomerMsgCountTv;
    @BindView(R.id.customer_layout)
    public RelativeLayout mCustomerLayout;
    @BindView(R.id.customer_small_layout)
    public RelativeLayout mCustomerSmallLayout;
    @BindView(R.id.customerService_small_tv)
    public TextView mCustomerMsgCountSmallTv;
    @BindView(R.id.order_status_img)
    public ImageView mOrderStausImg;
    @BindView(R.id.Modify_address_tv)
    public TextView mModifyAddressTv;

    @BindView(2131299332)
    public LinearLayout mServiceLayout;
    @BindView(R.id.service_price)
    public TextView mServicePrice;
    @BindView(R.id.order_status_c1_layout)
    public RelativeLayout mOrderStatusLayout;
    @BindView(R.id.order_failed_layout)
    public RelativeLayout mOrderFailedLayout;
    @BindView(R.id.order_faied_reason_tv)
    public TextView mOrderFaiedReasonTv;

    @BindView(R.id.time_tv)
    public TextView mTimeTv;

    @BindView(R.id.postage_tv)
    public TextView mPostageTv;

    @BindView(R.id.deductionlayout)
    public LinearLayout mDeductionLayout;
    @BindView(R.id.deduction_price)
    public TextView mDeductionPriceTv;
    @BindView(R.id.deduction_amount)
    public TextView mDeductionAmountTv;

    @BindView(R.id.open_privilege_layout)
    public LinearLayout mOpenPrivilegeLayout;
    @BindView(R.id.open_privilege_price)
    public TextView mOpenPrivilegePriceTv;

    /**
     * Seconds left on the countdown shown in mTimeTv. The status-4 and status-2 timers both
     * decrement this single field.
     */
    public long remainTime;
    /**
     * Created lazily by the first countdown. updateOrderView clears its queue before each redraw
     * so reloads never stack timers. onDestroy clears it and sets it to null, and the timer
     * Runnables check for null.
     */
    public Handler handler;

    @BindView(R.id.all_coin_layout)
    public LinearLayout mAllCoinLayout;
    @BindView(R.id.all_coin_amount)
    public TextView mAllCoinAmount;
    @BindView(R.id.all_coin_tv)
    public TextView mAllCoinTv;
    @BindView(R.id.all_creative_amount)
    public TextView mAllCreativeAmount;
    @BindView(R.id.all_creative_tv)
    public TextView mAllCreativeTv;

    @BindView(R.id.deduction_layout)
    public LinearLayout mCreativeDeductionLayout;
    @BindView(R.id.creative_amount)
    public TextView mCreativeAmountTv;


    @BindView(R.id.order_trans_info_layout)
    public LinearLayout mOrderTransInfoLayout;
    @BindView(R.id.order_trans_num_tv)
    public TextView mOrderTransNumTv;
    @BindView(R.id.order_trans_num_copy_tv)
    public TextView mOrderTransNumCopyTv;
    @BindView(R.id.order_trans_createtime_tv)
    public TextView mOrderTransCreateTimeTv;
    @BindView(R.id.order_trans_commpany_tv)
    public TextView mOrderTransCommpanyTv;
    /**
     * The visibility of this arrow also acts as the "logistics row is clickable" flag;
     * onLookPackageTransClicked does nothing while it is hidden.
     */
    @BindView(R.id.order_trans_part_right_img)
    public ImageView mOrderTransPartRightImg;
    @BindView(R.id.order_trans_lineGap_view)
    public View mOrderTransLineGapView;


    @BindView(R.id.all_coin_and)
    public TextView mAllCoinAnd;

    @BindView(R.id.order_paytime_layout)
    public LinearLayout mOrderPayTimeLayout;

    @BindView(R.id.order_wechat_order_id_layout)
    public LinearLayout mOrderWechatOrderIdLayout;

    @BindView(R.id.return_unit_tv)
    public TextView mUnitTv;

    @BindView(R.id.note_layout)
    public LinearLayout mNoteLayout;

    /**
     * Return-coin section. Which of these rows and links appear depends on the order status and,
     * for status 3, on getReturnStatus.
     */
    @BindView(R.id.return_scroce_layout)
    public LinearLayout mReturnParentLayout;
    @BindView(R.id.return_createscroce_image)
    public ImageView mReturnIconImg;
    @BindView(R.id.return_createscroce_top)
    public TextView mReturnTopTv;
    @BindView(R.id.return_total_scroce_layout)
    public LinearLayout mReturnTotalScoreLayout;
    @BindView(R.id.return_total_scroce_left)
    public TextView mReturnTotalScoreLeftTv;
    @BindView(R.id.return_total_scroce_tv)
    public TextView mReturnTotalScoreTv;
    @BindView(R.id.return_createscroce_bottom)
    public TextView mReturnBottomTv;
    @BindView(R.id.return_receive_tv)
    public TextView mReturnReceiveTv;
    @BindView(R.id.return_detail_tv)
    public TextView mReturnDetailTv;
    @BindView(R.id.return_rule_tv)
    public TextView mReturnRuleTv;
    @BindView(R.id.return_line_view)
    public View mReturnLineView;

    /**
     * True when the logistics row should open the multi-package detail screen instead of a single
     * trail. It is reset on every redraw and set for partial delivery in status 1 or when status
     * 2/3 has more than one package.
     */
    public boolean isPartDelivery = false;

    /**
     * Last order delivered by the presenter. The pay, cancel, address, return-receive and
     * customer-service handlers and updateServiceFee all read it. showServiceUrl clears it.
     */
    public ShopOrderBean shopOrder;
    /**
     * Order key from the Intent, used for every reload and presenter call. It stays null or empty
     * when the Intent lacks it.
     */
    public String orderNo;
    public Boolean showToast = false;
    /**
     * First package's logistics number and company, captured in updateOrderView and passed to the
     * trail screen for single-package orders.
     */
    public String logisticNo;
    public String logisticCompanyName;
    /**
     * Built in onPreCreate; createPresenter reads it, so it must exist before the presenter is
     * requested.
     */
    public OrderDetailComponent component;

    public OrderGoodsAdapter goodsAdapter;

    public WXShareManager shareManager;

    public WelfareConfigResult welfareConfig;

    /**
     * Kept as a field so the same instance passed to Unicorn in initGoodsView can be passed again
     * with false in onDestroy.
     */
    public UnreadCountChangeListener unreadListener = (count) -> updateUnreadCount(count);

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        component = DaggerOrderDetailComponent.newBuilder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.order_detail_activity);
        EventBusUtil.registerSafely(this);
        initGoodsView();
        loadOrderFromIntent();
    }

    public final void openCustomerService() {
        // Without a loaded order there is nothing to describe, so the consult screen is not
        // opened.
        if (null == shopOrder) {
            return;
        }
        String title = "「有车币商城」" + shopOrder.getOrderNo();
        String productUrl = null;
        String pictureUrl = null;

        // productUrl is null, so the consult source and the product card carry no link.
        ConsultSource source = new ConsultSource(productUrl, "订单详情页", title);
        SessionLifeCycleOptions options = new SessionLifeCycleOptions();
        options.setCanCloseSession(true);
        options.setCanQuitQueue(true);
        options.setQuitQueuePrompt("您确定要结束会话吗");
        source.sessionLifeCycleOptions = options;

        // Routes the session to a staff group chosen by getBizType: three explicit types each have
        // their own id, and every other type falls to the last one.
        int groupId;
        if (shopOrder.getBizType() == 0) {
            groupId = 398167514;
        } else if (shopOrder.getBizType() == 2) {
            groupId = 398023822;
        } else if (shopOrder.getBizType() == 3) {
            groupId = 398341096;
        } else {
            groupId = 398025737;
        }
        source.groupId = groupId;
        // Any nonzero getIsPrivilegeUser value maps to the same VIP level; zero maps to level 0.
        source.vipLevel = shopOrder.getIsPrivilegeUser() == 0 ? 0 : 11;
        ProductDetail.Builder builder = new ProductDetail.Builder();
        int status = shopOrder.getOrderStatus();
        String orderStatus = "未发货";
        // Maps order status codes to a card label: 4 awaiting payment, 1 not shipped, 2 shipped, 3
        // received, 5 closed. Unknown codes keep the initial "not shipped" text.
        switch (status) {
            case 4:
                orderStatus = "待付款";
                break;
            case 1:
                orderStatus = "未发货";
                break;
            case 2:
                orderStatus = "已发货";
                break;
            case 3:
                orderStatus = "确认收货";
                break;
            case 5:
                orderStatus = "交易关闭";
                break;
        }
        // Status 1 with partial delivery is relabelled as partly shipped, matching the status-1
        // branch of updateOrderView.
        if (status == 1 && 1 == shopOrder.getIsPartDelivery()) {
            orderStatus = "部分发货";
        }

        StringBuilder note = new StringBuilder("有车币商城,实付金额:");
        int realCash = shopOrder.getTotalRealPrice();
        int realCoin = shopOrder.getTotalRealScore();

        // Builds the paid-amount text. Cash 0 with 200 coins gives "200" plus the coin unit. Cash
        // 1500 with 0 coins gives "¥" plus formatCentsAsYuan(1500). Both positive joins them with
        // "+". Both zero takes the cash branch with formatCentsAsYuan(0). Negative cash appends
        // nothing.
        if (realCash == 0 && realCoin > 0) {
            note.append(realCoin).append("有车币");
        } else if (realCash >= 0 && realCoin == 0) {
            note.append("¥").append(IYourSuvUtil.formatCentsAsYuan(realCash));
        } else if (realCash > 0 && realCoin > 0) {
            note.append("¥").append(IYourSuvUtil.formatCentsAsYuan(realCash)).append("+").append(realCoin).append("有车币");
        }

        List<ShopOrderPackageBean> orderPackages = shopOrder.getOrderPackages();
        List<ShopOrderGoodsBean> orderGoods;
        // The card picture is the first item of the first package. Each link in the chain is
        // checked, so a missing package or item leaves pictureUrl null.
        if (IYourSuvUtil.isListNotEmpty(orderPackages)
                && null != orderPackages.get(0)
                && IYourSuvUtil.isListNotEmpty(orderGoods = orderPackages.get(0).getOrderItems())
                && null != orderGoods.get(0)) {
            pictureUrl = orderGoods.get(0).getItemThumbnail();
        }
        builder.setTitle("订单号:"+shopOrder.getOrderNo())
                .setDesc(orderStatus)
                .setUrl(productUrl)
                .setPicture(pictureUrl)
                .setNote(note.toString())
                .setAlwaysSend(true)
                .setSendByUser(true);
        ProductDetail productDetail = builder.create();
        source.productDetail = productDetail;
        QiYuUtils.openServiceActivity(this, "联系客服", source);
    }

    public final void loadOrderFromIntent() {
        // A null Intent and a missing orderNo both show the error state. Only the missing-orderNo
        // case returns early; with a null Intent the welfare config is still requested below.
        if (null != getIntent()) {
            orderNo = getIntent().getStringExtra("orderNo");
            showToast = getIntent().getBooleanExtra("order_detail_show_toast", false);
            if (LocalTextUtil.isEmpty(orderNo)) {
                showStateError();
                return;
            }
            // The Intent extra makes the page open with a long toast before the order loads.
            if (showToast) {
                showLongToast("订单已完成");
            }
            getPresenter().loadOrderDetail(orderNo);

        } else {
            showStateError();
        }
        getPresenter().loadWelfareConfig(5);
    }

    public final void initGoodsView() {
        // StateView.inject must run here, before any load, because updateOrderView and
        // loadOrderFromIntent switch states through it.
        mTitleNameTv.setText(R.string.order_detail);
        stateView = StateView.inject(this, true);
        LinearLayoutManager mGoodsLayoutManager = new LinearLayoutManager(this);
        mGoodsRV.setLayoutManager(mGoodsLayoutManager);
        // Refund mode lets item rows offer service cancellation; the listener routes a row's
        // orderItemId to showCancelServiceDialog for confirmation.
        goodsAdapter = new OrderGoodsAdapter(this);
        goodsAdapter.setRefundMode(true);
        goodsAdapter.setGlideRequests(getGlideRequests());
        goodsAdapter.setOnCancelServiceListener((orderItemId) ->
                showCancelServiceDialog(orderItemId));

        mGoodsRV.setAdapter(goodsAdapter);
        // Card taps are rejected with a toast. Wash-car and tyre-repair taps ask the presenter for
        // card info, which comes back through showCzzCard with the same callCode.
        goodsAdapter.setOnClickCardListener(new OrderGoodsAdapter.OnClickCardListener() {

            @Override
            public void onCardClick() {
                showToastRes(R.string.card_forbidden);
            }

            @Override
            public void onCardRedeemClick() {
                showToastRes(R.string.card_forbidden);
            }

            @Override
            public void onWashCarClick(int callCode) {
                getPresenter().loadCzzCardInfo(callCode);
            }

            @Override
            public void onBookRepairTyreClick(int callCode) {
                getPresenter().loadCzzCardInfo(callCode);
            }
        });

        // Registers the unread-count listener, then reads the current count at once so the badge
        // is right before the first callback.
        Unicorn.addUnreadCountChangeListener(unreadListener, true);
        updateUnreadCount(Unicorn.getUnreadCount());
    }

    /**
     * First-order cancellation asks twice: this dialog warns that the new-user discount is lost,
     * and its OK button chains into showCancelOrderDialog for the real confirmation.
     */
    public final void showCancelFirstOrderDialog() {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("确认取消");
        dialogBuilder.setMessageText("取消后将失去新人首单的优惠，确认要取消吗？");

        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);

        dialogBuilder.setCancelText("不取消");
        dialogBuilder.setOkText("确定");

        dialogBuilder.setOkTextColor(getResources().getColor(R.color.color_26_g1));
        dialogBuilder.setCancelTextColor(getResources().getColor(R.color.color_c1b));

        // The cancel button gets no listener; only OK carries an action here.
        dialogBuilder.setCancelClickListener(null);
        dialogBuilder.setOkClickListener((v) -> {
            dialogBuilder.dismiss();
            showCancelOrderDialog();
        });

        dialogBuilder.show();
    }

    /**
     * Only the OK button triggers cancelOrder. The daily-limit figure in the message is display
     * text and is not checked in this class.
     */
    public final void showCancelOrderDialog() {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("确认取消");
        dialogBuilder.setMessageText("每天最多能取消5次订单，确定取消吗？");

        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);

        dialogBuilder.setCancelText("不取消");
        dialogBuilder.setOkText("确定");

        dialogBuilder.setOkTextColor(getResources().getColor(R.color.color_26_g1));
        dialogBuilder.setCancelTextColor(getResources().getColor(R.color.color_c1b));

        dialogBuilder.setCancelClickListener(null);
        // The cancel request goes out before the dialog is dismissed; its outcome arrives through
        // showOrderInfo or showError.
        dialogBuilder.setOkClickListener((v) -> {
            getPresenter().cancelOrder(orderNo);
            dialogBuilder.dismiss();
        });

        dialogBuilder.show();
    }

    @Override
    public void hideOrderList() {
        getPresenter().loadOrderDetail(orderNo);
    }

    @Override
    public void showOrderInfo() {
        showLongToast("取消订单成功");
        // Posted on the default bus; code 0 is what onEventMainThread(WXPayEvent) treats as
        // success, and that handler answers with another reload.
        ObroNoEvent.WXPayEvent wxPayEvent = new ObroNoEvent.WXPayEvent();
        wxPayEvent.setErrCode(0);
        EventBus.getDefault().post(wxPayEvent);
        getPresenter().loadOrderDetail(orderNo);
    }

    @Override
    public void showOrderError() {
        showToast("重新发起支付失败");
    }


    /**
     * Shows the coin-deduction row when the deducted cash is positive. The price text comes from
     * formatCentsAsYuan and the score count is filled into the coin_amount string resource.
     */
    public final void updateDeduction(ShopOrderBean orderBean) {
        int deductionPrice = orderBean.getDeductionPrice();
        if (deductionPrice > 0) {
            mDeductionLayout.setVisibility(View.VISIBLE);
            mDeductionPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(deductionPrice));
            mDeductionAmountTv.setVisibility(View.VISIBLE);
            mDeductionAmountTv.setText(String.format(getResources().getString(R.string.coin_amount),
                    orderBean.getDeductionScore()));
        } else {
            mDeductionLayout.setVisibility(View.GONE);
            mDeductionLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Single redraw routine for every status. It resets the shared flags and views first, then
     * fills the status block, amounts, address and logistics. Most logistics paths return early,
     * so code after that block only runs on the paths that fall through.
     */
    public final void updateOrderView(ShopOrderBean order) {
        // Cleared before the new order is examined; only the partial-delivery and multi-package
        // paths set it again.
        isPartDelivery = false;
        // Drops any countdown from the previous order before a new one may be started below.
        if (null != handler)
            handler.removeCallbacksAndMessages(null);

        if (order == null) {
            showStateError();
            return;
        } else {
            showStateLoading();
        }
        // Hides status-dependent buttons and sections so a reload after a status change leaves
        // nothing from the earlier state visible.
        mPayBtn.setVisibility(View.GONE);
        mPayCancel.setVisibility(View.GONE);
        mReceivieConfirmTv.setVisibility(View.GONE);
        mModifyAddressTv.setVisibility(View.GONE);
        mCustomerSmallLayout.setVisibility(View.GONE);
        mCustomerLayout.setVisibility(View.GONE);

        mOrderStatusLayout.setVisibility(View.VISIBLE);
        mOrderStatusLayout.setBackgroundResource(R.color.color_ff9b00);
        mOrderFailedLayout.setVisibility(View.GONE);

        mOrderTransInfoLayout.setVisibility(View.GONE);
        mOrderTransLineGapView.setVisibility(View.GONE);
        mOrderTransPartRightImg.setVisibility(View.GONE);
        mOrderTransCommpanyTv.setVisibility(View.GONE);
        mOrderTransNumCopyTv.setVisibility(View.GONE);
        mOrderPayTimeLayout.setVisibility(View.GONE);
        mOrderWechatOrderIdLayout.setVisibility(View.GONE);

        mNoteLayout.setVisibility(View.GONE);
        mTimeTv.setVisibility(View.GONE);

        mReturnParentLayout.setVisibility(View.GONE);
        mReturnIconImg.setVisibility(View.GONE);
        mReturnTopTv.setVisibility(View.GONE);
        mReturnTotalScoreLayout.setVisibility(View.GONE);
        mReturnBottomTv.setVisibility(View.GONE);
        mReturnReceiveTv.setVisibility(View.GONE);
        mReturnDetailTv.setVisibility(View.GONE);
        mReturnRuleTv.setVisibility(View.GONE);
        mReturnLineView.setVisibility(View.GONE);



        int status = order.getOrderStatus();
        String deliveryTime = "";
        String firstLogisticCompanyName = "";
        String firstLogisticNo = "";
        int needLogistic = 0;
        // This local int shadows the boolean field of the same name, which is why the field is
        // written as this.isPartDelivery below.
        int isPartDelivery = order.getIsPartDelivery();


        mRealPriceTitleTv.setText(getResources().getString(R.string.pay_with_sign));
        List<ShopOrderPackageBean> orderPackages = order.getOrderPackages();
        List<ShopOrderGoodsBean> orderGoodss;
        List<ShopOrderGoodsBean> totalOrderGoods = new ArrayList<>();

        // Flattens the items of every non-null package into one list for the adapter. Logistics
        // details come only from index 0; if package 0 is null they stay as empty strings and
        // needLogistic stays 0.
        if (!IYourSuvUtil.isListEmpty(orderPackages)) {
            int packageSize = orderPackages.size();
            for (int i = 0; i < packageSize; i++) {
                ShopOrderPackageBean packageBean = orderPackages.get(i);
                if (packageBean == null)
                        continue;
                if (i == 0) {
                    firstLogisticCompanyName = packageBean.getLogisticCompanyName();
                    firstLogisticNo = packageBean.getLogisticNo();
                    deliveryTime = packageBean.getDeliverytime();
                    // Normalised so any value other than 1 counts as "no logistics needed" in the
                    // status 2/3 block.
                    needLogistic = (packageBean.getNeedLogistic()==1)?1:0;
                    logisticNo = packageBean.getLogisticNo();
                    logisticCompanyName = packageBean.getLogisticCompanyName();
                }

                orderGoodss = packageBean.getOrderItems();
                if (!IYourSuvUtil.isListEmpty(orderGoodss))
                totalOrderGoods.addAll(orderGoodss);
            }
        }

        // The adapter gets the status and bizType before the items, so rows are bound with the
        // current order's rules.
        goodsAdapter.setOrderType(status);
        goodsAdapter.setBizType(order.getBizType());
        goodsAdapter.replaceItems(totalOrderGoods);

        int bizType = order.getBizType();
        // Status 4 is awaiting payment: red header, pay and cancel buttons, the small
        // customer-service entry, address change unless bizType is 3, and a close countdown.
        if (status == 4) {

            mOrderStatusLayout.setBackgroundResource(R.color.color_red500);

            mCustomerSmallLayout.setVisibility(View.VISIBLE);
            if(bizType != 3) {
                mModifyAddressTv.setVisibility(View.VISIBLE);
            }

            mPayBtn.setVisibility(View.VISIBLE);
            mPayCancel.setVisibility(View.VISIBLE);

            mOrderStatusTv.setText("等待买家付款");
            mOrderStausImg.setImageResource(R.mipmap.bg_payment);

            remainTime = order.getRemainTime(); //in seconds

            mRealPriceTitleTv.setText(getResources().getString(R.string.pay_with_sign));

            // A countdown starts only when time remains. It is shown as mm:ss by formatRemainTime;
            // for example, 125 seconds appears as "02:05".
            if (remainTime > 0) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText("剩" + formatRemainTime(remainTime) + " " + "自动关闭");

                if (null == handler) {
                    handler = new Handler();
                }
                // Ticks once a second. Each tick stops if the activity is finishing or the handler
                // was nulled. When the count reaches 0 it hides the timer and reloads the order,
                // so the server decides the new status.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || null == handler) return;
                        remainTime--;
                        if(remainTime <= 0){
                            mTimeTv.setVisibility(View.GONE);
                            getPresenter().loadOrderDetail(orderNo);
                        }else{
                            mTimeTv.setText("剩" + formatRemainTime(remainTime) + " " + "自动关闭");
                            handler.postDelayed(this,1000);
                        }
                    }
                },1000);
            }

            // Shows how many coins confirming receipt would return, when the order returns any.
            if(order.getTotalReturnScore() > 0){
                mReturnParentLayout.setVisibility(View.VISIBLE);
                mReturnLineView.setVisibility(View.VISIBLE);
                mReturnIconImg.setVisibility(View.VISIBLE);
                mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                mReturnTotalScoreLeftTv.setText("确认收货后，本单可返");
                mReturnTotalScoreTv.setText(""+order.getTotalReturnScore());
            }

        } else if (status == 1) {
            // Status 1 is awaiting shipment. With partial delivery it shows the package count and
            // the first package's delivery time, and makes the logistics row clickable. Otherwise
            // it offers cancellation unless bizType is 3.
            if (isPartDelivery == 1) {
                this.isPartDelivery = true;
                mOrderStatusTv.setText("商家已部分发货");
                mOrderStausImg.setImageResource(R.mipmap.bg_carriage);
                mOrderTransInfoLayout.setVisibility(View.VISIBLE);
                mOrderTransLineGapView.setVisibility(View.VISIBLE);
                mOrderTransPartRightImg.setVisibility(View.VISIBLE);
                mOrderTransNumTv.setText("该订单已拆成" + order.getPackageNum() + "个包裹发出，点击查看详情");
                mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_4482ff));
                if (IYourSuvUtil.isListNotEmpty(orderPackages) && null != orderPackages.get(0)) {
                    String deliveryTime1 = orderPackages.get(0).getDeliverytime();
                    mOrderTransCreateTimeTv.setText(deliveryTime1);
                }
            } else {
                if(bizType != 3) {
                    mPayCancel.setVisibility(View.VISIBLE);
                }
                mOrderStatusTv.setText("等待商家发货");
                mOrderStausImg.setImageResource(R.mipmap.bg_wait);
            }
            mCustomerLayout.setVisibility(View.VISIBLE);
            mTimeTv.setVisibility(View.VISIBLE);
            mTimeTv.setText("商品将很快寄出");

            if(order.getTotalReturnScore() > 0){
                mReturnParentLayout.setVisibility(View.VISIBLE);
                mReturnLineView.setVisibility(View.VISIBLE);
                mReturnIconImg.setVisibility(View.VISIBLE);
                mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                mReturnTotalScoreLeftTv.setText("确认收货后，本单可返");
                mReturnTotalScoreTv.setText(""+order.getTotalReturnScore());
            }
        } else if (status == 2) {
            mReceivieConfirmTv.setVisibility(View.VISIBLE);
            mCustomerLayout.setVisibility(View.VISIBLE);
            mOrderStatusTv.setText("商家已发货");
            mOrderStausImg.setImageResource(R.mipmap.bg_carriage);
            remainTime = order.getRemainTime();
            if (remainTime > 0) {
                mTimeTv.setVisibility(View.VISIBLE);
                mTimeTv.setText("剩" + TimeUtil.formatDurationShort(remainTime) + " " + "自动确认收货");

                if (null == handler) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || null == handler) return;
                        remainTime--;
                        if(remainTime <= 0){
                            mTimeTv.setVisibility(View.GONE);
                            getPresenter().loadOrderDetail(orderNo);
                        }else{
                            mTimeTv.setText("剩" + TimeUtil.formatDurationShort(remainTime) + " " + "自动确认收货");
                            handler.postDelayed(this,1000);
                        }
                    }
                },1000);
            }

            if(order.getTotalReturnScore() > 0){
                mReturnParentLayout.setVisibility(View.VISIBLE);
                mReturnLineView.setVisibility(View.VISIBLE);
                mReturnIconImg.setVisibility(View.VISIBLE);
                mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                mReturnTotalScoreLeftTv.setText("确认收货后，本单可返");
                mReturnTotalScoreTv.setText(""+order.getTotalReturnScore());
            }
        } else if (status == 3) {
            mCustomerLayout.setVisibility(View.VISIBLE);
            mOrderStatusTv.setText("交易成功");
            mOrderStausImg.setImageResource(R.mipmap.bg_deal_succeed);
            if(order.getTotalReturnScore() > 0) {
                int returnStatus = order.getReturnStatus();
                if (returnStatus == 1) {
                    mReturnParentLayout.setVisibility(View.VISIBLE);
                    mReturnLineView.setVisibility(View.VISIBLE);
                    mReturnIconImg.setVisibility(View.VISIBLE);
                    mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                    mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                    mReturnTotalScoreLeftTv.setText("本单可返");
                    String total = order.getTotalReturnScore()+"";
                    mReturnTotalScoreTv.setText(total);

                    // Codes 1 and 4 show the claim button; onReturnReceiveClicked tells them apart
                    // by reading shopOrder's return status again.
                    mReturnReceiveTv.setVisibility(View.VISIBLE);
                } else if (returnStatus == 3) {
                    mReturnParentLayout.setVisibility(View.VISIBLE);
                    mReturnLineView.setVisibility(View.VISIBLE);
                    mReturnIconImg.setVisibility(View.VISIBLE);
                    mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                    mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                    mReturnTotalScoreLeftTv.setText("恭喜，本单已成功返");
                    String total = order.getTotalReturnScore()+"";
                    mReturnTotalScoreTv.setText(total);

                    mReturnDetailTv.setVisibility(View.VISIBLE);
                } else if (returnStatus == 4) {
                    mReturnParentLayout.setVisibility(View.VISIBLE);
                    mReturnLineView.setVisibility(View.VISIBLE);
                    mReturnIconImg.setVisibility(View.VISIBLE);
                    mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                    mReturnTopTv.setVisibility(View.VISIBLE);
                    mReturnTopTv.setText("本单已返"+order.getHasReturnScore() + "有车币");

                    mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                    mReturnTotalScoreLeftTv.setText("待返");
                    mReturnTotalScoreTv.setText(order.getNoReturnScore()+"");

                    mReturnReceiveTv.setVisibility(View.VISIBLE);
                }  else  if (returnStatus == 5) {
                    mReturnParentLayout.setVisibility(View.VISIBLE);
                    mReturnLineView.setVisibility(View.VISIBLE);
                    mReturnIconImg.setVisibility(View.VISIBLE);
                    mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80);

                    mReturnTotalScoreLayout.setVisibility(View.VISIBLE);
                    mReturnTotalScoreLeftTv.setText("本单已返");
                    mReturnTotalScoreTv.setText(order.getHasReturnScore()+"");

                    mReturnBottomTv.setVisibility(View.VISIBLE);
                    mReturnBottomTv.setText(order.getNoReturnScore() + "有车币超时未领取");

                    mReturnDetailTv.setVisibility(View.VISIBLE);
                } else  if (returnStatus == 2) {
                    mReturnParentLayout.setVisibility(View.VISIBLE);
                    mReturnLineView.setVisibility(View.VISIBLE);
                    mReturnIconImg.setVisibility(View.VISIBLE);
                    mReturnIconImg.setImageResource(R.mipmap.bg_coin_w80_gray);

                    mReturnTopTv.setVisibility(View.VISIBLE);
                    mReturnTopTv.setText("本单可返"+order.getTotalReturnScore() + "有车币");

                    mReturnBottomTv.setVisibility(View.VISIBLE);
                    mReturnBottomTv.setText("7天内超时未领取");

                    mReturnRuleTv.setVisibility(View.VISIBLE);
                }
            }
        } else if (status == 5) {
            mOrderStatusLayout.setVisibility(View.GONE);
            mOrderFailedLayout.setVisibility(View.VISIBLE);
            mCustomerLayout.setVisibility(View.VISIBLE);
            mOrderFaiedReasonTv.setText("取消订单");
            mRealPriceTitleTv.setText(getResources().getString(R.string.pay_with_sign));
            if(LocalTextUtil.isNotEmpty(order.getAuthMsg())) {
                mOrderFaiedReasonTv.setText(order.getAuthMsg());
            }
        } else {
            mOrderStatusLayout.setVisibility(View.GONE);
            mOrderFailedLayout.setVisibility(View.GONE);
            mCustomerLayout.setVisibility(View.VISIBLE);
        }

        mOrderIdTv.setText(order.getOrderNo());
        mDealTimeTv.setText(order.getOrdertime());

        mGoodsRmbImg.setVisibility(View.GONE);
        mUnitTv.setVisibility(View.GONE);
        mRealPriceRmbImg.setVisibility(View.GONE);

        int allScore = order.getAllScore();
        int allPrice = order.getAllPrice();

        StringBuilder stringBuilder = new StringBuilder();

        // Builds the list-price text with the same rules as the customer-service note. Price 0
        // with 300 coins shows "300" with the unit label. Price 1990 with 0 coins shows the yuan
        // icon and formatCentsAsYuan(1990). Both positive joins them with "+". Both zero shows the
        // yuan icon with the zero amount. A negative price leaves the text empty.
        if (allPrice == 0 && allScore > 0) {
            mUnitTv.setVisibility(View.VISIBLE);
            stringBuilder.append("" + allScore);
        } else if (allPrice >= 0 && allScore == 0) {
            mGoodsRmbImg.setVisibility(View.VISIBLE);
            stringBuilder.append(IYourSuvUtil.formatCentsAsYuan(allPrice));
        } else if (allPrice > 0 && allScore > 0) {
            mGoodsRmbImg.setVisibility(View.VISIBLE);
            stringBuilder.append(IYourSuvUtil.formatCentsAsYuan(allPrice));
            stringBuilder.append("+");

            mUnitTv.setVisibility(View.VISIBLE);
            stringBuilder.append("" + allScore);
        }
        mPriceTv.setText(stringBuilder.toString());

        int totalRealPrice = order.getTotalRealPrice();
        order.getTotalRealScore();
        // The paid row always shows the yuan icon and getTotalRealPrice, including when that price
        // is zero; coins paid are shown separately by updateCoinView.
        mRealPriceRmbImg.setVisibility(View.VISIBLE);
        mRealPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(totalRealPrice));

        mPostageTv.setText(IYourSuvUtil.formatCentsAsYuan(order.getPostagePrice()));

        mOpenPrivilegeLayout.setVisibility(View.GONE);
        if(order.getPrivilegeCardPrice() > 0){
            mOpenPrivilegeLayout.setVisibility(View.VISIBLE);
            mOpenPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(order.getPrivilegeCardPrice()));
        }

        // The three helpers each decide their own row's visibility from the order's deduction and
        // coin fields.
        updateDeduction(order);

        updateCreativeDeduction(order);

        updateCoinView(order);

        mOrderReceiverAddressTv.setText(order.getConsigneeAddress());
        mOrderReceiverNameTv.setText(order.getConsigneeName());
        mOrderReceiverPhoneTv.setText(order.getConsigneePhone());

        // Payment time and the payment order number rows appear only when their strings are
        // non-empty; both were hidden in the reset above.
        if (LocalTextUtil.isNotEmpty(order.getPaytime())) {
            mOrderPayTimeLayout.setVisibility(View.VISIBLE);
            mOrderPayTimeTv.setText(order.getPaytime());
        }

        if (LocalTextUtil.isNotEmpty(order.getWxOrderNo())) {
            mOrderWechatOrderIdLayout.setVisibility(View.VISIBLE);
            mOrderWechatOrderIdTv.setText(order.getWxOrderNo());
        }

        mCouponLayout.setVisibility(View.GONE);
        if (order.getCouponPrice() > 0) {
            mCouponLayout.setVisibility(View.VISIBLE);
            mCouponTv.setText(IYourSuvUtil.formatCentsAsYuan(order.getCouponPrice()));
        }

        mNoteTv.setText(order.getOrderComment());

        if(LocalTextUtil.isNotEmpty(order.getOrderComment())){
            mNoteLayout.setVisibility(View.VISIBLE);
        }


        // Logistics block for shipped and completed orders. Each case ends with return except the
        // single-package "no trace" fallback. An order without logistics shows a fixed text with
        // the delivery time. More than one package links to the package list.
        if (status == 3 || status == 2) {
            mOrderTransInfoLayout.setVisibility(View.VISIBLE);
            mOrderTransLineGapView.setVisibility(View.VISIBLE);

            if(needLogistic == 0){
                mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_g1));
                mOrderTransNumTv.setText("无需物流");
                mOrderTransCreateTimeTv.setText(deliveryTime);
                return;
            }

            int packageNum =  order.getPackageNum();
            if (packageNum > 1) {
                this.isPartDelivery = true;
                mOrderTransPartRightImg.setVisibility(View.VISIBLE);
                mOrderTransNumTv.setText("该订单已拆成" + packageNum+ "个包裹发出，点击查看详情");
                mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_4482ff));
                mOrderTransCreateTimeTv.setText(deliveryTime);
                return;
            } else {
                // Single-package path reads the trace and state of package 0. With no usable
                // package, state stays 0 and detailBean stays null, which counts as having no
                // trace.
                ShoppingOrderLogisticsTrailDetailBean detailBean = null;
                int state = 0;
                if (IYourSuvUtil.isListNotEmpty(orderPackages) && null != orderPackages.get(0)) {
                    detailBean = orderPackages.get(0).getLogisticTrace();
                    state = orderPackages.get(0).getLogisticState();
                }
               // State -1 means the package cannot be tracked: the row suggests copying the number
               // and stays clickable, opening the trail screen for logisticNo.
               if(state == -1){
                   mOrderTransNumTv.setText("物流暂时无法追踪，建议您复制单号查询");
                   mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_4482ff));
                   mOrderTransCreateTimeTv.setText(deliveryTime);
                   mOrderTransPartRightImg.setVisibility(View.VISIBLE);
                   return;
               }
                // A trace counts as present only if it exists and has a non-empty accept station.
                // For example, a trace whose station is empty behaves like no trace.
                boolean isTraceListEmpty =  null == detailBean || !LocalTextUtil.isNotEmpty(detailBean.getAcceptStation());
                // Shipped orders are always clickable here. They show the latest station, or
                // "awaiting pickup" when no trace exists, and the trace time, or the delivery time
                // when no trace exists.
                if(status == 2) {//已发货
                    if(isTraceListEmpty){
                        mOrderTransNumTv.setText("待揽收");
                    }else{
                        mOrderTransNumTv.setText(detailBean.getAcceptStation());
                    }
                    mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_4482ff));
                    String deliTime = isTraceListEmpty?deliveryTime:detailBean.getAcceptTime();
                    mOrderTransCreateTimeTv.setText(deliTime);
                    mOrderTransPartRightImg.setVisibility(View.VISIBLE);
                    return;
                }else if(!isTraceListEmpty) {
                    //有状态
                    mOrderTransNumTv.setText(detailBean.getAcceptStation());
                    mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_4482ff));
                    mOrderTransCreateTimeTv.setText(detailBean.getAcceptTime());
                    mOrderTransPartRightImg.setVisibility(View.VISIBLE);
                    return;
                } else {
                    //无状态
                    mOrderTransNumTv.setTextColor(getResources().getColor(R.color.color_grey700));
                    // No trace on a completed order: shows company and tracking number, with a
                    // placeholder for either that is empty. The copy button appears only when a
                    // number exists.
                    mOrderTransCommpanyTv.setVisibility(View.VISIBLE);
                    mOrderTransCommpanyTv.setText(!LocalTextUtil.isNotEmpty(firstLogisticCompanyName) ? "暂无" : firstLogisticCompanyName);
                    mOrderTransNumTv.setText(LocalTextUtil.isNotEmpty(firstLogisticNo) ? firstLogisticNo : "暂无");
                    if (LocalTextUtil.isNotEmpty(firstLogisticNo))
                        mOrderTransNumCopyTv.setVisibility(View.VISIBLE);

                    mOrderTransCreateTimeTv.setText(deliveryTime);
                }
            }
        }

        // Reached only when the logistics block did not return early: orders not in status 2 or 3,
        // and the single-package "no trace" fallback. It reads the stored shopOrder rather than
        // the order argument; showShopOrder sets both to the same object before calling here.
        updateServiceFee(shopOrder.getServicePrice());
    }

    /**
     * Shows the service-fee row when some item in the order has services, the price is not
     * negative, and the first item of the first package is not itself a service product. A missing
     * first package or item skips the check entirely.
     */
    public final void updateServiceFee(int price){
        List<ShopOrderPackageBean> orderPackages = shopOrder.getOrderPackages();
        List<ShopOrderGoodsBean> orderGoodss;
        if (IYourSuvUtil.isListNotEmpty(orderPackages)
                && null != orderPackages.get(0)
                && IYourSuvUtil.isListNotEmpty(orderGoodss = orderPackages.get(0).getOrderItems())
                && null != orderGoodss.get(0)) {

            boolean isServiceGoods = orderGoodss.get(0).isServiceGoods();
            if(hasServiceItem(shopOrder) && price >=0 && !isServiceGoods) {
                mServiceLayout.setVisibility(View.VISIBLE);
                mServicePrice.setText(IYourSuvUtil.formatCentsAsYuan(price));
            }
        }
    }

    /**
     * Scans every item of every package and returns true at the first one with a non-empty service
     * list. An empty or missing package list gives false.
     */
    public final boolean hasServiceItem(ShopOrderBean order){
        List<ShopOrderPackageBean> orderPackages = order.getOrderPackages();
        if(IYourSuvUtil.isListNotEmpty(orderPackages)){
            for (int i = 0; i < orderPackages.size(); i++) {
                List<ShopOrderGoodsBean> orderItems = orderPackages.get(i).getOrderItems();
                if(IYourSuvUtil.isListNotEmpty(orderItems)){
                    for (int j = 0; j < orderItems.size(); j++) {
                        if(IYourSuvUtil.isListNotEmpty(orderItems.get(j).getItemServiceList())){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Badge rules: 0 hides both badges; 1 to 9 shows the number without padding; 10 to 99 shows it
     * with 3dp side padding; above 99, for example 150, shows "99+" with the padding.
     */
    public final void updateUnreadCount(int count) {
        if (count >= 10) {
            int padding = (int) getResources().getDimension(R.dimen.dimen_3dp);
            mCustomerMsgCountTv.setPadding(padding, 0, padding, 0);
            mCustomerMsgCountSmallTv.setPadding(padding, 0, padding, 0);
            String countStr = count + "";
            if (count > 99) {
                countStr = "99+";
            }
            mCustomerMsgCountTv.setVisibility(View.VISIBLE);
            mCustomerMsgCountTv.setText(countStr);
            mCustomerMsgCountSmallTv.setVisibility(View.VISIBLE);
            mCustomerMsgCountSmallTv.setText(countStr);

        } else {
            mCustomerMsgCountTv.setPadding(0, 0, 0, 0);
            mCustomerMsgCountSmallTv.setPadding(0, 0, 0, 0);
            mCustomerMsgCountTv.setText("" + count);
            mCustomerMsgCountSmallTv.setText("" + count);
            if (count > 0) {
                mCustomerMsgCountTv.setVisibility(View.VISIBLE);
                mCustomerMsgCountSmallTv.setVisibility(View.VISIBLE);
            } else {
                mCustomerMsgCountTv.setVisibility(View.GONE);
                mCustomerMsgCountSmallTv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Whole minutes then seconds, each zero-padded to two digits. There is no hour field, so 3725
     * seconds gives "62:05".
     */
    public final String formatRemainTime(long seconds) {
        long mins = seconds / 60;
        long secs = seconds % 60;
        return String.format("%02d", mins) + ":" + String.format("%02d", secs);
    }

    @Override
    @NonNull
    public OrderDetailPresenter createPresenter() {
        return component.getOrderDetailPresenter();
    }

    @Override
    public void loginQiYuSuccess() {
        PreferencesImpl.getInstance().getUserPreference().putString("qiyu_user_uid", ObroNoContext.getInstance().getUid());
        openCustomerService();
    }

    @Override
    public void showServiceUrl(String serviceUrl) {
        showToast(serviceUrl);
        shopOrder = null;
        updateOrderView(null);
    }

    @OnClick(R.id.receivieConfirm_tv)
    public void onConfirmReceiveGoodsClicked() {
        // Confirm receipt requires a known order number. The presenter result arrives through
        // onOrderUpdated, which reloads on success.
        if (LocalTextUtil.isNotEmpty(orderNo)) {
            NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
            dialogBuilder.hideOptionalPanels();
            dialogBuilder.setTitleRes(R.string.confirm_receive_goods);
            dialogBuilder.setMessageText("您确认已经收到商品了吗？");
            dialogBuilder.setCancelVisibility(View.VISIBLE);
            dialogBuilder.setCancelText("还没收到");
            dialogBuilder.setOkVisibility(View.VISIBLE);
            dialogBuilder.setCancelClickListener(null);
            dialogBuilder.setOkClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    getPresenter().confirmReceive(orderNo);
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();
        }
    }

    @OnClick({R.id.goto_customer_layout, R.id.costomer_small_layout})
    public void onGotoCustomerClicked() {
        String uid = PreferencesImpl.getInstance().getUserPreference().getString("qiyu_user_uid", "");
        if (LocalTextUtil.isEmpty(uid)) {
            getPresenter().loginQiYu();
        } else {
            openCustomerService();
        }
    }



    @OnClick(R.id.order_id_copy_tv)
    public void onCopyTransIdClicked() {
        showLongToast("复制成功");
        IYourSuvUtil.copyToClipboard(this, mOrderIdTv.getText().toString().trim());
    }

    @OnClick(R.id.order_trans_info_layout)
    public void onLookPackageTransClicked() {
        if (mOrderTransPartRightImg.getVisibility() == View.VISIBLE) {
            if (isPartDelivery) {
                if (LocalTextUtil.isEmpty(orderNo)) {
                    return;
                }
                NavigatorUtil.openShoppingOrderLogisticsDetail(this, orderNo);
            } else {
                if (LocalTextUtil.isEmpty(logisticNo)) {
                    return;
                }
                NavigatorUtil.openShoppingOrderLogisticsTrail(this, logisticNo, logisticCompanyName,orderNo);
            }
        }
    }

    @OnClick(R.id.order_trans_num_copy_tv)
    public void onCopyLogisticClicked() {
        showLongToast("复制成功");
        IYourSuvUtil.copyToClipboard(this, mOrderTransNumTv.getText().toString().trim());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        Unicorn.addUnreadCountChangeListener(unreadListener, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShoppingOrderStatusChangeEvent event) {
        if (event != null) {
            if (!LocalTextUtil.isEmpty(orderNo)) {
                getPresenter().loadOrderDetail(orderNo);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ModifyAddressEvent event) {
        if (event != null && LocalTextUtil.isNotEmpty(orderNo)) {
            getPresenter().loadOrderDetail(orderNo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event) {
        if (event.getErrCode() == 0) {
            getPresenter().loadOrderDetail(orderNo);
        } else if (event.getErrCode() == 1) {
            showToast("支付失败");
        } else if (event.getErrCode() == 2) {
            showToast("用户取消支付");
        } else {
            showToast("支付失败");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.OrderPaySuccessEvent event) {
        if (event == null) {
            return;
        }
        getPresenter().loadOrderDetail(orderNo);
    }

    /**
     * The extra keys must match those read in loadOrderFromIntent.
     */
    public static Intent newIntent(Context context, Boolean isShowToast, String orderNo) {
        Intent orderIntent = new Intent(context, OrderDetailActivity.class);
        orderIntent.putExtra("order_detail_show_toast", isShowToast);
        orderIntent.putExtra("orderNo", orderNo);
        return orderIntent;
    }

    @OnClick(R.id.Modify_address_tv)
    public void onModifyAddressClicked() {
        if (null != shopOrder) {
            if (LocalTextUtil.isEmpty(orderNo)) return;

            AddressItemBean addressItemBean = new AddressItemBean();
            addressItemBean.setUname(shopOrder.getConsigneeName());
            addressItemBean.setUmobile(shopOrder.getConsigneePhone());
            addressItemBean.setProvince(shopOrder.getConsigneeProvince());
            addressItemBean.setCity(shopOrder.getConsigneeCity());
            addressItemBean.setArea(shopOrder.getConsigneeArea());
            addressItemBean.setAddress(shopOrder.getConsigneeAddress());
            NavigatorUtil.openShoppingOrderModifyAddress(this, addressItemBean, orderNo);
        }
    }

    @OnClick(R.id.pay_btn)
    public void onPayBtnClick(){
        if(shopOrder == null) return;
        if(shopOrder.getIsPrivilegeUser() == 1 && shopOrder.getPrivilegeCardPrice() > 0) {
            NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
            builder.hideOptionalPanels();
            builder.setTitleText("提示");
            builder.setMessageText("您已经是会员啦，本次只需支付商品费用");

            builder.setCancelVisibility(View.GONE);
            builder.setOkVisibility(View.VISIBLE);
            builder.setOkText("我知道了");
            builder.setOkTextColor(getResources().getColor(R.color.color_26_g1));

            builder.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.dismiss();
                    getPresenter().retryPay(orderNo);
                }
            });
            builder.show();
            return;
        }

        getPresenter().retryPay(orderNo);
    }

    /**
     * Only the pending-payment and awaiting-shipment branches of updateOrderView show this button,
     * and both run only after showShopOrder has stored shopOrder.
     */
    @OnClick(R.id.pay_cancel)
    public void onPayCancelClick() {

        // First orders get the extra discount-loss warning before the normal cancel confirmation.
        if (shopOrder.isFirstOrder()) {
            showCancelFirstOrderDialog();
        } else {
            showCancelOrderDialog();
        }
    }

    @OnClick(2131300872)
    public void onTitleBackClicked() {
        finish();
    }

    @Override
    public void showError(Throwable e) {
        String errMsg = IYourSuvUtil.getErrorMessage(e);
        errMsg = !LocalTextUtil.isNotEmpty(errMsg) ? "取消订单失败" : errMsg;
        showToast(errMsg);
    }

    @Override
    public void onOrderUpdated(boolean success, String msg) {
        if (success) {
            getPresenter().loadOrderDetail(orderNo);
            getPresenter().loadWelfareConfig(5);
        } else {
            showToast(!LocalTextUtil.isNotEmpty(msg) ? "确认收货失败" : msg);
        }
    }

    @Override
    public void showShopOrder(ShopOrderBean order) {
        // Must be stored before updateOrderView runs, because its final step and updateServiceFee
        // read shopOrder, not the argument.
        shopOrder = order;
        updateOrderView(order);
    }

    @Override
    public void showGoodsOrder(GoodsOrderResult orderIdResult) {
        // Pay type 1 sends a native WeChat Pay request built from the JSON in getPaySign. Other
        // types launch a mini-program path. Both open the payment-result screen first and silently
        // return when a prerequisite is missing.
        if (null != orderIdResult) {
            if (orderIdResult.getPayType() == 1) {
                WXPayManager wxPayManager = new WXPayManager(this);
                if (!wxPayManager.isPaySupported()) {
                    return;
                }
                if (!LocalTextUtil.isNotEmpty(orderIdResult.getPaySign())) {
                    return;
                }

                NavigatorUtil.openShoppingOrderPaymentSuccess(this,orderIdResult.getOrderNo() ,false);
                AddOrderByMoneyResult orderResult = JsonUtil.jsonToObject(orderIdResult.getPaySign(), AddOrderByMoneyResult.class);
                PayReq request = new PayReq();
                request.appId = orderResult.getAppid();
                request.partnerId = orderResult.getPartnerid();
                request.prepayId = orderResult.getPrepayid();
                request.packageValue = orderResult.getPackageX();
                request.nonceStr = orderResult.getNoncestr();
                // Passing the value through BigDecimal keeps a timestamp whose string form uses an
                // exponent, such as 1.5E9, as plain digits "1500000000".
                request.timeStamp = new BigDecimal("" + orderResult.getTimestamp()).toPlainString();
                request.sign = orderResult.getPaySign();
                wxPayManager.sendPayRequest(request);
            } else {
                if (LocalTextUtil.isEmpty(orderIdResult.getWxAppPayPath())) {
                    return;
                }
                // The share manager is created once and reused on later payments.
                if (shareManager == null) {
                    shareManager = new WXShareManager(this);
                }
                NavigatorUtil.openShoppingOrderPaymentSuccess(this,orderIdResult.getOrderNo() ,false);
                shareManager.launchMiniProgramIfInstalled(orderIdResult.getWxAppPayPath());
            }
        }
    }


    @OnClick(R.id.return_rule_tv)
    public void onReturnRuleClicked() {
        String url = "https://res.mall.example/QA_platform/act_coin_rule.html";
        WebViewCommonDialog.newInstance(OrderDetailActivity.this, url)
                .show(getSupportFragmentManager(), WebViewCommonDialog.TAG);
    }

    @OnClick(R.id.return_detail_tv)
    public void onReturnDetailClicked(){
        // Opens the gift screen for this order; the link is shown for return statuses 3 and 5.
        if(LocalTextUtil.isEmpty(orderNo))return;
        NavigatorUtil.openShoppingOrderReceiveGift(OrderDetailActivity.this, orderNo);
    }

    @OnClick(R.id.return_receive_tv)
    public void onReturnReceiveClicked(){
        // Status 1 claims the coins through the presenter, answered by showReceiveResult. Status 4
        // opens the gift screen. Other statuses do nothing.
        if(shopOrder == null || LocalTextUtil.isEmpty(orderNo))return;
        if(shopOrder.getReturnStatus() == 1) {
            getPresenter().receiveIntegration(orderNo);
        }else if(shopOrder.getReturnStatus() == 4){
            NavigatorUtil.openShoppingOrderReceiveGift(OrderDetailActivity.this, orderNo);
        }
    }

    public final void showCancelServiceDialog(String orderItemId) {
        // The presenter receives the tapped item's id only after the user confirms; dismissing the
        // dialog sends nothing.
        final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
        builder.hideOptionalPanels();
        builder.setTitleText(getResources().getString(R.string.cancel_service));
        builder.setMessageText(getResources().getString(R.string.cancel_service_msg));
        builder.setCancelVisibility(View.VISIBLE);
        builder.setOkVisibility(View.VISIBLE);
        builder.setOkClickListener((v) -> {
            builder.dismiss();
            getPresenter().cancelService(orderItemId);
        });
        builder.setCancelClickListener((v) -> {
            builder.dismiss();
        });
        builder.show();
    }

    @Override
    public void showReceiveResult(ReturnIntegrationReceiveBean result) {
        // A claim counts as successful only if it returned more than 0 coins. Then the order is
        // reloaded and the gift screen opened.
        if(result != null && result.getReturnScore() > 0){
            showLongToast("领取成功");
            getPresenter().loadOrderDetail(orderNo);
            NavigatorUtil.openShoppingOrderReceiveGift(OrderDetailActivity.this, orderNo);
        }else{
            showToast("领取失败");
        }
    }

    @Override
    public void showCzzCard(int callCode, CzzCardResult result) {
        // Appends the card id, phone and the current longitude and latitude, as strings, to the
        // card service page address.
        String lat = String.valueOf(LocationUtil.getLatitude());
        String lon = String.valueOf(LocationUtil.getLongitude());
        NavigatorUtil.openWebDetail(this,
                "http://www.czzqp.com/CarApiService/Index?cardId=" + result.getCarId() + "&carTel=" + result.getPhone()
                + "&lon=" + lon + "&lat=" + lat);
    }


    /**
     * Coin summary: hidden and finished when both the paid coins and the deducted coins are 0.
     * Otherwise each positive part is shown, and the "and" label only when both are positive.
     */
    public final void updateCoinView(ShopOrderBean orderBean) {
        int totalScore = orderBean.getTotalRealScore();
        int coinScore = orderBean.getDeductionCoinScore();
        if (totalScore > 0 || coinScore > 0) {
            mAllCoinLayout.setVisibility(View.VISIBLE);

        } else {
            mAllCoinLayout.setVisibility(View.GONE);
            return;
        }

        if (totalScore > 0) {
            mAllCoinAmount.setVisibility(View.VISIBLE);
            mAllCoinTv.setVisibility(View.VISIBLE);
            mAllCoinAmount.setText(String.valueOf(totalScore));
        }
        if (totalScore > 0 && coinScore > 0) {
            mAllCoinAnd.setVisibility(View.VISIBLE);
        }

        if (coinScore > 0) {
            mAllCreativeAmount.setVisibility(View.VISIBLE);
            mAllCreativeTv.setVisibility(View.VISIBLE);
            mAllCreativeAmount.setText(String.valueOf(coinScore));
        }

    }

    public final void updateCreativeDeduction(ShopOrderBean orderBean) {
        // Same pattern as updateDeduction for the other deduction: shown when its cash value is
        // positive, with its score filled into the creative_amount string resource.
        int deductionCoinPrice = orderBean.getDeductionCoinPrice();
        if (deductionCoinPrice > 0) {
            mCreativeDeductionLayout.setVisibility(View.VISIBLE);
            mCreativePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(deductionCoinPrice));
            mCreativeAmountTv.setVisibility(View.VISIBLE);
            mCreativeAmountTv.setText(String.format(getResources().getString(R.string.creative_amount),
                    orderBean.getDeductionCoinScore()));
        } else {
            mCreativeAmountTv.setVisibility(View.GONE);
            mCreativeDeductionLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult configResult) {
        // Acts only on a config marked for display. The config is kept for the redirect in
        // showWelfareReceive. A config reporting no login is first confirmed through the
        // presenter. The dialog's button claims the welfare with the config id.
        if (null != configResult && configResult.isShow()) {
            welfareConfig = configResult;
            if (!welfareConfig.isLogin()) {
                getPresenter().confirmWelfareDialog(welfareConfig.getId());
            }
            WelfareReceiveDialog dialog = new WelfareReceiveDialog(this,
                    5, welfareConfig);
            dialog.setClickListener(() -> {
                dialog.dismissDialog();
                getPresenter().receiveWelfare(configResult.getId(),
                        5);
            });
            dialog.showDialog();
        }
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult result) {
        // On success it opens the redirect from the config stored by showWelfareConfig.
        if (null != result && result.isSuccess()) {
            showToast(getResources().getString(R.string.get_success));
            NavigatorUtil.openRedirect(this, welfareConfig.getRedirect());
        } else {
            showToast(getResources().getString(R.string.get_failed));
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created on first use so callers before onCreate and later lifecycle calls share one
        // delegate.
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready before the base class
        // starts its own creation work.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
