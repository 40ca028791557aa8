/*
 * Shows the detail of one refund request for an ordered goods item and lets the user cancel it or
 * reapply. The goods bean arrives as an Intent extra, and the presenter fetches the refund detail
 * by order number and SKU id. showRefundDetail then picks panels from the refund status, fills the
 * goods list and summary fields, and may start a countdown that ticks once a second on the
 * Handler. Cancelling goes through a confirm dialog to the presenter, whose answer arrives in
 * showRefundResult. Order changes are broadcast over EventBus tagged with this class's simple
 * name, and a change event from any other source closes the page.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShoppingOrderRefundMoneyDetailComponent;
import com.wellaren.iyoursuv.dagger.ShoppingOrderRefundMoneyDetailComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.network.result.ShoppingOrderRefundGoodsDetailResult;
import com.wellaren.iyoursuv.presenter.ShoppingOrderRefundMoneyDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShoppingOrderAfterSaleGoodsDetailAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShoppingOrderRefundMoneyDetailView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.SwipeRefreshLayout.CustomSwipeRefreshLayout;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingOrderRefundMoneyDetailActivity extends ObroNoNoStateActivity<ShoppingOrderRefundMoneyDetailView, ShoppingOrderRefundMoneyDetailPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, ShoppingOrderRefundMoneyDetailView, IDvtActivity {

    /**
     * Extra key shared by newIntent and readIntentExtras; both must use the same key for the goods
     * bean to be found.
     */
    private static final String KEY_REFUND_MONEY_ORDER_BEAN = "refund_money_order_bean";

    /**
     * The binding class assigns these views directly by field name, so they must stay non-private.
     */
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.refresh_layout)
    public CustomSwipeRefreshLayout mRefreshLayout;

    @BindView(R.id.processing_layout)
    public RelativeLayout mProcessingLayout;
    @BindView(R.id.processing_status_tv)
    public TextView mProcessingStatusTv;
    @BindView(R.id.process_status_count_down_time_tv)
    public TextView mProcessStatusCountDownTimeTv;
    @BindView(R.id.processing_status_img)
    public ImageView mProcessingStatusImg;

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

    @BindView(R.id.refund_goods_titlebar)
    public EmbeddedTitleBar mGoodsTitleBar;
    @BindView(R.id.refund_goods_recycler_view)
    public RecyclerView mGoodsRecyclerView;
    @BindView(R.id.refund_goods_refund_money_tv)
    public TextView mGoodsRefundMoneyTv;
    @BindView(R.id.refund_goods_refund_reason_tv)
    public TextView mGoodsRefundReasonTv;
    @BindView(R.id.refund_goods_apply_time_tv)
    public TextView mGoodsRefundApplyTimeTv;
    @BindView(R.id.refund_goods_num_tv)
    public TextView mGoodsRefundNumTv;

    /**
     * Goods item passed in by the caller; its order number and SKU id key every detail request. It
     * is null until readIntentExtras runs, and the page finishes if it stays null.
     */
    public ShopOrderGoodsBean orderGoods;
    public ShoppingOrderRefundMoneyDetailComponent component;
    public ShoppingOrderAfterSaleGoodsDetailAdapter goodsAdapter;
    /**
     * Last detail that loaded; the cancel dialog reads its refund number and status from it.
     */
    public ShoppingOrderRefundGoodsDetailResult refundDetail;

    /**
     * Drives the countdown; onDestroy clears and nulls it, and the countdown runnable checks for
     * null before each tick.
     */
    public Handler handler = new Handler();
    /**
     * Remaining countdown value, lowered by one on each one-second tick.
     */
    public long countDownTime;

    /**
     * Created lazily by getDvtActivityDelegate; onCreate, onPause and onResume forward to it.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Builds the launch Intent; readIntentExtras reads the goods back with getSerializableExtra
     * under the same key.
     */
    public static Intent newIntent(Context context, ShopOrderGoodsBean goods) {
        Intent intent = new Intent(context, ShoppingOrderRefundMoneyDetailActivity.class);
        intent.putExtra(KEY_REFUND_MONEY_ORDER_BEAN, goods);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // Builds the injection component and injects this activity; createPresenter later reads
        // component, so this must run before the presenter is created.
        component = DaggerShoppingOrderRefundMoneyDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // initViews runs first because readIntentExtras can call loadRefundDetail straight away,
        // which needs the adapter, refresh layout and state view to exist.
        setContentView(R.layout.shopping_order_refund_money_activity);
        initViews();
        readIntentExtras();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        // A missing Intent, a missing extra or any exception in the try block, such as a failed
        // cast, all end the same way: a toast and finish, so no request is sent with a null
        // orderGoods.
        if (intent == null) {
            showToast("数据处理失败");
            finish();
            return;
        }
        try {
            orderGoods = (ShopOrderGoodsBean) intent.getSerializableExtra(KEY_REFUND_MONEY_ORDER_BEAN);
            if (null == orderGoods) {
                showToast("数据处理失败");
                finish();
                return;
            }

            loadRefundDetail();
        } catch (Exception e) {
            showToast("数据处理失败");
            finish();
        }
    }

    public final void initViews() {
        mTitleNameTv.setText("退款详情");
        mGoodsTitleBar.setTitleText("退款信息");
        mGoodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new ShoppingOrderAfterSaleGoodsDetailAdapter(this);
        goodsAdapter.setGlideRequests(getGlideRequests());
        mGoodsRecyclerView.setAdapter(goodsAdapter);
        // Pull-to-refresh calls onRefresh, which reloads through requestRefundDetail and shows
        // this spinner.
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        stateView = StateView.inject(this, true);
        // Retry from the error state returns to the content view and reloads with the full loading
        // state.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                super.onRetryClick();
                showStateContent();
                loadRefundDetail();
            }
        });
