/*
 * Backs the car purchase and refit subscription screen. Each public method shows the loading
 * dialog, sends one CarRefitNetService request, and when the reply comes hides the dialog and, for
 * some calls, hands the result to BuyCarRefitView. Every view call is guarded by isViewAttached(),
 * so a reply that arrives after the view has detached touches nothing. carRefitNetService is only
 * set after construction, so it must be injected before any method here runs, or the call throws a
 * NullPointerException.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.BuyCarDataResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.BuyCarRefitView;

public class BuyCarRefitPresenter extends MvpBasePresenter<BuyCarRefitView> {

    /**
     * Assigned by BuyCarRefitPresenter_MembersInjector, not by the constructor, and null until
     * then.
     */
    public CarRefitNetService carRefitNetService;

    /**
     * The Context argument is not kept, so the service field is the only dependency.
     */
    public BuyCarRefitPresenter(Context context) {
    }

    public void loadSubscribeState() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // Passes 2 as the first argument, the same leading value that addSubscribe sends.
        carRefitNetService.getSubscribeState(2)
                .subscribe(new ResponseSubscriber<CarRefitSubscribeResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        // On failure only the dialog is hidden. The view gets no error and keeps
                        // what it showed before.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CarRefitSubscribeResult carRefitSubscribeResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderSubscribeResult(carRefitSubscribeResult);
                        }
                    }
                });
    }

    public void loadBuyCarData() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getBuyCarData()
                .subscribe(new ResponseSubscriber<BuyCarDataResult>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(BuyCarDataResult data) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderBuyCarData(data);
                        }
                    }
                });
    }

    /**
     * Subscribes to brandId. On success nothing is rendered, so closing the dialog is the only
     * visible result.
     */
    public void addSubscribe(int brandId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.addSubscribe(2, brandId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        isViewAttached();
                    }
                });
    }

    /**
     * Sends productId and count through bugCar. The request's reply is untyped and is read in
     * onNext.
     */
    public void buyCar(int productId, final int count) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.bugCar(productId, count)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // The throwable's message may be null and is passed on as is.
                            getView().showErrorMessage(throwable.getMessage());
                        }
                    }

                    @Override
                    public void onNext(Object resp) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            // Only a Double body is treated as a return code, cut toward zero by
                            // intValue(). For example, 3.0 becomes 3 and 2.9 becomes 2. Any other
                            // body type only closes the dialog.
                            if (resp instanceof Double) {
                                int returnCode = ((Double) resp).intValue();
                                getView().showErrorCode(returnCode);
                            }
                        }
                    }
                });
    }

    /**
     * Only carId is sent. count stays local and is echoed back on success, so addCarToRefit(7, 3)
     * ends with showItemCount(3).
     */
    public void addCarToRefit(int carId, final int count) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.addCarToRefit(carId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            // Unlike the other failures here, this one also switches the view to
                            // its empty state.
                            getView().showEmptyState();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().showItemCount(count);
                        }
                    }
                });
    }
}
