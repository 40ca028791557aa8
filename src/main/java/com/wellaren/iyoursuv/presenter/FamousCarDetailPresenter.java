/*
 * Fetches the details of one car by id and sends a like for a car, both through the injected
 * CarRefitNetService, with a loading dialog shown around each request. The two methods do not
 * depend on each other. Each one re-checks that the view is attached in its callbacks, because a
 * response can arrive after the view has gone.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FamousCarDetailView;

public class FamousCarDetailPresenter extends MvpBasePresenter<FamousCarDetailView> {

    public CarRefitNetService carRefitNetService;

    public FamousCarDetailPresenter(Context context) {
    }

    /**
     * carId is passed to getCarInfo unchanged; no range check happens here.
     */
    public void loadCarInfo(int carId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getCarInfo(carId)
                .subscribe(new ResponseSubscriber<FamousCarDetailResult>() {
                    // On failure the dialog is only hidden, so the view keeps whatever details it
                    // showed before.
                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(FamousCarDetailResult awardCarListResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().renderCarDetail(awardCarListResult);
                        }
                    }
                });
    }

    /**
     * The like request passes no result to the view. On either outcome, its callbacks only hide
     * the loading dialog.
     */
    public void likeCar(int carId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.shareLikeCar(carId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(EmptyResult emptyResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                        }
                    }
                });
    }

}
