/*
 * Shows one paged list of shop orders, filtered by the order type passed in the arguments, and
 * handles the row actions: cancel, pay again, confirm receipt and claim points. Each action is
 * confirmed in a dialog, then handed to OrderPresenter, whose results come back through the
 * OrderView callbacks. The list loads lazily: tryLazyLoad loads once the activity is created and
 * the fragment is visible, and after that only when forced or when a hosting MyOrderActivity
 * reports the current tab dirty. currentOrder carries the order picked in a cancel or receive
 * dialog through to the presenter callback that decides the follow-up screen. While the view
 * exists, an EventBus subscription reloads the first page on an address change.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MyOrderComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.result.AddOrderByMoneyResult;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.WelfareConfigResult;
import com.wellaren.iyoursuv.network.result.WelfareReceiveResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.OrderPresenter;
import com.wellaren.iyoursuv.ui.activity.MyOrderActivity;
import com.wellaren.iyoursuv.ui.adapter.OrderAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.OrderReceiveGiftDialog;
import com.wellaren.iyoursuv.ui.dialog.WelfareReceiveDialog;
import com.wellaren.iyoursuv.ui.framework.BaseLazyLoadFragment;
import com.wellaren.iyoursuv.ui.view.OrderView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the swipe-refresh listener, the load-more listener and the
 * adapter's click listener; initRecyclerView wires the last three to this instance.
 */
