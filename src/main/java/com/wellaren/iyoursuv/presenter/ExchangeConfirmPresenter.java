/*
 * Handles the confirm-exchange screen's calls to the mall services: creating an order, buying
 * directly, listing addresses and fetching two kinds of balance. Each method shows a loading
 * dialog and fires one request. In both callbacks it hides the dialog and forwards the result or
 * an error message to ExchangeConfirmView, touching the view only while it is attached. The
 * presenter keeps no state of its own between calls. The members injector fills the four service
 * fields after construction. All error text comes from IYourSuvUtil.getErrorMessage.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.BuyNowRequest;
import com.wellaren.iyoursuv.network.request.OlderBalanceRequest;
import com.wellaren.iyoursuv.network.request.SingleBalanceRequest;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.GoodsOrderResult;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.network.result.SingleBalanceResult;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.MallAddressNetService;
import com.wellaren.iyoursuv.network.service.MallCartNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ExchangeConfirmView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class ExchangeConfirmPresenter extends MvpBasePresenter<ExchangeConfirmView> {

    public CommonNetService commonNetService;
    public MallAddressNetService mallAddressNetService;
    public MallCartNetService mallCartNetService;
    public MallNetService mallNetService;

    public ExchangeConfirmPresenter(Context context) {
    }

    /**
     * Submits buyNowRequest to addOrder; success reaches onOrderCreated.
     */
    public void createOrder(BuyNowRequest buyNowRequest) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        mallNetService.addOrder(buyNowRequest).subscribe(new ResponseSubscriber<GoodsOrderResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // createOrder reports failure through showErrorMessage, while the
                            // other methods here use a toast.
                            getView().showErrorMessage(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(GoodsOrderResult wrapper) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        // Hiding the dialog and delivering the result are guarded separately, so
                        // the result is dropped if the view is gone.
                        if (isViewAttached()) {
                            getView().onOrderCreated(wrapper);
                        }
                    }

                });
    }

    /**
     * Takes the same request type as createOrder but sends it to buyNow; success is reported as
     * onOrderPaid.
     */
    public void buyNow(BuyNowRequest buyNowRequest) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        mallNetService.buyNow(buyNowRequest)
                .subscribe(new ResponseSubscriber<GoodsOrderResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                                getView().hideLoadingDialog();
                                getView().showToastMessage(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(GoodsOrderResult wrapper) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().onOrderPaid(wrapper);
                        }
                    }
                });
    }

    public void loadAddressList() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        mallAddressNetService.getAddressList().subscribe(new ResponseSubscriber<List<AddressItemBean>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                            // On failure the view also receives an explicit null list after the
                            // toast; the cast gives the bare null the List type.
                            getView().showAddressList((List<AddressItemBean>) null);
                        }
                    }

                    @Override
                    public void onNext(List<AddressItemBean> addressItemBeans) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showAddressList(addressItemBeans);
                        }
                    }

                });
    }

    /**
     * append is not used in the request; it is captured and handed back with the result to
     * showOlderBalance.
     */
    public void loadOlderBalance(OlderBalanceRequest request, final boolean append) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // Overwrites any reqPage the caller set, so every older-balance request goes out with
        // reqPage 2.
        request.setReqPage(2);
        mallNetService.orderBalance(request).subscribe(new ResponseSubscriber<OlderBalanceResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(OlderBalanceResult wrapper) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().showOlderBalance(wrapper, append);
                        }
                    }

                });
    }

    /**
     * Mirrors loadOlderBalance for the single balance, with the same forced reqPage and the same
     * append pass-through; the result goes to showSingleBalance.
     */
    public void loadSingleBalance(SingleBalanceRequest request, final boolean append) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // As in loadOlderBalance, the caller's reqPage is replaced by 2.
        request.setReqPage(2);
        mallNetService.singleBalance(request).subscribe(new ResponseSubscriber<SingleBalanceResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(SingleBalanceResult wrapper) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().showSingleBalance(wrapper, append);
                        }
                    }

                });
    }
}
