/*
 * Drives the order detail screen. Most public methods follow one flow: check connectivity, show
 * the view's loading dialog, make one MallNetService call, then in the subscriber hide the dialog
 * and pass the result or error to an OrderDetailView method. loadCzzCardInfo and loginQiYu skip
 * the connectivity check. Every callback re-checks isViewAttached, so a reply that arrives after
 * the view has gone is dropped, and its hideLoadingDialog with it. The cancel and integration
 * calls reuse request objects held in fields, overwriting the order number before each send.
 * mallNetService is set by field injection after construction, so the network methods need
 * injection done first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.QiYuUserBean;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationReceiveBean;
import com.wellaren.iyoursuv.model.bean.ShopOrderBean;
import com.wellaren.iyoursuv.network.request.CancelServiceRequest;
import com.wellaren.iyoursuv.network.request.CzzCardInfoRequest;
import com.wellaren.iyoursuv.network.request.OnlyOrderNoRequest;
import com.wellaren.iyoursuv.network.request.ShopOrderCancelRequest;
import com.wellaren.iyoursuv.network.result.CzzCardResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.StatusResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.OrderDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The superclass holds the netService field, which the members injector fills alongside
 * mallNetService.
 */
public class OrderDetailPresenter extends ReceiveWelfarePresenter<OrderDetailView> {

    /**
     * Used for the connectivity checks and for resolving the cancel-service toast strings.
     */
    public Context mContext;
    /**
     * One request object shared by every cancelOrder call; setOrderNo overwrites the previous
     * order number before each send.
     */
    public ShopOrderCancelRequest cancelRequest = new ShopOrderCancelRequest();
    /**
     * Shared in the same way by receiveIntegration.
     */
    public OnlyOrderNoRequest orderNoRequest = new OnlyOrderNoRequest();
    /**
     * Null after the constructor; OrderDetailPresenter_MembersInjector sets it, and the factory
     * runs that injector right after construction.
     */
    @Inject
    public MallNetService mallNetService;