public class OrderFragment extends BaseLazyLoadFragment<OrderView, OrderPresenter>
        implements OrderView, SwipeRefreshLayout.OnRefreshListener,
        LoadMoreRecyclerView.OnLoadMoreListener, OrderAdapter.OrderClicksListener {

    /**
     * Filled by OrderFragment_ViewBinding, so these views are only usable between binding and
     * unbind.
     */
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    /**
     * Created in initRecyclerView; its timers are released before each first page is shown and
     * again in onDestroy.
     */
    public OrderAdapter orderAdapter;
    /**
     * createPresenter reads this field, so initInjector must have set it before the presenter is
     * created.
     */
    public MyOrderComponent myOrderComponent;
    /**
     * Set when a cancel or receive dialog is confirmed, and read by showOrderInfo, onOrderUpdated
     * and showReceiveResult to choose the follow-up; null means no follow-up.
     */
    public ShopOrderBean currentOrder;
    /**
     * Created on first use in showGoodsOrder and reused after that.
     */
    public WXShareManager wxShareManager;
    /**
     * Stored by showWelfareConfig so that showWelfareReceive can later read its redirect.
     */
    public WelfareConfigResult welfareConfig;

    /**
     * The type is stored under "order_list_type", the key that loadOrdersByType reads back.
     */
    public static OrderFragment newInstance(int orderType) {
        OrderFragment fragment = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("order_list_type", orderType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onReceiveGift(String orderNo) {
        // Claims the points for the row; the result arrives in showReceiveResult, and currentOrder
        // is left unchanged here.
        getPresenter().receiveIntegration(orderNo);
    }

    /**
     * Runs after a cancel succeeds, shows the success toast and then handles the cancelled order
     * stored in currentOrder.
     */
    @Override
    public void showOrderInfo() {
        showToast("取消订单成功");
        // The membership notice appears only for an order that has a privilege card price above 0
        // and a status other than 4. currentOrder is cleared first, so the notice shows once per
        // cancel.
        if (currentOrder != null && currentOrder.getPrivilegeCardPrice() > 0 && currentOrder.getOrderStatus() != 4) {
            currentOrder = null;
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
            dialog.hideOptionalPanels();
            dialog.setTitleText("提示");
            dialog.setMessageText("开通会员是一次性付款，如需退款，请联系客服人员");
            dialog.setCancelVisibility(View.GONE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setOkText("我知道了");
            dialog.setOkTextColor(getResources().getColor(R.color.color_26_g1));
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        // A cancel can change which list an order belongs to, so all five host tabs are marked
        // dirty and each one reloads the next time tryLazyLoad runs for it.
        if (activity instanceof MyOrderActivity) {
            ((MyOrderActivity) activity).markTabDirty(0);
            ((MyOrderActivity) activity).markTabDirty(1);
            ((MyOrderActivity) activity).markTabDirty(2);
            ((MyOrderActivity) activity).markTabDirty(3);
            ((MyOrderActivity) activity).markTabDirty(4);

        }
        // Reloads this tab now; refreshList also clears this tab's dirty flag, so it is not
        // reloaded a second time.
        refreshList();
    }

    @Override
    public void onLoadMore2() {
        // Asks for the next page; the result arrives in showOrderPage with a page above 1.
        getPresenter().loadMore();
    }


    @Override
    public void showOrderError() {
        // Failure callback for retryPay, the call started from onPay.
        showToast("重新发起支付失败");
    }

    /**
     * Returns true only when loadData was actually called.
     */
    @Override
    public boolean tryLazyLoad(boolean forceLoadNow) {
        // Both flags are required, so a tab that is hidden, or whose activity is not yet created,
        // never loads.
        if (activityCreated && userVisible) {
            // Already loaded: reload only when forced or when the host marks the current tab dirty
            if (dataLoaded && !forceLoadNow) {
                // If the host is not a MyOrderActivity, a list that is already loaded reloads only
                // when forceLoadNow is true.
                if (!(activity instanceof MyOrderActivity) || !((MyOrderActivity) activity).isCurrentTabDirty()) {
                    return false;
                }
            }
            loadData();
            return true;
        }
        return false;
    }

    @Override
    public void initInjector() {
        // Gets the component from the host and injects this fragment; createPresenter relies on
        // the result.
        myOrderComponent = getComponent(MyOrderComponent.class);
        myOrderComponent.inject(OrderFragment.this);
    }

    @Override
    public void showServiceUrl(final String orderNo) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleRes(R.string.confirm_receive_goods);
        dialog.setMessageText("您确定相关商品已经签收？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentOrder = null;
                getPresenter().confirmReceive(orderNo);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The order type is given to the presenter before the base call, so it is already set if
        // that call leads to a load.
        loadOrdersByType();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views used below are bound during this call, so it has to come first.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        stateView = StateView.attachTo(mParentLayout);
        // Retry from the state view sets the order type again and then reloads the list.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onExtraOpClicked() {
                super.onExtraOpClicked();
                loadOrdersByType();
                refreshList();
            }
        });
        initRecyclerView();
        // Paired with the unregister call in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtil.registerSafely(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (orderAdapter != null) {
            // Called with true here, while showOrderPage passes false when it replaces the first
            // page.
            orderAdapter.releaseTimers(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes a recreated view load again on its next tryLazyLoad.
        dataLoaded = false;
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ModifyAddressEvent event) {
        if (event != null) {
            dataLoaded = true;
            mRefreshLayout.setRefreshing(true);
            getPresenter().loadFirstPage();
        }
    }

    /**
     * A swipe calls the presenter directly, so unlike refreshList it neither sets dataLoaded nor
     * clears the tab's dirty flag.
     */
    @Override
    public void onRefresh() {
        getPresenter().refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment;
    }

    @Override
    public void loadData() {
        refreshList();
    }

    /**
     * Without arguments the presenter's type is left unchanged; if the key is missing,
     * Bundle.getInt returns 0.
     */
    public final void loadOrdersByType() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        int orderType = bundle.getInt("order_list_type");
        getPresenter().setOrderType(orderType);
    }

    /**
     * Needs the bound views, so it runs from onCreateView after the base class has bound them.
     */
    public final void initRecyclerView() {
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(layoutManager);
        // Rows are separated by 8 dp. The divider colour is 0, which is fully transparent in ARGB,
        // so the gaps are plain spacing, including one above the first row.
        int spacingWidth = ScreenUtil.dp2px(activity, 8.0F);

        RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
        builder.thickness(spacingWidth);
        builder.firstLineVisible(true);
        builder.setDividerColor(0);
        mRecyclerView.addItemDecoration(builder.create());
        orderAdapter = new OrderAdapter(activity);
        orderAdapter.setGlideRequests(getGlideRequests());
        mRecyclerView.setAdapter(orderAdapter);
        orderAdapter.setClicksListener(this);
    }

    /**
     * Marks the data as loaded, shows the spinner, asks the presenter to refresh, then clears the
     * current tab's dirty flag in a MyOrderActivity host.
     */
    public void refreshList() {
        dataLoaded = true;
        mRefreshLayout.setRefreshing(true);
        getPresenter().refresh();
        if (activity instanceof MyOrderActivity) {
            ((MyOrderActivity) activity).clearCurrentTabDirty();
        }
    }

    @Override
    public void onCancelPay(final String orderNo, final ShopOrderBean order) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleText("确认取消");
        dialog.setMessageText("每天最多能取消5次订单，确定取消吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelText("不取消");
        dialog.setOkText("确定");
        dialog.setOkTextColor(getResources().getColor(R.color.color_26_g1));
        dialog.setCancelTextColor(getResources().getColor(R.color.color_c1b));
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentOrder = order;
                getPresenter().cancelOrder(orderNo);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onOrderUpdated(boolean cancel, String message) {
        hideLoadingDialog();
        if (cancel) {
            if (activity instanceof MyOrderActivity) {
                ((MyOrderActivity) activity).markTabDirty(0);
                ((MyOrderActivity) activity).markTabDirty(1);
                ((MyOrderActivity) activity).markTabDirty(2);
                ((MyOrderActivity) activity).markTabDirty(3);
                ((MyOrderActivity) activity).markTabDirty(4);
            }
            refreshList();
            if (currentOrder == null) {
                return;
            }
            if (currentOrder.getTotalReturnScore() > 0) {
                OrderReceiveGiftDialog dialog = OrderReceiveGiftDialog.newInstance();
                dialog.setCount(currentOrder.getTotalReturnScore());
                dialog.setListener(new OrderReceiveGiftDialog.OnGiftReceiveClickListener() {
                    @Override
                    public void onCloseClicked() {
                        // Closing the gift dialog opens the detail page with false, while the
                        // no-points path below passes true.
                        NavigatorUtil.openOrderDetail(activity, false, currentOrder.getOrderNo());
                    }

                    @Override
                    public void onReceiveClicked() {
                        getPresenter().receiveIntegration(currentOrder.getOrderNo());
                    }
                });
                dialog.show(activity.getSupportFragmentManager(), OrderReceiveGiftDialog.TAG);
                // Loads the welfare config with the same 5 that showWelfareConfig uses; the result
                // arrives there.
                getPresenter().loadWelfareConfig(5);

            } else {
                NavigatorUtil.openOrderDetail(activity, true, currentOrder.getOrderNo());
            }
        } else {
            // Falls back to the built-in failure text when the server message is empty.
            showToast(!LocalTextUtil.isNotEmpty(message) ? "确认收货失败" : message);
        }
    }

    @NonNull
    @Override
    public OrderPresenter createPresenter() {
        return myOrderComponent.getOrderPresenter();
    }

    @Override
    public void showOrderPage(CommonPageListResult<ShopOrderBean> beanPageResult, int page) {
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadComplete();
        showStateLoading();
        mRecyclerView.setVisibility(View.VISIBLE);
        if (beanPageResult == null) {
            return;
        }
        List<ShopOrderBean> beanList = beanPageResult.getList();
        if (page == 1) {
            // Timers belonging to the old rows are released before those rows are replaced.
            orderAdapter.releaseTimers(false);
            if (IYourSuvUtil.isListEmpty(beanList)) {
                showEmptyState();
                // An empty first page shows the empty state and hides the list, and the adapter is
                // still cleared with the empty list.
                mRecyclerView.setVisibility(View.GONE);
            }
            orderAdapter.replaceItems(beanList);
        }else {
            orderAdapter.addItems(beanList);
        }
        mRecyclerView.setNoMore(IYourSuvUtil.isListEmpty(beanList));
    }

    @Override
    public void showGoodsOrder(GoodsOrderResult result) {
        if (result == null) {
            return;
        }
        if (result.getPayType() == 1) {
            WXPayManager wxPayManager = new WXPayManager(getActivity());
            // Stops when the device cannot pay or the sign is empty, before any page is opened.
            if (!wxPayManager.isPaySupported() || !LocalTextUtil.isNotEmpty(result.getPaySign())) {
                return;
            }
            NavigatorUtil.openShoppingOrderPaymentSuccess(activity, result.getOrderNo(), false);
            AddOrderByMoneyResult payInfo = JsonUtil.jsonToObject(result.getPaySign(),
                    AddOrderByMoneyResult.class);
            PayReq request = new PayReq();
            request.appId = payInfo.getAppid();
            request.partnerId = payInfo.getPartnerid();
            request.prepayId = payInfo.getPrepayid();
            request.packageValue = payInfo.getPackageX();
            request.nonceStr = payInfo.getNoncestr();
            // Goes through BigDecimal so a value printed in exponent form, for example "1.5E9",
            // becomes the plain digits "1500000000".
            request.timeStamp = new BigDecimal(payInfo.getTimestamp() + "").toPlainString();
            request.sign = payInfo.getPaySign();
            wxPayManager.sendPayRequest(request);
        } else {
            String path = result.getWxAppPayPath();
            if (LocalTextUtil.isEmpty(path)) {
                return;
            }
            if (wxShareManager == null) {
                wxShareManager = new WXShareManager(activity);
            }
            NavigatorUtil.openShoppingOrderPaymentSuccess(activity, result.getOrderNo(), false);
            wxShareManager.launchMiniProgramIfInstalled(path);
        }
    }

    @Override
    public void showError(Throwable throwable) {
        String errorMsg = IYourSuvUtil.getErrorMessage(throwable);
        showToast(!LocalTextUtil.isNotEmpty(errorMsg) ? "取消订单失败" : errorMsg);
    }

    @Override
    public void showReceiveResult(ReturnIntegrationReceiveBean freshBean) {
        if (freshBean == null || freshBean.getReturnScore() <= 0) {
            showToast("领取失败");
            return;
        }
        showToast("领取成功");
        if (activity instanceof MyOrderActivity) {
            ((MyOrderActivity) activity).markTabDirty(0);
            ((MyOrderActivity) activity).markTabDirty(1);
            ((MyOrderActivity) activity).markTabDirty(2);
            ((MyOrderActivity) activity).markTabDirty(3);
            ((MyOrderActivity) activity).markTabDirty(4);

        }
        refreshList();
        if (currentOrder != null) {
            NavigatorUtil.openShoppingOrderReceiveGift(activity, currentOrder.getOrderNo());
        }
    }

    @Override
    public void onConfirmReceive(final String orderNo, final ShopOrderBean order) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleRes(R.string.confirm_receive_goods);
        dialog.setMessageText("您确认已经收到商品了吗？");
        dialog.setCancelText("还没收到");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentOrder = order;
                getPresenter().confirmReceive(orderNo);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onReturnDetail(ShopOrderBean order) {
        NavigatorUtil.openShoppingOrderReceiveGift(activity, order.getOrderNo());
    }

    @Override
    public void onPay(final ShopOrderBean order) {
        if (order.getIsPrivilegeUser() == 1 && order.getPrivilegeCardPrice() > 0) {
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
            dialog.hideOptionalPanels();
            dialog.setTitleText("提示");
            dialog.setMessageText("您已经是会员啦，本次只需支付商品费用");
            dialog.setCancelVisibility(View.GONE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setOkText("我知道了");
            dialog.setOkTextColor(getResources().getColor(R.color.color_26_g1));
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    getPresenter().retryPay(order.getOrderNo());
                }
            });

            dialog.show();
        } else {
            getPresenter().retryPay(order.getOrderNo());
        }
    }

    @Override
    public void showWelfareConfig(WelfareConfigResult config) {
        if (config == null || !config.isShow()) {
            return;
        }
        welfareConfig = config;
        if (!welfareConfig.isLogin()) {
            getPresenter().confirmWelfareDialog(welfareConfig.getId());
        }
        WelfareReceiveDialog welfareReceiveDialog = new WelfareReceiveDialog(getActivity(), 5, welfareConfig);
        welfareReceiveDialog.setClickListener(() -> {
            welfareReceiveDialog.dismissDialog();
            getPresenter().receiveWelfare(config.getId(), 5);
        });
        welfareReceiveDialog.showDialog();
    }

    @Override
    public void showWelfareReceive(WelfareReceiveResult welfareReceiveResult) {
        if (welfareReceiveResult != null && welfareReceiveResult.isSuccess()) {
            showToast(getResources().getString(R.string.get_success));
            NavigatorUtil.openRedirect(getActivity(), welfareConfig.getRedirect());
        } else {
            showToast(getResources().getString(R.string.get_failed));
        }
    }
}