//        订单状态改变的时候，这里收到通知后finish
        EventBusUtil.registerSafely(this);
    }

    /**
     * Reload used by pull-to-refresh, the end of the countdown and a status-0 cancel result; it
     * shows the swipe spinner instead of the loading state. The SKU id becomes a string by
     * concatenation, and showRefundDetail or showError stop the spinner.
     */
    public final void requestRefundDetail() {
        mRefreshLayout.setRefreshing(true);
        getPresenter().loadRefundDetail(orderGoods.getOrderNo(), orderGoods.getItemSkuId() + "");
    }


    /**
     * Full-screen load used at start and on retry; it sends the same request as
     * requestRefundDetail but shows the loading state instead of the spinner.
     */
    public final void loadRefundDetail() {
        showStateLoading();
        getPresenter().loadRefundDetail(orderGoods.getOrderNo(), orderGoods.getItemSkuId() + "");
    }

    @OnClick(R.id.title_back_btn)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.introduction_cancel_apply_tv)
    public void onCancelApplyClicked() {
        // Confirmation dialog for cancelling the refund; only the OK button has a listener, and
        // the cancel button gets null.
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
            public void onClick(View v) {
                dialog.dismiss();
                // refundDetail stays null until the first detail loads, so confirming before then
                // sends nothing.
                if (refundDetail != null) {
                    getPresenter().submitRevertRefund(
                            refundDetail.getRefundNo(),
                            refundDetail.getRefundStatus());
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and drops pending countdown ticks; nulling handler also makes
        // the runnable's null check stop any further tick.
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShoppingOrderStatusChangeEvent event) {
        // Events posted by this class carry its simple name and are ignored, so the page does not
        // close itself after posting; events from any other source finish the page. Events from
        // other instances of this class are ignored as well, since they carry the same name.
        if (event != null) {
//            如果是本类发布的通知，则不处理，否则关闭本页面
            if (!ShoppingOrderRefundMoneyDetailActivity.class.getSimpleName().equals(event.getSourceName())) {
//                如果订单状态发生改变，那么则不需要进行操作，直接返回到前一个页面
                finish();
            }
        }
    }

    @OnClick(R.id.failed_re_apply_tv)
    public void onFailedReApplyClicked() {
        // Opens the after-sale service page for the same goods item.
        NavigatorUtil.openShoppingOrderService(this, orderGoods);
    }

    @Override
    public void onRefresh() {
        requestRefundDetail();
    }


    @Override
    public void showRefundButton(boolean isLimitApply) {
    }

    @Override
    public void showRefundProgress(String refundDescription, String companyName, int stateCode) {

    }

    @Override
    public void showCancelResult(OnlyStatusBean bean) {

    }

    @Override
    public @NonNull
    ShoppingOrderRefundMoneyDetailPresenter createPresenter() {
        return component.getShoppingOrderRefundMoneyDetailPresenter();
    }


    @Override
    public void showRefundDetail(ShoppingOrderRefundGoodsDetailResult result) {
        // Stops the spinner and cancels any running countdown first, so a reload never leaves two
        // tick chains running. A null result shows the error state and keeps the previous
        // refundDetail.
        mRefreshLayout.setRefreshing(false);
        handler.removeCallbacksAndMessages(null);
        if (result == null) {
            showStateError();
            return;
        }
        refundDetail = result;

        int status = result.getRefundStatus();

        // Every optional panel is hidden first and the status branch shows only the ones it needs,
        // so a reload with a new status never leaves an old panel visible.
        mProcessingLayout.setVisibility(View.GONE);
        mFailedLayout.setVisibility(View.GONE);
        mIntroductionLayout.setVisibility(View.GONE);
        mIntroductionDesTv.setVisibility(View.GONE);
        mIntroductionCancelApplyTv.setVisibility(View.GONE);
        // Status 0 shows the processing panel with intro, description, cancel button and
        // countdown; status 6 shows the processing panel and intro with the remark and no cancel
        // button; any other status shows the failed panel.
        if (status == 0) {
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mIntroductionDesTv.setVisibility(View.VISIBLE);
            mIntroductionCancelApplyTv.setVisibility(View.VISIBLE);

            mProcessingStatusTv.setText("等待商家处理");
            mProcessingStatusImg.setImageResource(R.mipmap.bg_wait);
            mIntroductionTitleTv.setText("商家同意后，系统将退款给您");
            // Example: countDownTime 3 shows 3 at once; ticks after 1 s and 2 s show 2 and 1; the
            // tick after 3 s reaches 0 and calls requestRefundDetail instead of reposting. A value
            // of 0 or less shows the text once and starts no ticks.
            countDownTime = result.getCountDownTime();
            mProcessStatusCountDownTimeTv.setText("剩" + TimeUtil.formatDaysHoursMinutes(countDownTime));
            if (countDownTime > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the tick if the page is closing or onDestroy has nulled the
                        // handler; nothing is reposted, so the chain ends there.
                        if (!isFinishing() && handler != null) {
                            countDownTime--;
                            if (countDownTime <= 0) {
                                requestRefundDetail();
                            }else{
                                mProcessStatusCountDownTimeTv.setText("剩" + TimeUtil.formatDaysHoursMinutes(countDownTime));
                                handler.postDelayed(this, 1000L);
                            }
                        }
                    }
                }, 1000L);
            }
        } else if (status == 6) {
            mProcessingLayout.setVisibility(View.VISIBLE);
            mIntroductionLayout.setVisibility(View.VISIBLE);
            mProcessingStatusTv.setText("退款成功");
            mProcessStatusCountDownTimeTv.setText(result.getCreatetime());
            mProcessingStatusImg.setImageResource(R.mipmap.bg_deal_succeed);
            mIntroductionTitleTv.setText(result.getRefundRemark());
        } else{
            mFailedLayout.setVisibility(View.VISIBLE);
            // hideSubmit 1 makes the reapply button invisible while keeping its space; any other
            // value shows it.
            mFailedReApplyTv.setVisibility(result.getHideSubmit() == 1 ? View.INVISIBLE : View.VISIBLE);
            mFailedReasonTv.setText(result.getRefundRemark());
            mFailedTimeTv.setText(result.getCreatetime());
        }

