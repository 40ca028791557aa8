/*
 * Shows the detail of a return-and-refund request for one shop order item and lets the user act on
 * it. The order item arrives in the launching Intent, and the presenter loads the refund detail by
 * order number and SKU id. showRefundDetail then shows only the sections that fit the refund
 * status and runs a once-per-second countdown for the pending statuses. From there the user can
 * cancel the request, enter or edit return logistics, copy the return address, reapply after a
 * failure, or open a customer-service chat that carries the refund summary. Every refresh posts a
 * ShoppingOrderStatusChangeEvent tagged with this class's simple name. The subscriber here ignores
 * events with that tag and closes the screen on any other status change.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.lifecycle.SessionLifeCycleOptions;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderRefundGoodsAndMoneyComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderRefundGoodsAndMoneyComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.model.bean.ShoppingOrderJDRefundAddressBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.ShoppingOrderEditLogisticRequest;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderAfterSaleGoodsDetailAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.ShoppingOrderRefundEditLogisticDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundMoneyDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingOrderRefundGoodsAndMoneyActivity extends ObroNoNoStateActivity<ShoppingOrderRefundMoneyDetailView,
        ShoppingOrderRefundMoneyDetailPresenter>
        implements ShoppingOrderRefundMoneyDetailView,
        SwipeRefreshLayout.OnRefreshListener, IDvtActivity {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.goods_title_bar)
    public EmbeddedTitleBar mGoodsTitleBar;
    @BindView(R.id.customer_count_tv)
    public TextView mCustomerCountTv;
    @BindView(R.id.customer_layout)
    public ViewGroup mCustomerLayout;
    @BindView(R.id.refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.processing_layout)
    public RelativeLayout mProcessingLayout;
    @BindView(R.id.processing_status_img)
    public ImageView mProcessingStatusImg;
    @BindView(R.id.processing_status_tv)
    public TextView mProcessingStatusTv;
    @BindView(R.id.process_status_count_down_time)
    public TextView mProcessStatusCountDownTimeTv;
    @BindView(R.id.failed_layout)
    public RelativeLayout mFailedLayout;
    @BindView(R.id.failed_re_apply_tv)
    public TextView mFailedReApplyTv;
    @BindView(R.id.failed_reason_tv)
    public TextView mFailedReasonTv;
    @BindView(R.id.failed_time_tv)
    public TextView mFailedTimeTv;
    @BindView(R.id.introduction_title_tv)
    public TextView mIntroductionTitleTv;
    @BindView(R.id.introduction_des_tv)
    public TextView mIntroductionDesTv;
    @BindView(R.id.introduction_cancel_apply_tv)
    public TextView mIntroductionCancelApplyTv;
    @BindView(R.id.introduction_layout)
    public LinearLayout mIntroductionLayout;
    @BindView(R.id.logistic_layout)
    public LinearLayout mLogisticLayout;
    @BindView(R.id.buyer_logistic_prompt_tv)
    public TextView mBuyerLogisticPromptTv;
    @BindView(R.id.buyer_company_tv)
    public TextView mBuyerCompanyTv;
    @BindView(R.id.buyer_num_tv)
    public TextView mBuyerNumTv;
    @BindView(R.id.buyer_layout)
    public LinearLayout mBuyerLayout;
    @BindView(R.id.bussiness_recevie_name_tv)
    public TextView mBussinessRecevieNameTv;
    @BindView(R.id.bussiness_receive_address_tv)
    public TextView mBussinessReceiveAddressTv;
    @BindView(R.id.bussiness_receive_phone_tv)
    public TextView mBussinessReceivePhoneTv;
    @BindView(R.id.control_layout)
    public LinearLayout mControlLayout;
    @BindView(R.id.copy_address_tv)
    public TextView mCopyAddressTv;
    @BindView(R.id.goods_recyclerView)
    public RecyclerView mGoodsRecyclerView;
    @BindView(R.id.goods_refund_money_tv)
    public TextView mGoodsRefundMoneyTv;
    @BindView(R.id.goods_refund_reason_tv)
    public TextView mGoodsRefundReasonTv;
    @BindView(R.id.goods_refund_apply_time_tv)
    public TextView mGoodsRefundApplyTimeTv;
    @BindView(R.id.goods_refund_num_tv)
    public TextView mGoodsRefundNumTv;
    @BindView(R.id.bussiness_pick_parts_des_tv)
    public TextView mBussinessPickPartsDesTv;
    @BindView(R.id.write_logistic_tv)
    public ViewGroup mWriteLogisticTv;

    /**
     * Posts countdown ticks on the main thread. onDestroy sets it to null, so a tick that is still
     * queued sees null and stops.
     */
    public Handler countDownHandler = new Handler();
    /**
     * Countdown value taken from the server's getCountDownTime. Each tick, one second apart, takes
     * one off it, and on reaching zero the detail is fetched again.
     */
    public long countDownRemaining;

    /**
     * Latest detail from the server, set only by a non-null showRefundDetail result. Cancel,
     * logistics editing and customer service all read it, so it stays null until the first load
     * succeeds.
     */
    public ShoppingOrderRefundGoodsDetailResult refundDetail;
    /**
     * Dagger component built in onPreCreate. createPresenter reads it, so onPreCreate must already
     * have run or that call throws NullPointerException.
     */
    public ShoppingOrderRefundGoodsAndMoneyComponent component;
    /**
     * Order item taken from the launching Intent. Its order number and SKU id are the key for
     * every detail load.
     */
    public ShopOrderGoodsBean goodsBean;
    public ShoppingOrderAfterSaleGoodsDetailAdapter goodsAdapter;

    /**
     * Created lazily by getDvtActivityDelegate, because onCreate needs it before super.onCreate
     * runs.
     */
    public DvtActivityDelegate dvtDelegate;

    @NonNull
    @Override
    public ShoppingOrderRefundMoneyDetailPresenter createPresenter() {
        return component.getShoppingOrderRefundMoneyDetailPresenter();
    }

    @Override
    public void onPreCreate() {
        // Builds the component from the application and activity modules, then injects this
        // activity so the presenter can be supplied later.
        component = DaggerShoppingOrderRefundGoodsAndMoneyComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout is set before initViews so the views exist. The Intent is parsed last because
        // it starts the first load, and that load needs the adapter, refresh listener and state
        // view already in place.
        setContentView(R.layout.shopping_order_refund_goods_and_money_activity);
        initViews();
        parseOrderFromIntent();
    }

    /**
     * Reads the order item and starts the first load. A missing Intent, a missing extra or any
     * exception shows a "data processing failed" toast and closes the screen. The catch also
     * covers an extra stored under the key with a different type, which fails the cast.
     */
    public final void parseOrderFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            showToast("数据处理失败");
            finish();
            return;
        }
        try {
            // The key must match the one newIntent writes.
            goodsBean = (ShopOrderGoodsBean) intent.getSerializableExtra(
                    "refund_goods_order_bean");
            if (goodsBean == null) {
                showToast("数据处理失败");
                finish();
                return;
            }
            loadRefundDetail();
        }catch (Exception e) {
            showToast("数据处理失败");
            finish();
        }
    }

    /**
     * Sets the titles, gives the goods list a vertical LinearLayoutManager, and attaches the
     * adapter with the shared Glide requests. It hooks swipe-to-refresh to onRefresh and builds
     * the state view, whose retry button reloads the detail.
     */
    public final void initViews() {
        mTitleNameTv.setText("退货退款详情");
        mGoodsTitleBar.setTitleText("退货退款信息");
        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ShoppingOrderAfterSaleGoodsDetailAdapter(this);
        goodsAdapter.setGlideRequests(getGlideRequests());
        mGoodsRecyclerView.setAdapter(goodsAdapter);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClicked() {
                super.onRetryClicked();
                showStateLoading();
                loadRefundDetail();
            }
        });

        // Registers for EventBus and for unread-message changes, then seeds the badge with the
        // current unread count so it is right before the first change arrives. onDestroy undoes
        // both registrations.
        EventBusUtil.registerSafely(this);
        Unicorn.addUnreadCountChangeListener(unreadCountListener, true);
        updateUnreadBadge(Unicorn.getUnreadCount());

    }

    /**
     * First-load path: switches to the content state and asks the presenter for the detail. The
     * SKU id is turned into a String by concatenating it with an empty string.
     */
    public final void loadRefundDetail() {
        showStateContent();
        getPresenter().loadRefundDetail(goodsBean.getOrderNo(), "" + goodsBean.getItemSkuId());
    }

    /**
     * Refresh path: same request as loadRefundDetail, but it shows the swipe spinner instead of
     * changing the state view. Countdown expiry, swipe, successful logistics edits and a
     * changed-status cancel result all use it.
     */
    public final void fetchRefundDetail() {
        mRefreshLayout.setRefreshing(true);
        getPresenter().loadRefundDetail(goodsBean.getOrderNo(), "" + goodsBean.getItemSkuId());
    }

    /**
     * Draws the whole screen for one detail result. It first stops the spinner and clears every
     * queued countdown tick, so a timer from an earlier result cannot keep counting or refresh
     * twice.
     */
    @Override
    public void showRefundDetail(@Nullable ShoppingOrderRefundGoodsDetailResult result) {
        mRefreshLayout.setRefreshing(false);
        countDownHandler.removeCallbacksAndMessages(null);
        // A null result shows the error state, and refundDetail keeps its old value.
        if (result == null) {
            showStateError();
            return;
        }
        this.refundDetail = result;
        int refundStatus = result.getRefundStatus();
        // Resets every optional section to hidden and restores the title's 14sp size, which the
        // pickup case shrinks to 13sp. Each status branch below then only turns on what it needs,
        // so sections from the previous status never linger after a refresh.
        mProcessingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mIntroductionLayout.setVisibility(View.GONE);
        mIntroductionTitleTv.setVisibility(View.VISIBLE);
        mIntroductionTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mIntroductionDesTv.setVisibility(View.GONE);
        mIntroductionCancelApplyTv.setVisibility(View.GONE);
        mLogisticLayout.setVisibility(View.GONE);
        mBuyerLayout.setVisibility(View.GONE);
        mControlLayout.setVisibility(View.GONE);
        mBuyerLogisticPromptTv.setVisibility(View.GONE);
        mBussinessPickPartsDesTv.setVisibility(View.GONE);
        mCustomerLayout.setVisibility(View.GONE);
        mCopyAddressTv.setVisibility(View.GONE);
        mWriteLogisticTv.setVisibility(View.GONE);
        // Defaults to 2 so the else (self-shipping) path of showReceiveAddress is used when there
        // is no address object. Only 1 picks the pickup texts.
        int sendBackType = 2;
        if (result.getMallJDRefundOrderParam() != null) {
            sendBackType = result.getMallJDRefundOrderParam().getSendBackType();
        }
        // Status codes, per the comment in startCustomerService: 0 applying, 3 waiting for the
        // buyer to return, 4 waiting for the merchant to receive, 5 failed, 6 succeeded. The final
        // else handles 5 and any other value.
        if (refundStatus == 0) {
            //申请中
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mIntroductionDesTv.setVisibility(View.VISIBLE);
            mIntroductionCancelApplyTv.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("等待商家处理");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_wait);
            mIntroductionTitleTv.setVisibility(View.GONE);
            mIntroductionTitleTv.setText("您已成功发起退货退款申请，请耐心等待商家处理");
            mIntroductionDesTv.setText("若商家同意：申请成功，请您及时退货\n如商家拒绝：申请失败，您可以联系商家协商处理");
            // Example: a countdown of 3 shows the value 3 at once; ticks at 1 s and 2 s show 2 and
            // 1; the tick at 3 s reaches 0 and calls fetchRefundDetail instead of updating the
            // text. A value of 0 or less only shows the text, with no ticks.
            countDownRemaining = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownRemaining));
            if (countDownRemaining > 0) {
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // countDownHandler is null only after onDestroy, so this check and
                        // isFinishing stop ticks that were queued before teardown.
                        if (isFinishing() || countDownHandler == null) {
                            return;
                        }
                        --countDownRemaining;
                        if (countDownRemaining <= 0) {
                            fetchRefundDetail();
                            return;
                        }
                        mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes
                                (countDownRemaining));
                        countDownHandler.postDelayed(this, 1000);
                    }
                }, 1000);
            }
        } else if (refundStatus == 3) {
            //商家同意申请，等待买家退货退款
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mLogisticLayout.setVisibility(View.VISIBLE);
            mControlLayout.setVisibility(View.VISIBLE);

            // With sendBackType 1 no copy-address or write-logistics buttons and no
            // return-shipping notes are shown. Only the pickup message appears, in the smaller
            // 13sp title.
            if (sendBackType == 1) {
                mIntroductionTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mIntroductionTitleTv.setText("商家已同意您的申请，将由京东快递上门取件，请留意来电");
            } else {
                mCopyAddressTv.setVisibility(View.VISIBLE);
                mWriteLogisticTv.setVisibility(View.VISIBLE);
                mBuyerLogisticPromptTv.setVisibility(View.VISIBLE);
                mBuyerLogisticPromptTv.setText("如您逾期未填写退货物流信息，系统将自动关闭本次退货退款申请\n" +
                        "未经商家同意，请不要使用到付或平邮\n" +
                        "请在退货包裹内留下纸条，注明退货退款编号、您的账号昵称以及联系方式等信息，" +
                        "以便商家及时确认并完成退货退款");
                mIntroductionTitleTv.setText("商家已同意您的申请，请及时退回商品");
            }

            mProcessingStatusTv.setText("等待买家退货");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_wait);
            // Same countdown as status 0; when it reaches zero the detail is fetched again.
            countDownRemaining = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownRemaining));
            if (countDownRemaining > 0) {
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || countDownHandler == null) {
                            return;
                        }
                        --countDownRemaining;
                        if (countDownRemaining <= 0) {
                            fetchRefundDetail();
                            return;
                        }
                        mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes
                                (countDownRemaining));
                        countDownHandler.postDelayed(this, 1000);
                    }
                }, 1000);
            }

            // Fills in the name, phone and address for this return. A null address object leaves
            // those views with their earlier text.
            showReceiveAddress(sendBackType, result.getMallJDRefundOrderParam());

        } else if (refundStatus == 4) {
            //等待商家收货
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mLogisticLayout.setVisibility(View.VISIBLE);
            mBuyerLogisticPromptTv.setVisibility(View.VISIBLE);
            mBuyerLogisticPromptTv.setText("请您确保寄送地址、物流信息正确，否则将导致商家无法收到商品\n" +
                    "填写物流单后15天未收到商品，本次售后服务将自动关闭\n" +
                    "其他突发情况，请联系客服协商");
            mProcessingStatusTv.setText("等待商家收货");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_carriage);
            mIntroductionTitleTv.setText("商家收到您的退货商品后，将立即处理退款");
            // Same countdown as the other pending statuses.
            countDownRemaining = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes(countDownRemaining));
            if (countDownRemaining > 0) {
                countDownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing() || countDownHandler == null) {
                            return;
                        }
                        --countDownRemaining;
                        if (countDownRemaining <= 0) {
                            fetchRefundDetail();
                            return;
                        }
                        mProcessStatusCountDownTimeTv.setText("剩余" + TimeUtil.formatDaysHoursMinutes
                                (countDownRemaining));
                        countDownHandler.postDelayed(this, 1000);
                    }
                }, 1000);
            }

            showReceiveAddress(sendBackType, result.getMallJDRefundOrderParam());
            // Status 4 also shows the buyer's logistics company and tracking number.
            showLogisticInfo(result);

        } else if (refundStatus == 6) {
            //退款成功
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("退货退款成功");
            // For success the countdown view shows the creation time instead of a remaining time,
            // and no ticks are scheduled.
            mProcessStatusCountDownTimeTv.setText(result.getCreatetime());
            mProcessingStatusImg.setImageResource(R.mipmap.bg_deal_succeed);
            mIntroductionTitleTv.setText(result.getRefundRemark());
        } else {
            //退货退款失败
            mFailedLayout.setVisibility(View.VISIBLE);
            // The reapply button is shown unless hideSubmit is 1. INVISIBLE keeps its layout space
            // when hidden.
            mFailedReApplyTv.setVisibility(result.getHideSubmit() != 1? View.VISIBLE: View.INVISIBLE);
            mFailedReasonTv.setText(result.getRefundRemark());
            mFailedTimeTv.setText(result.getCreatetime());
        }

        //退货商品
        List<ShopOrderGoodsBean> goods = result.getRefundItems();
        // An empty or missing list hides the RecyclerView without touching the adapter, so earlier
        // items stay in it while hidden.
        if (IYourSuvUtil.isListEmpty(goods)) {
            mGoodsRecyclerView.setVisibility(View.GONE);
        } else {
            mGoodsRecyclerView.setVisibility(View.VISIBLE);
            goodsAdapter.replaceItems(goods);
        }

        //退款金额
        StringBuilder moneyBuilder = TextUtil.buildPriceScoreText(this,
                result.getRefundAllPrice(), result.getRefundAllScore(), result.getRefundAllCoinScore());
        // The amount text combines cash, score and coin score through
        // TextUtil.buildPriceScoreText.
        mGoodsRefundMoneyTv.setText(moneyBuilder.toString());

        //退款原因
        mGoodsRefundReasonTv.setText(result.getRefundWhy());

        //申请时间
        mGoodsRefundApplyTimeTv.setText(result.getCreatetime());

        //退货退款编号
        mGoodsRefundNumTv.setText(result.getRefundNo());

        // Tagged with this class's simple name so this activity's own subscriber ignores it. Any
        // other subscriber learns that the order status may have changed.
        ObroNoEvent.ShoppingOrderStatusChangeEvent changeEvent = new
                ObroNoEvent.ShoppingOrderStatusChangeEvent();
        changeEvent.setSource(ShoppingOrderRefundGoodsAndMoneyActivity.class.getSimpleName());
        EventBus.getDefault().post(changeEvent);
    }

    /**
     * Shows the buyer's logistics company and tracking number, falling back to "暂无" (none) for
     * each field that is empty. A null detail changes nothing.
     */
    public final void showLogisticInfo(ShoppingOrderRefundGoodsDetailResult refundDetail) {
        if (refundDetail == null) {
            return;
        }
        String logisticCompany = "暂无";
        if (LocalTextUtil.isNotEmpty(refundDetail.getLogisticCompanyName())) {
            logisticCompany = refundDetail.getLogisticCompanyName();
        }
        String logisticNo = "暂无";
        if (LocalTextUtil.isNotEmpty(refundDetail.getLogisticNo())) {
            logisticNo = refundDetail.getLogisticNo();
        }
        mBuyerLayout.setVisibility(View.VISIBLE);
        mBuyerCompanyTv.setText("物流公司：" + logisticCompany);
        mBuyerNumTv.setText("物流单号：" + logisticNo);
    }

    /**
     * sendBackType 1 shows sender details and the pickup note. Any other value shows the
     * after-sale contact, phone and address. A null bean returns without touching the views.
     */
    public final void showReceiveAddress(int sendBackType, ShoppingOrderJDRefundAddressBean addressBean) {
        if (addressBean == null) {
            return;
        }
        if(sendBackType == 1){//上门取件
            mBussinessRecevieNameTv.setText("寄件人：" + addressBean.getName());
            mBussinessReceivePhoneTv.setText(addressBean.getPhone());
            // The address parts are joined with no separators, and street and detail are skipped
            // when empty. Example: province "P", city "C", area "A", empty street, address "D"
            // gives "PCAD".
            StringBuilder addressBuilder = new StringBuilder(addressBean.getProvinceName());
            addressBuilder.append(addressBean.getCityName());
            addressBuilder.append(addressBean.getAreaName());
            if (LocalTextUtil.isNotEmpty(addressBean.getStreetName())){
                addressBuilder.append(addressBean.getStreetName());
            }
            if (LocalTextUtil.isNotEmpty(addressBean.getAddress())) {
                addressBuilder.append(addressBean.getAddress());
            }
            mBussinessReceiveAddressTv.setText(addressBuilder.toString());
            mBussinessPickPartsDesTv.setVisibility(View.VISIBLE);
        }else {//自行寄送
            mBussinessRecevieNameTv.setText("收货人：" + addressBean.getAfterLinkMan());
            // Concatenating with an empty string turns these values into Strings before they are
            // set as text.
            mBussinessReceivePhoneTv.setText(addressBean.getAfterTel() + "");
            mBussinessReceiveAddressTv.setText(addressBean.getAfterAddress() + "");
        }
    }

    /**
     * Opens the customer-service chat with a product card that carries the refund number, the
     * status text and the refund amount. Without a loaded detail it does nothing. goodsBean
     * supplies the business type, the privilege flag and the thumbnail.
     */
    public final void startCustomerService() {
        if (refundDetail == null) {
            return;
        }
        ConsultSource source = new ConsultSource(null, "退货退款详情页",
                "「有车币商城」" + refundDetail.getRefundNo());
        // The session options let the user close the chat and leave the queue, and leaving asks
        // for confirmation first.
        source.sessionLifeCycleOptions = (new SessionLifeCycleOptions()).setCanCloseSession(true)
                .setCanQuitQueue(true).setQuitQueuePrompt("您确定要结束会话吗");
        int bizType = goodsBean.getBizType();
        // One group id is the default; bizType 0 or 2 swaps in a different one.
        source.groupId = 398025737L;
        if (bizType == 0){
            source.groupId = 398167514L;
        }else if (bizType == 2){
            source.groupId = 398023822L;
        }

        // An isPrivilege of 0 gives vipLevel 0, and any other value gives 11.
        source.vipLevel = goodsBean.getIsPrivilege()==0? 0: 11;

        //售后状态：0 申请中，3 等待买家退货，4 等待商家收货，5 退货退款失败，6 退货退款成功
        int refundStatus = refundDetail.getRefundStatus();
        // Status text for the card. Unknown statuses keep the "申请中" (applying) default.
        String state = "申请中";
        switch (refundStatus){
            case 0:
                state = "申请中";
                break;
            case 3:
                state = "等待买家退货";
                break;
            case 4:
                state = "等待商家收货";
                break;
            case 5:
                state = "退货退款失败";
                break;
            case 6:
                state = "退货退款成功";
                break;
                default:
                    break;
        }

        // The card note is a fixed prefix, a label for the paid amount, then the same price/score
        // text shown on screen.
        StringBuilder builder = new StringBuilder("有车币商城，" + "实付金额：");
        StringBuilder moneyBuilder = TextUtil.buildPriceScoreText(this,
                refundDetail.getRefundAllPrice(),
                refundDetail.getRefundAllScore(), refundDetail.getRefundAllCoinScore());
        builder.append(moneyBuilder.toString());
        source.productDetail = new ProductDetail.Builder().setTitle("有车售后单号：" + refundDetail.getRefundNo()).setDesc(state).setUrl(null)
                .setAlwaysSend(true).setPicture(goodsBean.getItemThumbnail())
                .setNote(builder.toString()).setSendByUser(true)
                .create();
        QiYuUtils.openServiceActivity(this, "联系客服", source);
    }

    /**
     * Updates the unread badge. Example: 150 shows "99+" with side padding; 12 shows "12" with
     * padding; 5 shows "5" with no padding; 0 or a negative count hides the badge.
     */
    public final void updateUnreadBadge(int count) {
        if (count >= 10) {
            // Counts of two or more digits get horizontal padding, and single digits sit with
            // none.
            int padding = (int) getResources().getDimension(R.dimen.dimen_3dp);
            mCustomerCountTv.setPadding(padding, 0, padding, 0);
            String countTx = "" + count;
            if (count > 99) {
                countTx = "99+";
            }
            mCustomerCountTv.setVisibility(View.VISIBLE);
            mCustomerCountTv.setText(countTx);
        }else {
            mCustomerCountTv.setPadding(0, 0, 0, 0);
            mCustomerCountTv.setText(count + "");
            if (count > 0) {
                mCustomerCountTv.setVisibility(View.VISIBLE);
            }else {
                mCustomerCountTv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds the Intent that starts this screen, storing the order item under the key
     * parseOrderFromIntent reads.
     */
    public static Intent newIntent(Context context, ShopOrderGoodsBean goodsBean) {
        Intent intent = new Intent(context, ShoppingOrderRefundGoodsAndMoneyActivity.class);
        intent.putExtra("refund_goods_order_bean", goodsBean);
        return intent;
    }

    @Override
    public void showCancelResult(@Nullable OnlyStatusBean result) {
    }

    /**
     * Stops the spinner so a failed refresh does not leave it running, then passes the error to
     * the shared handleResultException.
     */
    @Override
    public void showError(Throwable throwable) {
        mRefreshLayout.setRefreshing(false);
        handleResultException(throwable);
    }

    /**
     * Called once the presenter's customer-service login succeeds. It saves the current uid so
     * later taps in onGotoCustomerClicked skip the login, then opens the chat.
     */
    @Override
    public void loginQiYuSuccess() {
        PreferencesImpl.getInstance().getUserPreference().putString("qiyu_user_uid", ObroNoContext.getInstance().getUid());
        startCustomerService();
    }

    /**
     * Keeps the badge in step with unread-message changes. It is registered in initViews and
     * removed in onDestroy by passing false.
     */
    public UnreadCountChangeListener unreadCountListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int count) {
            updateUnreadBadge(count);
        }
    };

    @OnClick(R.id.back_layout)
    public void onBackClicked(){
        finish();
    }

    /**
     * Unregisters from EventBus, drops every queued countdown tick, and nulls the handler so a
     * tick already running stops at its null check. It also removes the unread listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if (countDownHandler != null) {
            countDownHandler.removeCallbacksAndMessages(null);
            countDownHandler = null;
        }
        Unicorn.addUnreadCountChangeListener(unreadCountListener, false);
    }

    /**
     * Creates the delegate on first use, so all lifecycle callbacks share one instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, which lets it see the saved state before
        // the base activity runs its own setup.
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

    @OnClick({R.id.failed_re_apply_tv})
    public void onFailedReApplyClicked() {
        // Opens the after-sale service screen again for the same order item.
        NavigatorUtil.openShoppingOrderService(this, goodsBean);
    }

    /**
     * Both the cancel-application text and the custom operate button open the confirmation dialog.
     */
    @OnClick({R.id.introduction_cancel_apply_tv, R.id.custom_operate_btn})
    public void onCancelApplyClicked() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText((CharSequence) null);
        dialog.setMessageText("您确定要撤销吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        // The "不撤销" (don't cancel) button has no listener, and "确定撤销" (confirm cancel) sends the
        // request.
        dialog.setCancelText("不撤销");
        dialog.setCancelTextColor(getResources().getColor(R.color.color_grey900));
        dialog.setOkText("确定撤销");
        dialog.setOkTextColor(getResources().getColor(R.color.color_c1b));
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Without a loaded detail there is no refund number, so the dialog only closes.
                // The current status is sent with the refund number.
                if (refundDetail != null) {
                    getPresenter().submitRevertRefund(refundDetail.getRefundNo(),
                            refundDetail.getRefundStatus());
                }
            }
        });
        dialog.show();
    }

    @OnClick({R.id.copy_address_tv})
    public void onCopyAddressClicked(){
        showLongToast("复制成功");
        // Copies the address exactly as displayed, with surrounding spaces trimmed.
        IYourSuvUtil.copyToClipboard(this, mBussinessReceiveAddressTv.getText().toString().trim());
    }

    @OnClick(R.id.customer_layout)
    public void onGotoCustomerClicked(){
        // An empty saved uid means no customer-service login is stored yet. The presenter logs in
        // and calls loginQiYuSuccess, which opens the chat; otherwise the chat opens at once.
        String uid =  PreferencesImpl.getInstance().getUserPreference().getString("qiyu_user_uid", "");
        if (LocalTextUtil.isEmpty(uid)) {
            getPresenter().loginQiYu();
        }else {
            startCustomerService();
        }
    }

    /**
     * Write opens an empty logistics dialog. Re-edit pre-fills it with the current company and
     * tracking number, which requires a loaded refundDetail.
     */
    @OnClick({R.id.write_logistic_tv, R.id.buyer_re_edit_tv})
    public void onEditLogisticClicked(View view){
        DialogFragment dialog = null;
        switch (view.getId()){
            case R.id.write_logistic_tv:
                dialog = ShoppingOrderRefundEditLogisticDialog.newInstance(
                        ShoppingOrderRefundGoodsAndMoneyActivity.this, null, null);
                break;
            case R.id.buyer_re_edit_tv:
                dialog = ShoppingOrderRefundEditLogisticDialog.newInstance(
                        ShoppingOrderRefundGoodsAndMoneyActivity.this,
                        refundDetail.getLogisticCompanyName(), refundDetail.getLogisticNo());
                break;
        }
        dialog.show(getSupportFragmentManager(), ShoppingOrderRefundEditLogisticDialog.TAG);
    }

    @Override
    public void onRefresh() {
        fetchRefundDetail();
    }

    /**
     * Reports the outcome of a logistics submission; a success also refreshes the detail so the
     * new status and tracking info appear.
     */
    @Override
    public void showRefundButton(boolean isClickAble) {
        if (isClickAble) {
            showToast("编辑物流信息成功");
            fetchRefundDetail();
        }else {
            showToast("编辑物流信息失败");
        }

    }

    /**
     * Sends the logistics form values for the current refund. isEdit is passed through as the
     * modify flag. The request needs refundDetail to be loaded, and the outcome comes back through
     * showRefundButton.
     */
    @Override
    public void showRefundProgress(String companyName, String logisticNo, int isEdit) {

        ShoppingOrderEditLogisticRequest request = new ShoppingOrderEditLogisticRequest();
        request.setRefundNo(refundDetail.getRefundNo());
        request.setCompanyName(companyName);
        request.setLogisticNo(logisticNo);
        request.setIsModify(isEdit);
        getPresenter().writeRefundLogistics(request);
    }

    /**
     * Runs on the main thread. It finishes this screen when a status change comes from any source
     * other than this class, and ignores events tagged with this class's simple name, including
     * its own posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShoppingOrderStatusChangeEvent event) {
        if (event == null){
            return;
        }
        if (ShoppingOrderRefundGoodsAndMoneyActivity.class.getSimpleName().equals(event.getSource())) {
            return;
        }
        finish();
    }

    /**
     * Handles the cancel result. It posts the status-change event first, whatever the outcome.
     * Status 1 is a success and closes the screen, 2 means processing is under way and cannot be
     * cancelled, and 0 means the status changed, so the detail is refreshed. Null and every other
     * value are treated as a failure.
     */
    @Override
    public void showRefundResult(@Nullable OnlyStatusBean result) {
        ObroNoEvent.ShoppingOrderStatusChangeEvent event = new
                ObroNoEvent.ShoppingOrderStatusChangeEvent();
        event.setSource(ShoppingOrderRefundGoodsAndMoneyActivity.class.getSimpleName());
        EventBus.getDefault().post(event);
        if (result == null) {
            showToast("撤销失败");
        }else if (result.getStatus() == 1) {
            showToast("撤销成功");
            finish();
        }else if (result.getStatus() == 2) {
            showToast("抱歉，服务处理中，无法撤销");
        }else if (result.getStatus() == 0) {
            showToast("售后状态已变更");
            fetchRefundDetail();
        } else {
            showToast("撤销失败");
        }
    }
}
