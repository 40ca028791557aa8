/*
 * Drives the paged order list and the per-order actions of the list screen. Paging keeps two
 * fields between calls: page, the next page number, and lastOrderNo, the parent order number of
 * the last item received. refresh and loadFirstPage reset both, and each non-null reply moves them
 * forward. orderStatus, set through setOrderType, filters every list request. The order actions
 * follow the same flow as the detail screen: connectivity check, loading dialog, one
 * MallNetService call, then view updates guarded by isViewAttached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest;
import com.wellaren.iyoursuv.network.request.ShopOrderCancelRequest;
import com.wellaren.iyoursuv.network.result.CommonPageListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.OrderView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class OrderPresenter extends ReceiveWelfarePresenter<OrderView> {

    public Context mContext;

    public Integer orderStatus;//为null的时候请求全部订单
    /**
     * Starts at 1. After each reply it becomes the server's pageId plus one, so a reply with
     * pageId 3 makes the next request ask for page 4.
     */
    public int page = 1;//翻页

    /**
     * Null for the first page request, and sent with every later one.
     */
    public String lastOrderNo;//上一页最后一个订单的orderNo
    /**
     * Shared by every cancelOrder call; its order number is overwritten before each send.
     */
    public ShopOrderCancelRequest cancelRequest = new ShopOrderCancelRequest();
    /**
     * Shared in the same way by receiveIntegration.
     */
    public OnlyOrderNoRequest orderNoRequest = new OnlyOrderNoRequest();

    @Inject
    public MallNetService mallNetService;
    @Inject
    public CommonNetService commonNetService;

    public OrderPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only stores the filter; the next list request picks it up.
     */
    public void setOrderType(int orderType) {
        if (orderType <= 0) {//0或者负数都代表了全部订单
            orderStatus = null;
        } else {
            orderStatus = orderType;
        }
    }

    /**
     * Resets paging and reuses loadMore, so a refresh takes loadMore's page == 1 branches: content
     * state instead of the loading dialog, and offline errors are reported.
     */
    public void refresh() {
        page = 1;
        lastOrderNo = null;
        loadMore();
    }

    /**
     * Unlike refresh, shows no indicator before the request, and its reply handlers call only
     * showOrderPage, with no state or dialog changes.
     */
    public void loadFirstPage() {
        page = 1;
        lastOrderNo = null;
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                // With page just reset to 1, the offline case is always reported, as
                // CommonResult.sNetException through handleResultException.
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        mallNetService.getMyOrderList(orderStatus, page, lastOrderNo)
                .subscribe(new ResponseSubscriber<CommonPageListResult<ShopOrderBean>>(){
                    @Override
                    public void onNext(CommonPageListResult<ShopOrderBean> shopOrderBeanPageList) {
                        if (isViewAttached()) {
                            // The view gets the page number that was requested, because page is
                            // advanced only after this call.
                            getView().showOrderPage(shopOrderBeanPageList, page);
                        }
                        if (shopOrderBeanPageList != null) {
                            // Worked case: a reply with pageId 1 and ten orders sets page to 2 and
                            // lastOrderNo to the tenth order's parentOrderNo; both go out with the
                            // next loadMore.
                            page = shopOrderBeanPageList.getPageId() + 1;
                            // An empty or missing list leaves lastOrderNo at its previous value.
                            if (IYourSuvUtil.isListNotEmpty(shopOrderBeanPageList.getList())) {
                                int baseBeanPos = shopOrderBeanPageList.getList().size() - 1;
                                lastOrderNo = shopOrderBeanPageList.getList().get(baseBeanPos)
                                        .getParentOrderNo();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            // On failure page is left as it is, so the next loadMore asks for the
                            // same page again.
                            getView().showOrderPage(null, page);
                        }
                    }
                });
    }


    /**
     * Requests the page held in page, after lastOrderNo. Offline, only the first page reports an
     * error; later pages return silently and leave the list unchanged.
     */
    public void loadMore() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached() && page == 1) {
                getView().hideLoadingDialog();
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        if (isViewAttached()) {
            // The first page switches to the content state; later pages use the loading dialog
            // instead.
            if (page == 1) {
                getView().showStateContent();
            } else {
                getView().showLoadingDialog();
            }
        }
        mallNetService.getMyOrderList(orderStatus, page, lastOrderNo)
                .subscribe(new ResponseSubscriber<CommonPageListResult<ShopOrderBean>>(){
                    @Override
                    public void onNext(CommonPageListResult<ShopOrderBean> shopOrderBeanPageList) {
                        if (isViewAttached()) {
                            // Both reply paths call showStateLoading and hideLoadingDialog before
                            // showOrderPage, whichever indicator was shown at the start.
                            getView().showStateLoading();
                            getView().hideLoadingDialog();
                            getView().showOrderPage(shopOrderBeanPageList, page);
                        }
                        if (shopOrderBeanPageList != null) {
                            page = shopOrderBeanPageList.getPageId() + 1;
                            if (IYourSuvUtil.isListNotEmpty(shopOrderBeanPageList.getList())) {
                                int baseBeanPos = shopOrderBeanPageList.getList().size() - 1;
                                lastOrderNo = shopOrderBeanPageList.getList().get(baseBeanPos)
                                        .getParentOrderNo();
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showStateLoading();
                            getView().hideLoadingDialog();
                            // A null page list tells the view the load failed, and page stays the
                            // same for a retry.
                            getView().showOrderPage(null, page);
                        }
                    }
                });

    }

    /**
     * Same flow as on the detail screen: the shared cancelRequest is refilled, success calls
     * showOrderInfo, and failure calls showError with the Throwable.
     */
    public void cancelOrder(String orderNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        cancelRequest.setOrderNo(orderNo);
        mallNetService.cancelShopOrder(cancelRequest)
                .subscribe(new ResponseSubscriber<EmptyResult>(){
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showError(e);
                        }
                    }

                    @Override
                    public void onNext(EmptyResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showOrderInfo();
                        }
                    }

                });
    }

    /**
     * Failure calls showOrderError with no detail; success passes the new GoodsOrderResult to
     * showGoodsOrder.
     */
    public void retryPay(String orderNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        mallNetService.retryPayGoods(orderNo)
                .subscribe(new ResponseSubscriber<GoodsOrderResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showOrderError();
                        }
                    }

                    @Override
                    public void onNext(GoodsOrderResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showGoodsOrder(result);
                        }
                    }
                });
    }

    /**
     * Success reports onOrderUpdated(true, "") and failure reports false with the text from
     * IYourSuvUtil.getErrorMessage; the reply body is never read.
     */
    public void confirmReceive(String orderNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The loading dialog shown above is hidden in both callbacks of confirmReceive.
        mallNetService.confirmReceiveGoods(orderNo)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().onOrderUpdated(false, IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().onOrderUpdated(true,"");
                        }
                    }
                });

    }

    /**
     * A failed call reaches the view as showReceiveResult(null), so the view must handle null as
     * the failure case.
     */
    public void receiveIntegration(String orderNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // Overwrites the shared orderNoRequest before it is sent.
        orderNoRequest.setOrderNo(orderNo);
        mallNetService.receiveReturnIntegration(orderNoRequest)
                .subscribe(new ResponseSubscriber<ReturnIntegrationReceiveBean>(){
                    @Override
                    public void onNext(ReturnIntegrationReceiveBean returnIntegrationReceiveBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showReceiveResult(returnIntegrationReceiveBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showReceiveResult(null);
                        }
                    }
                });
    }


}