//        商品信息
        List<ShopOrderGoodsBean> list = result.getRefundItems();
        // An empty or missing list hides the goods list and leaves the adapter's old items in
        // place.
        if(IYourSuvUtil.isListEmpty(list)) {
            mGoodsRecyclerView.setVisibility(View.GONE);
        }else{
            mGoodsRecyclerView.setVisibility(View.VISIBLE);
            goodsAdapter.replaceItems(list);
        }

        // Combines refund price, score and coin score into one text through TextUtil.
        String refundInfo = TextUtil.buildPriceScoreText(this,
                result.getRefundAllPrice(),
                result.getRefundAllScore(),
                result.getRefundAllCoinScore()).toString();
        mGoodsRefundMoneyTv.setText(refundInfo);
        mGoodsRefundReasonTv.setText(result.getRefundWhy());
        mGoodsRefundApplyTimeTv.setText(result.getCreatetime());
        mGoodsRefundNumTv.setText(result.getRefundNo());
        // Posts a change event tagged with this class's name after every non-null load;
        // onEventMainThread here ignores it, and any other subscriber receives it.
        ObroNoEvent.ShoppingOrderStatusChangeEvent event = new ObroNoEvent.ShoppingOrderStatusChangeEvent();
        event.setSourceName(ShoppingOrderRefundMoneyDetailActivity.class.getSimpleName());
        EventBus.getDefault().post(event);
    }

    @Override
    public void showRefundResult(OnlyStatusBean bean) {
        // The event is posted before the result is checked, so it goes out even when the cancel
        // fails or the bean is null.
        ObroNoEvent.ShoppingOrderStatusChangeEvent event = new ObroNoEvent.ShoppingOrderStatusChangeEvent();
        event.setSourceName(ShoppingOrderRefundMoneyDetailActivity.class.getSimpleName());
        EventBus.getDefault().post(event);

        if (bean == null) {
            showToast("撤销失败");
        } else {
            // Status 0 shows a toast and reloads the detail; 1 shows a toast and finishes the
            // page; 2, any other value and a null bean only show a toast.
            int status = bean.getStatus();
            if (status == 0) {
                showToast("售后状态已变更");
                requestRefundDetail();
            } else if (status == 1) {
                showToast("撤销成功");
                finish();
            } else if (status == 2) {
                showToast("抱歉，服务处理中，无法撤销");
            } else{
                showToast("撤销失败");
            }
        }
    }

    @Override
    public void showError(Throwable e) {
        // Stops the spinner and leaves the error display to handleResultException.
        mRefreshLayout.setRefreshing(false);
        handleResultException(e);
    }



    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily creates the delegate, so any caller gets the same instance, whichever calls
        // first.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void loginQiYuSuccess() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready for anything the superclass
        // runs there.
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
