/*
 * Drives the warehouse screen. Each method shows the loading dialog and sends one
 * CarRefitNetService request: selling one part, opening gift boxes, loading the warehouse, selling
 * several parts, or adding a car to refit. Its subscriber then hides the dialog and updates the
 * view. Callbacks check isViewAttached before every view call, because the subscription isn't kept
 * and a reply may come after detach. netService is null until the members injector runs, which the
 * Factory does right after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MyWarehouseView;

import javax.inject.Inject;

public class MyWarehousePresenter extends MvpBasePresenter<MyWarehouseView> {

    @Inject
    public CarRefitNetService netService;


    /**
     * The Factory passes a Context, but it is not stored, and nothing in this class reads it.
     */
    public MyWarehousePresenter(Context context) {
    }

    /**
     * Sells the single component whose id is str. Success switches the view to its empty warehouse
     * state, while failure only hides the dialog.
     */
    public void sellComponent(final int str) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.sellComponent(str)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult batchOpenGiftBoxResult) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().showWarehouseEmpty();
                        }
                    }
                });
    }

    /**
     * Opens count gift boxes of kind id in one request and passes the result to
     * renderBatchOpenResult. A failure here also puts the view in its empty state, unlike
     * loadWarehouseData.
     */
    public void openGiftBoxes(final int id, int count) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.batchOpenGiftBox(id, count)
                .subscribe(new ResponseSubscriber<BatchOpenGiftBoxResult>() {
                    @Override
                    public void onNext(BatchOpenGiftBoxResult batchOpenGiftBoxResult) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().renderBatchOpenResult(batchOpenGiftBoxResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().showEmptyState();
                        }
                    }
                });
    }

    /**
     * Loads the full warehouse. On failure only the dialog is hidden, and the view keeps whatever
     * it was showing.
     */
    public void loadWarehouseData() {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.getMyWarehouseData()
                .subscribe(new ResponseSubscriber<WarehouseDataResult>() {
                    @Override
                    public void onNext(WarehouseDataResult warehouseDataResult) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().renderWarehouseData(warehouseDataResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Sends all ids together in one batchSell request, and the array goes through unchanged,
     * including when it is empty.
     */
    public void batchSellComponents(int[] ids) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        netService.batchSell(ids)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        // Here both view calls sit under one guard, while the success path checks
                        // twice. Nothing runs between those checks that could detach the view, so
                        // the outcome is the same.
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                            getView().showEmptyState();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }

                        if(isViewAttached()){
                            getView().showOpenFailure();
                        }
                    }
                });
    }

    /**
     * Adds car t to refit. itemCount is not sent; the callback holds it and passes it to
     * showItemCount only after success, so a failure never calls showItemCount.
     */
    public void addToRefit(int t, final int itemCount) {
        if(isViewAttached()){
            getView().showLoadingDialog();
        }

        netService.addCarToRefit(t)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult s) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().showItemCount(itemCount);
                        }
                    }
                });
    }
}
