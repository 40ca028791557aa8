/*
 * Shows the detail screen for one exchange after-sale request. The launching Intent carries an
 * order-goods bean whose order number and SKU id are sent to the presenter, and the presenter
 * answers through the view callbacks (showRefundDetail, showRefundResult, showCancelResult,
 * showRefundButton, showError). showRefundDetail hides every section, then reveals those that fit
 * the refund status, and starts a once-per-second countdown on the shared Handler for statuses 0,
 * 3, 4 and 5. Cancel, logistics and confirm-receipt actions go back to the presenter, and each
 * successful load posts a status-change event on EventBus. The screen closes itself when an event
 * from another source arrives.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderChangeGoodsDetailComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderChangeGoodsDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderJDRefundAddressBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderMallPackageBean;
import com.wellaren.iyoursuv.network.request.ShoppingOrderEditLogisticRequest;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderAfterSaleGoodsDetailAdapter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderChangeGoodsRecevieLogisticAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ShoppingOrderRefundEditLogisticDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundMoneyDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingOrderChangeGoodsDetailActivity extends ObroNoNoStateActivity<ShoppingOrderRefundMoneyDetailView,
        ShoppingOrderRefundMoneyDetailPresenter> implements ShoppingOrderRefundMoneyDetailView,
        SwipeRefreshLayout.OnRefreshListener, IDvtActivity{

    /**
     * Extra key that createIntent writes the bean under and parseIntent reads it back from; both
     * must use this same key.
     */
    private static final String INTENT_ARG_CHANGE_GOODS_BEAN = "change_goods_order_bean";

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.goods_titlebar)
    public EmbeddedTitleBar mGoodsTitleBar;
    @BindView(R.id.order_goods_recycler_view)
    public RecyclerView mGoodsRecyclerView;

    /**
     * Status banner, shown for statuses 0, 3, 4, 5 and 6; its count-down text view shows the
     * remaining time, or the creation time once the status is 6.
     */
    @BindView(R.id.processing_layout)
    public RelativeLayout mProcessingLayout;
    @BindView(R.id.processing_status_tv)
    public TextView mProcessingStatusTv;
    @BindView(R.id.processing_status_img)
    public ImageView mProcessingStatusImg;
    @BindView(R.id.processing_status_count_down_time_tv)
    public TextView mProcessStatusCountDownTimeTv;
    /**
     * Shown only for a refund status outside 0, 3, 4, 5 and 6, which the screen treats as a failed
     * application.
     */
    @BindView(R.id.failed_layout)
    public RelativeLayout mFailedLayout;
    @BindView(R.id.failed_reason_tv)
    public TextView mFailedReasonTv;
    @BindView(R.id.failed_time_tv)
    public TextView mFailedTimeTv;
    @BindView(R.id.failed_re_apply_tv)
    public TextView mFailedReApplyTv;
    @BindView(R.id.introduction_layout)
    public LinearLayout mIntroductionLayout;
    @BindView(R.id.introduction_title_tv)
    public TextView mIntroductionTitleTv;
    @BindView(R.id.introduction_des_tv)
    public TextView mIntroductionDesTv;
    @BindView(R.id.introduction_cancel_apply_tv)
    public TextView mIntroductionCancelApplyTv;
    /**
     * Return-logistics section, revealed only for statuses 3 and 4.
     */
    @BindView(R.id.logistic_layout)
    public LinearLayout mLogisticLayout;
    @BindView(R.id.buyer_layout)
    public LinearLayout mBuyerLayout;
    @BindView(R.id.buyer_company_tv)
    public TextView mBuyerCompanyTv;
    @BindView(R.id.buyer_num_tv)
    public TextView mBuyerNumTv;
    @BindView(R.id.control_layout)
    public LinearLayout mControlLayout;
    @BindView(R.id.copy_address_tv)
    public TextView mCopyAddressTv;
    @BindView(R.id.control_write_logistic_tv)
    public ViewGroup mWriteLogisticTv;
    @BindView(R.id.buyer_logistic_prompt_tv)
    public TextView mBuyerLogisticPromptTv;
    /**
     * Made visible only by showReturnAddress when the send-back type is 1.
     */
    @BindView(R.id.change_goods_pick_parts_des_tv)
    public TextView mChangeGoodsPickPartsDesTv;
    /**
     * These three views are filled by showReturnAddress, with a sender label for send-back type 1
     * and a consignee label for any other type.
     */
    @BindView(R.id.bussiness_recevie_name_tv)
    public TextView mBussinessRecevieNameTv;
    @BindView(R.id.bussiness_receive_phone_tv)
    public TextView mBussinessReceivePhoneTv;
    @BindView(R.id.bussiness_receive_address_tv)
    public TextView mBussinessReceiveAddressTv;

    /**
     * Filled from the first package in the result's package list, and only when that list is not
     * empty.
     */
    @BindView(R.id.recevie_address_layout)
    public LinearLayout mRecevieAddressLayout;
    @BindView(R.id.recevie_address_user_tv)
    public TextView mRecevieAddressUserTv;
    @BindView(R.id.recevie_address_tv)
    public TextView mRecevieAddressTv;
    @BindView(R.id.buyer_recevie_layout)
    public LinearLayout mBuyerRecevieLayout;
    @BindView(R.id.recevie_goods_recycler_view)
    public RecyclerView mRecevieGoodsRecyclerView;

    /**
     * Hidden on every load, since an exchange shows no money amount.
     */
    @BindView(R.id.goods_refund_money_layout)
    public LinearLayout mGoodsRefundMoneyLayout;
    /**
     * Whatever their names say, showRefundDetail relabels these views to show the exchange number,
     * the exchange reason and the apply time.
     */
    @BindView(R.id.order_goods_refund_money_title_tv)
    public TextView mGoodsRefundNumTitleTv;
    @BindView(R.id.order_goods_refund_money_tv)
    public TextView mGoodsRefundNumTv;
    @BindView(R.id.goods_refund_apply_time_title_tv)
    public TextView mGoodsRefundReasonTitleTv;
    @BindView(R.id.goods_refund_reason_tv)
    public TextView mGoodsRefundReasonTv;
    @BindView(R.id.goods_refund_apply_time_tv)
    public TextView mGoodsRefundApplyTimeTv;

    /**
     * Drives the countdown runnables; onDestroy clears its queue and sets it to null, and each
     * runnable checks for null before touching it.
     */
    public Handler handler = new Handler();

    /**
     * Remaining time, taken from each new result and decremented by one on every 1000 ms tick, so
     * the ticks count it as seconds.
     */
    public long countDownTime;

    /**
     * Read from the Intent by parseIntent; fetchDetail and loadDetail use its order number and SKU
     * id, so neither may run before it is set.
     */
    public ShopOrderGoodsBean orderGoodsBean;
    public ShoppingOrderAfterSaleGoodsDetailAdapter goodsDetailAdapter;

    /**
     * Latest loaded result, null until the first load succeeds; the cancel, confirm-receipt and
     * logistics actions read its refund number from here.
     */
    public ShoppingOrderRefundGoodsDetailResult refundDetail;
    public ShoppingOrderChangeGoodsRecevieLogisticAdapter recevieLogisticAdapter;
    /**
     * Built in onPreCreate; createPresenter reads it, so the component must exist before the
     * presenter is requested.
     */
    public ShoppingOrderChangeGoodsDetailComponent component;
    /**
     * Created lazily by getDvtActivityDelegate so that onCreate can use it before super.onCreate
     * runs.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Builds the launch Intent; parseIntent later reads the bean back with getSerializableExtra
     * and casts it to ShopOrderGoodsBean.
     */
    public static Intent createIntent(Context context, ShopOrderGoodsBean orderGoodsBean) {
        Intent intent = new Intent(context, ShoppingOrderChangeGoodsDetailActivity.class);
        intent.putExtra(INTENT_ARG_CHANGE_GOODS_BEAN, orderGoodsBean);
        return intent;
    }

    /**
     * Builds the injection component from the application and activity modules and injects this
     * activity's fields.
     */
    @Override
    public void onPreCreate() {
        component = DaggerShoppingOrderChangeGoodsDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        component.inject(this);
    }

    /**
     * Answer to writeRefundLogistics: on success the detail is reloaded so the new logistics show;
     * on failure only a toast appears and the screen is left as it is.
     */
    @Override
    public void showRefundButton(boolean isEditorSuccess) {
        if (isEditorSuccess){
            showToast("编辑物流信息成功");
            fetchDetail();
        } else {
            showToast("编辑物流信息失败");
        }
    }

    /**
     * The layout must be set before initViews touches the bound views, and parseIntent's first
     * load relies on the adapters and state view that initViews creates.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.shopping_order_change_goods_detail_activity);
        initViews();
        parseIntent();
    }


    /**
     * Each failure path (no Intent, no bean, or an exception while reading or casting the extra)
     * shows the same toast and finishes, so a load never starts without a bean.
     */
    public final void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            showToast("数据处理失败");
            finish();
            return;
        }

        try {
            orderGoodsBean = (ShopOrderGoodsBean) intent
                    .getSerializableExtra(INTENT_ARG_CHANGE_GOODS_BEAN);

            if (orderGoodsBean == null) {
                showToast("数据处理失败");
                finish();
                return;
            }
            loadDetail();
        } catch (Exception e) {
            showToast("数据处理失败");
            finish();
        }

    }

    /**
     * Sets titles, wires both lists and the pull-to-refresh listener, attaches the state view, and
     * registers for EventBus events.
     */
    public final void initViews() {
        mTitleNameTv.setText("换货详情");
        mGoodsTitleBar.setTitleText("换货信息");
        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsDetailAdapter = new ShoppingOrderAfterSaleGoodsDetailAdapter(this);
        goodsDetailAdapter.setSceneType(3);
        goodsDetailAdapter.setGlideRequests(getGlideRequests());
        mGoodsRecyclerView.setAdapter(goodsDetailAdapter);

        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mRecevieGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        recevieLogisticAdapter = new ShoppingOrderChangeGoodsRecevieLogisticAdapter(this);
        mRecevieGoodsRecyclerView.setAdapter(recevieLogisticAdapter);

        // On retry the state view switches back to content before the detail is requested again.
        stateView = StateView.attach(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                showStateContent();
                loadDetail(); // 重新加载
            }
        });
        // Registration lets onEventMainThread receive status changes; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void showRefundDetail(final ShoppingOrderRefundGoodsDetailResult result) {
        // Stops the pull-to-refresh spinner, and drops any countdown tick left from an earlier
        // result so that only one countdown runs after a reload.
        mRefreshLayout.setRefreshing(false);
        handler.removeCallbacksAndMessages(null);
        // A null result switches to the error state; refundDetail keeps its earlier value.
        if (result == null) {
            showStateError();
            return;
        }
        refundDetail = result;
        int refundStatus = result.getRefundStatus();
        // Every status section is hidden first so that nothing from an earlier status stays on
        // screen; the branches below reveal only their own views.
        mProcessingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mIntroductionLayout.setVisibility(View.GONE);
        mIntroductionDesTv.setVisibility(View.GONE);
        mIntroductionCancelApplyTv.setVisibility(View.GONE);
        mLogisticLayout.setVisibility(View.GONE);
        mBuyerLayout.setVisibility(View.GONE);
        mControlLayout.setVisibility(View.GONE);
        mBuyerLogisticPromptTv.setVisibility(View.GONE);
        mRecevieAddressLayout.setVisibility(View.GONE);
        mBuyerRecevieLayout.setVisibility(View.GONE);
        mRecevieGoodsRecyclerView.setVisibility(View.GONE);
        mIntroductionTitleTv.setVisibility(View.VISIBLE);
        mChangeGoodsPickPartsDesTv.setVisibility(View.GONE);
        mCopyAddressTv.setVisibility(View.GONE);
        mWriteLogisticTv.setVisibility(View.GONE);


        // 寄回方式，未返回时默认为 2
        int sendBackType = 2;
        // Only a send-back type of 1 changes the layout: it hides the copy and write buttons for
        // status 3 and switches showReturnAddress to the sender format. With no address data the
        // default 2 takes the other path.
        if (result.getMallJDRefundOrderParam() != null) {
            sendBackType = result.getMallJDRefundOrderParam().getSendBackType();
        }
        if (refundStatus == 0) {//等待商家处理
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mIntroductionDesTv.setVisibility(View.VISIBLE);
            mIntroductionCancelApplyTv.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("等待商家处理");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_wait);
            // For status 0 the title view is hidden, so the text set on the next line is not
            // shown.
            mIntroductionTitleTv.setVisibility(View.GONE);
            mIntroductionTitleTv.setText("您已成功发起换货申请，请耐心等待商家处理");
            //每秒倒计时，结束后重新拉取详情

            countDownTime = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));

            // Ticks start only for a positive value; zero or a negative value just shows the
            // formatted time and triggers no reload. For example, with 3 the first tick shows 2,
            // the second shows 1, and the third reaches 0 and calls fetchDetail instead of
            // updating the text.
            if (countDownTime > 0){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A finishing screen or a handler nulled by onDestroy stops the chain,
                        // because the runnable returns without posting itself again.
                        if (!isFinishing()) {
                            if (handler == null) {
                                return;
                            }
                            countDownTime--;
                            if (countDownTime <= 0) {
                                fetchDetail();
                                return;
                            }
                            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
                            handler.postDelayed(this, 1000L);
                        }
                    }
                }, 1000L);
            }
        } else if (refundStatus == 3) {// 等待买家退货
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mLogisticLayout.setVisibility(View.VISIBLE);
            mControlLayout.setVisibility(View.VISIBLE);
            // For any send-back type other than 1 the buyer sends the goods back, so the
            // copy-address and write-logistics buttons and the prompt are shown.
            if (sendBackType != 1) {
                mCopyAddressTv.setVisibility(View.VISIBLE);
                mWriteLogisticTv.setVisibility(View.VISIBLE);
                mBuyerLogisticPromptTv.setVisibility(View.VISIBLE);
                mBuyerLogisticPromptTv.setText("如您逾期未填写退货物流信息，系统将自动关闭本次换货申请\n" +
                        "未经商家同意，请不要使用到付或平邮\n" +
                        "请在退货包裹内留下纸条，注明换货编号、您的账号昵称以及联系方式等信息，以便商家及时确认并完成换货");
            }
            mProcessingStatusTv.setText("等待买家退货");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_wait);
            mIntroductionTitleTv.setText("商家已同意换货，请您及时退回需要更换的商品");

            // Same countdown pattern as status 0: it ticks each second and reloads the detail when
            // it reaches zero.
            countDownTime = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
            if (countDownTime>0){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            if (handler == null) {
                                return;
                            }
                            countDownTime--;
                            if (countDownTime <= 0) {
                                fetchDetail();
                                return;
                            }
                            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
                            handler.postDelayed(this, 1000L);
                        }
                    }
                }, 1000L);
            }

            // Shows the return address, or nothing new if the result has no address data.
            showReturnAddress(sendBackType, result.getMallJDRefundOrderParam());
        } else if (refundStatus == 4) { //等待商家收货
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mLogisticLayout.setVisibility(View.VISIBLE);
            mBuyerLogisticPromptTv.setVisibility(View.VISIBLE);
            mBuyerLogisticPromptTv.setText("请您确保物流信息填写正确，否则将导致商家无法收到商品\n" +
                    "填写物流单后15天未收到商品，本次换货申请将自动关闭\n" +
                    "其他突发情况，请联系客服协商");
            mProcessingStatusTv.setText("等待商家收货");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_carriage);
            mIntroductionTitleTv.setText("商家收到您的退货商品后，将立即给您发货");

            // Countdown identical to status 3; the address and the buyer's logistics are shown
            // after it.
            countDownTime = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
            if (countDownTime>0){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            if (handler == null) {
                                return;
                            }
                            countDownTime--;
                            if (countDownTime <= 0) {
                                fetchDetail();
                                return;
                            }
                            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
                            handler.postDelayed(this, 1000L);
                        }
                    }
                }, 1000L);
            }

            showReturnAddress(sendBackType, result.getMallJDRefundOrderParam());
            // Fills the company and tracking number the buyer entered, with a placeholder for
            // either one that is empty.
            showLogisticInfo(result);
        } else if (refundStatus == 5) { //等待买家收货

            // Unlike the other countdowns, when this one expires it confirms receipt with the
            // result's refund number instead of reloading; showCancelResult then stops the ticks
            // and reloads.
            mBuyerRecevieLayout.setVisibility(View.VISIBLE);

            mProcessingLayout.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("等待买家收货");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_carriage);


            countDownTime = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
            if (countDownTime > 0){
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            if (handler == null) {
                                return;
                            }
                            countDownTime--;
                            if (countDownTime <= 0) {
                                getPresenter().confirmReceiveRefund(result.getRefundNo());
                                return;
                            }
                            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownTime));
                            handler.postDelayed(this, 1000L);
                        }
                    }
                }, 1000L);
            }

            mRecevieGoodsRecyclerView.setVisibility(View.VISIBLE);
            // The list is filled from the result's packages so the buyer can follow the
            // replacement shipment.
            recevieLogisticAdapter.replaceItems(result.getMallOrderPackages());
        } else if (refundStatus ==6){//换货成功
            mProcessingLayout.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("换货成功");
            // No countdown here; the countdown view is reused to show the creation time.
            mProcessStatusCountDownTimeTv.setText(result.getCreatetime());
            mProcessingStatusImg.setImageResource(R.mipmap.bg_deal_succeed);

            mRecevieGoodsRecyclerView.setVisibility(View.VISIBLE);
            recevieLogisticAdapter.replaceItems(result.getMallOrderPackages());

        } else {// 申请失败
            // INVISIBLE rather than GONE hides the reapply button when hideSubmit is 1 but keeps
            // its space in the layout.
            mFailedLayout.setVisibility(View.VISIBLE);
            mFailedReApplyTv.setVisibility(result.getHideSubmit() == 1 ? View.INVISIBLE : View.VISIBLE);
            mFailedReasonTv.setText(result.getRefundRemark());
            mFailedTimeTv.setText(result.getCreatetime());
        }

        List<ShopOrderGoodsBean> goodsBeanList = result.getRefundItems();
        // An empty or missing item list hides the goods list instead of showing an empty one.
        if (IYourSuvUtil.isListEmpty(goodsBeanList)) {
            mGoodsRecyclerView.setVisibility(View.GONE);
        } else {
            mGoodsRecyclerView.setVisibility(View.VISIBLE);
            goodsDetailAdapter.replaceItems(goodsBeanList);
        }

        mGoodsRefundMoneyLayout.setVisibility(View.GONE);

        mGoodsRefundReasonTitleTv.setText("换货原因");
        mGoodsRefundReasonTv.setText(result.getRefundWhy());
        mGoodsRefundApplyTimeTv.setText(result.getCreatetime());

        mGoodsRefundNumTitleTv.setText("换货编号");
        mGoodsRefundNumTv.setText(result.getRefundNo());

        if (IYourSuvUtil.isListNotEmpty(result.getMallOrderPackages())) {
            // Only the first package supplies the receiving name, phone and address, even if there
            // are several.
            ShoppingOrderMallPackageBean packageBean = result.getMallOrderPackages().get(0);
            mRecevieAddressLayout.setVisibility(View.VISIBLE);
            mRecevieAddressUserTv.setText(packageBean.getConsigneeName() + " " + packageBean.getConsigneePhone());
            mRecevieAddressTv.setText(packageBean.getConsigneeAddress());
        }

        // 更新订单状态
        ObroNoEvent.ShoppingOrderStatusChangeEvent event =
                new ObroNoEvent.ShoppingOrderStatusChangeEvent();
        // The source tag is this class's simple name, so this screen's own subscriber ignores the
        // event while it still reaches any other registered subscriber.
        event.setSource(ShoppingOrderChangeGoodsDetailActivity.class.getSimpleName());
        EventBus.getDefault().post(event);
    }

    /**
     * Answer to the cancel request. The status-change event is posted before the result is
     * checked, so it goes out even when the cancel fails. Status 0 means the request had already
     * changed and the detail is reloaded, 1 means it was cancelled and the screen closes, and any
     * other value or null is a failure.
     */
    @Override
    public void showRefundResult(OnlyStatusBean result) {
        ObroNoEvent.ShoppingOrderStatusChangeEvent event =
                new ObroNoEvent.ShoppingOrderStatusChangeEvent();
        event.setSource(ShoppingOrderChangeGoodsDetailActivity.class.getSimpleName());
        EventBus.getDefault().post(event);

        if (result == null) {
            showToast("撤销失败");
            return;
        }
        int status = result.getStatus();
        if (status == 0) { // 状态已发生了改变
            showToast("售后状态已变更");
            fetchDetail();
        } else if (status == 1) {
            showToast("撤销成功");
            finish();
        } else {
            showToast("撤销失败");
        }
    }

    /**
     * Answer to confirmReceiveRefund, from either the confirm dialog or the expired status-5
     * countdown. A null result or status 0 is a failure; any other status stops the countdown and
     * reloads.
     */
    @Override
    public void showCancelResult(OnlyStatusBean result) {
        if (result == null || result.getStatus() == 0) {
            showToast("确认收货失败");
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        showLongToast("确认收货成功");
        fetchDetail();
    }

    /**
     * Clearing the queue stops pending ticks, and setting the handler to null makes any tick that
     * still runs return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Stops the spinner so a failed pull-to-refresh does not keep spinning, then passes the error
     * to the base handling.
     */
    @Override
    public void showError(Throwable e) {
        mRefreshLayout.setRefreshing(false);
        handleResultException(e);
    }

    @NonNull
    @Override
    public ShoppingOrderRefundMoneyDetailPresenter createPresenter() {
        return component.getShoppingOrderRefundMoneyDetailPresenter();
    }

    /**
     * Reload used after actions and by pull-to-refresh; it shows the swipe spinner, which
     * showRefundDetail or showError turns off.
     */
    public final void fetchDetail() {
        mRefreshLayout.setRefreshing(true);
        getPresenter().loadRefundDetail(orderGoodsBean.getOrderNo(), "" + orderGoodsBean.getItemSkuId());
    }

    /**
     * 加载数据
     */
    public final void loadDetail() {
        showStateContent();
        // First load and retry path; it switches the state view to content instead of showing the
        // spinner. The SKU id is sent as a string in both loaders.
        getPresenter().loadRefundDetail(orderGoodsBean.getOrderNo(), orderGoodsBean.getItemSkuId() + "");
    }

    /**
     * A null bean leaves the address views as they were. For type 1 the address is built from
     * province, city and area, plus street and detail only when those are not empty: province A,
     * city B, area C, empty street and detail D give ABCD.
     */
    public final void showReturnAddress(int sendBackType, ShoppingOrderJDRefundAddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        if (sendBackType == 1) {
            mBussinessRecevieNameTv.setText("寄件人：" + addressBean.getName());
            mBussinessReceivePhoneTv.setText(addressBean.getPhone());
            StringBuilder builder = new StringBuilder(addressBean.getProvinceName());
            builder.append(addressBean.getCityName());
            builder.append(addressBean.getAreaName());
            if (LocalTextUtil.isNotEmpty(addressBean.getStreetName())){
                builder.append(addressBean.getStreetName());
            }
            if (LocalTextUtil.isNotEmpty(addressBean.getAddress())){
                builder.append(addressBean.getAddress());
            }
            mBussinessReceiveAddressTv.setText(builder.toString());

            mChangeGoodsPickPartsDesTv.setVisibility(View.VISIBLE);
        } else {
            // Any type other than 1 shows the after-sale contact, phone and address fields of the
            // same bean.
            mBussinessRecevieNameTv.setText("收货人：" + addressBean.getAfterLinkMan());
            mBussinessReceivePhoneTv.setText("" + addressBean.getAfterTel());
            mBussinessReceiveAddressTv.setText("" + addressBean.getAfterAddress());
        }

    }

    public final void showLogisticInfo(ShoppingOrderRefundGoodsDetailResult refundDetail) {
        if (refundDetail == null) {
            return;
        }

        // Each value falls back to a placeholder on its own, so a known company with no tracking
        // number still shows the company.
        String logisticCompanyName = "暂无";
        if (LocalTextUtil.isNotEmpty(refundDetail.getLogisticCompanyName())) {
            logisticCompanyName = refundDetail.getLogisticCompanyName();
        }
        String logisticNo = "暂无";
        if (LocalTextUtil.isNotEmpty(refundDetail.getLogisticNo())) {
            logisticNo = refundDetail.getLogisticNo();
        }

        mBuyerLayout.setVisibility(View.VISIBLE);
        mBuyerCompanyTv.setText("物流公司：" + logisticCompanyName);
        mBuyerNumTv.setText("物流单号：" + logisticNo);
    }

    @OnClick(R.id.back_img)
    public void onBackClicked() {
        finish();
    }

    /**
     * Asks for confirmation before cancelling; the request is sent only if a detail has loaded,
     * and its answer comes back through showRefundResult.
     */
    @OnClick({R.id.introduction_cancel_apply_tv, R.id.control_cancel_apply_tv})
    public void onCancelApplyClicked() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText(null);
        dialog.setMessageText("您确定要撤销吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelText("不撤销");
        dialog.setCancelTextColor(getResources().getColor(R.color.color_grey900));
        dialog.setOkText("确定撤销");
        dialog.setOkTextColor(getResources().getColor(R.color.color_c1b));
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (refundDetail != null) {
                    getPresenter().submitRevertRefund(refundDetail.getRefundNo(), refundDetail.getRefundStatus());
                }
            }
        });
        dialog.show();
    }

    /**
     * Copies the address text currently shown, trimmed, so it matches whatever showReturnAddress
     * last wrote.
     */
    @OnClick(R.id.copy_address_tv)
    public void onCopyAddressClicked() {
        showLongToast("复制成功");
        IYourSuvUtil.copyToClipboard(this, mBussinessReceiveAddressTv.getText().toString().trim());
    }

    /**
     * Opens the logistics dialog on this activity, blank in one case and prefilled with the
     * current company and number in the other.
     */
    @OnClick({R.id.control_write_logistic_tv, R.id.buyer_edit_logistic_tv})
    public void onEditLogisticClicked(View view) {
        DialogFragment dialog = null;
        switch (view.getId()){
            case R.id.write_logistic_tv:
                dialog = ShoppingOrderRefundEditLogisticDialog.newInstance(this, null, null);
                break;
            case R.id.edit_logistic_button:
                dialog = ShoppingOrderRefundEditLogisticDialog.newInstance(this, refundDetail.getLogisticCompanyName(), refundDetail.getLogisticNo());
                break;
        }

        dialog.show(getSupportFragmentManager(), ShoppingOrderRefundEditLogisticDialog.DIALOG_TAG);
    }

    /**
     * After confirmation the receipt is sent with the loaded refund number, and the answer arrives
     * in showCancelResult.
     */
    @OnClick(R.id.buyer_recevie_confirm_tv)
    public void onBuyerRecevieConfirmClicked() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleRes(R.string.confirm_receive_goods);
        dialog.setMessageText("您确认已经收到商品了吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setCancelText("还没收到");
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().confirmReceiveRefund(refundDetail.getRefundNo());
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the refund and exchange application again for the same order goods bean.
     */
    @OnClick({R.id.failed_re_apply_tv})
    public void onFailedReApplyClicked() {
        NavigatorUtil.openShoppingOrderRefundAndChangeGoods(this, orderGoodsBean);
    }

    @Override
    public void onRefresh() {
        fetchDetail();
    }

    /**
     * Builds the logistics edit request for the loaded refund number; the third argument is stored
     * as the request's modify flag, and the answer comes back through showRefundButton.
     */
    @Override
    public void showRefundProgress(String companyName, String logicNo, int sendBackType) {
        ShoppingOrderEditLogisticRequest request = new ShoppingOrderEditLogisticRequest();
        request.setRefundNo(refundDetail.getRefundNo());
        request.setCompanyName(companyName);
        request.setLogisticNo(logicNo);
        request.setIsModify(sendBackType);

        getPresenter().writeRefundLogistics(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShoppingOrderStatusChangeEvent event) {
        // Any status-change event whose source is not this class closes the screen, including one
        // with a null source; this screen's own posts are skipped.
        if (event != null && !ShoppingOrderChangeGoodsDetailActivity.class.getSimpleName().equals(event.getSource())) {
            finish();
        }
    }

    /**
     * Required by the view interface; this screen does nothing on that callback.
     */
    @Override
    public void loginQiYuSuccess() {

    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate so that it exists for everything the base
        // creation runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told about pause and resume after the base class has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