    /**
     * Passes the context to the superclass and also keeps it for the methods below.
     */
    public OrderDetailPresenter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Without a network, the view gets showNetworkErrorToast and no loading state is ever shown. On
     * failure, the view gets the raw exception message, which may be null.
     */
    public void loadOrderDetail(String orderNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The order number is passed unchanged; the subscriber gets either the decoded
        // ShopOrderBean in onNext or the error in onFailed.
        mallNetService.getMyOrderDetail(orderNo)
                .subscribe(new ResponseSubscriber<ShopOrderBean>(){
                    @Override
                    public void onNext(ShopOrderBean shopOrderBean) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showShopOrder(shopOrderBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showServiceUrl(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Asks the server to restart payment for an existing order. Success hands the GoodsOrderResult
     * to showGoodsOrder; failure calls showOrderError without the exception, so the view gets no
     * cause.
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
                .subscribe(new ResponseSubscriber<GoodsOrderResult>(){
                    @Override
                    public void onNext(GoodsOrderResult result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showGoodsOrder(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showOrderError();
                        }
                    }
                });
    }

    /**
     * Cancels through the shared cancelRequest. Success calls showOrderInfo with no payload,
     * leaving the view to decide what to refresh. Failure passes the Throwable itself to
     * showError.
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
        // Must run before cancelShopOrder, which sends the request object just filled.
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
     * The failure path sends a message built by IYourSuvUtil.getErrorMessage. The success path sends
     * an empty string as its message.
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
        // The reply is typed Object and never read; only which callback runs decides the boolean
        // passed to onOrderUpdated.
        mallNetService.confirmReceiveGoods(orderNo)
                .subscribe(new ResponseSubscriber<Object>(){
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().onOrderUpdated(false, IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(Object result) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().onOrderUpdated(true, "");
                        }
                    }
                });
    }

    /**
     * Sends the current user's profile through QiYuUtils.setUserInfo. There is no connectivity
     * check, and the loading dialog shown here is hidden only by the callbacks below.
     */
    public void loginQiYu() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        YSFUserInfo userInfo = new YSFUserInfo();
        String uid = ObroNoContext.getInstance().getUid();
        // The same uid also appears in the visible email entry built below.
        userInfo.userId = uid;

        // Each QiYuUserBean is one key/value entry, and the list is serialized to JSON in the
        // order the entries are added.
        List<QiYuUserBean> listHead = new ArrayList<>();

        QiYuUserBean qiYuUserBeanName = new QiYuUserBean();
        qiYuUserBeanName.setKey("real_name");
        qiYuUserBeanName.setValue(ObroNoContext.getInstance().getCurrUserInfo().getNickname());
        listHead.add(qiYuUserBeanName);

        QiYuUserBean qiYuUserBeanPhone = new QiYuUserBean();
        qiYuUserBeanPhone.setKey("mobile_phone");
        qiYuUserBeanPhone.setValue(ObroNoContext.getInstance().getCurrUserInfo().getPhone());
        qiYuUserBeanPhone.setHidden(true);//隐藏手机号
        listHead.add(qiYuUserBeanPhone);

        QiYuUserBean qiYuUserBeanUid = new QiYuUserBean();
        qiYuUserBeanUid.setKey("email");
        // The email key carries the uid behind a prefix rather than an address, and
        // setHidden(false) keeps it shown.
        qiYuUserBeanUid.setValue("UID：" + ObroNoContext.getInstance().getUid());
        qiYuUserBeanUid.setHidden(false);
        listHead.add(qiYuUserBeanUid);

        // Only the phone and uid entries set hidden explicitly; real_name and avatar keep whatever
        // default QiYuUserBean has.
        QiYuUserBean qiYuUserBeanIcon = new QiYuUserBean();
        qiYuUserBeanIcon.setKey("avatar");
        qiYuUserBeanIcon.setValue(ObroNoContext.getInstance().getCurrUserInfo().getIcon());
        listHead.add(qiYuUserBeanIcon);

        // Serializes the four entries, in insertion order, into the single string field that
        // carries the extra profile data.
        userInfo.data = JsonUtil.objectToJson(listHead);

        QiYuUtils.setUserInfo(userInfo, new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().loginQiYuSuccess();
                }
            }

            @Override
            public void onFailed(int i) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();

                    // Code 414 gets its own message; every other code, including the 0 passed from
                    // onException, gets the generic retry message.
                    if (i == 414) {
                        getView().showToast("鉴权失败");
                    } else {
                        getView().showToast("设置用户资料失败，请重试");
                    }
                }
            }

            @Override
            public void onException(Throwable throwable) {
                // Exceptions are folded into the failure path with code 0, so they still hide the
                // dialog and show the generic message.
                onFailed(0);
            }
        });
    }

    /**
     * Fetches card info for one item type, with no connectivity check. itemTypeId is final so the
     * subscriber can pass it back to showCzzCard, tying the reply to the item that was requested.
     */
    public void loadCzzCardInfo(final int itemTypeId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // A new request object is built on each call, unlike the shared request fields.
        CzzCardInfoRequest czzCardInfoRequest = new CzzCardInfoRequest();
        czzCardInfoRequest.setItemTypeId(itemTypeId);
        mallNetService.getCzzCardInfo(czzCardInfoRequest)
                .subscribe(new ResponseSubscriber<CzzCardResult>() {
                    @Override
                    public void onNext(CzzCardResult czzCardResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showCzzCard(itemTypeId, czzCardResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(e.getMessage());
                        }
                    }
                });

    }

    /**
     * Cancels a service by parent order number. A reply that arrives must still pass
     * statusResult.isSuccess(). A false status shows the failure toast and keeps the order list. A
     * transport or server error shows the exception message instead.
     */
    public void cancelService(String parentNo) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showNetworkErrorToast();
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        CancelServiceRequest request = new CancelServiceRequest();
        request.setParentNo(parentNo);
        mallNetService.cancelService(request)
                .subscribe(new ResponseSubscriber<StatusResult>() {
                    @Override
                    public void onNext(StatusResult statusResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            if (statusResult.isSuccess()) {
                                // The order list is hidden only on success, before the success
                                // toast.
                                getView().hideOrderList();
                                getView().showToast(mContext.getString(R.string.cancel_service_success));
                            } else {
                                getView().showToast(mContext.getString(R.string.cancel_service_fail));
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Claims the return integration for an order. Failure calls showReceiveResult(null), so the
     * view must treat a null bean as the failed case.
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
