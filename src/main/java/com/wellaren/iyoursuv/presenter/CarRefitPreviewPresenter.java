/*
 * Backs the refit preview screen: loadCarList fetches the car list and hands it to the view, and
 * installComponent sends an install request for a goods item on a car. Both show the loading
 * dialog before the request and hide it when the result or error arrives, checking isViewAttached
 * first because the reply can come after the view detaches.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitPreviewView;

public class CarRefitPreviewPresenter extends MvpBasePresenter<CarRefitPreviewView> {
    /**
     * Set by CarRefitPreviewPresenter_MembersInjector after construction; both methods need it.
     */
    public CarRefitNetService carRefitNetService;

    /**
     * The Context parameter is accepted for the factory's sake but not stored.
     */
    public CarRefitPreviewPresenter(Context context){}

    public void loadCarList(){
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        carRefitNetService.getCarList().subscribe(
                new ResponseSubscriber<GetCarListResult>() {
                    @Override
                    public void onNext(GetCarListResult result) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                        if(isViewAttached()){
                            getView().renderCarList(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()){
                            getView().hideLoadingDialog();
                        }
                    }
                }
        );
    }

    public void installComponent(int carId, int goodsId){
        if(isViewAttached()){
            getView().showLoadingDialog();
        }
        carRefitNetService.installComponent(
            carId, goodsId).subscribe(new ResponseSubscriber<Object>() {
                @Override
                public void onFailed(Throwable e) {
                    if(isViewAttached()){
                        getView().hideLoadingDialog();
                    }
                    if(isViewAttached()){
                        // On failure the throwable's message is shown in the preview, so the user
                        // sees why the install failed.
                        getView().showPreviewMessage(e.getMessage());
                    }
                }

                @Override
                public void onNext(Object result) {
                    if(isViewAttached()){
                        getView().hideLoadingDialog();
                    }
                    if(isViewAttached()){
                        // A successful install switches the preview to its empty state instead of
                        // rendering any returned data.
                        getView().showPreviewEmpty();
                    }

                }
            }
        );
    }


}
