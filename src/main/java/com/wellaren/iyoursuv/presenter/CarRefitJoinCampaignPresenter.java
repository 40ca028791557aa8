/*
 * Handles joining and quitting a refit campaign, and loads the user's car and a set of random
 * cars, all through CarRefitNetService. Each method shows a loading dialog, sends one request and
 * hides the dialog on both success and failure. Each view call is guarded by isViewAttached
 * because a response can arrive after the view detaches. loadMyCar starts loadRandomCars after
 * rendering the user's car, so a full load sends two requests in order and shows the dialog twice.
 * Apart from the injected service the presenter holds no fields, so calls that overlap run
 * independently.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.MyJoinCarResult;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitJoinCampaignView;

import java.util.List;

import javax.inject.Inject;

public class CarRefitJoinCampaignPresenter extends MvpBasePresenter<CarRefitJoinCampaignView> {

    @Inject
    CarRefitNetService netService;

    @Inject
    public CarRefitJoinCampaignPresenter(Context context) {
    }

    /**
     * id is passed to the service unchanged; this method does no range or existence check.
     */
    public void joinCampaign(int id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        netService.joinCampaign(id).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showEmptyState();
                }
            }

            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showJoinFailure();
                }
            }
        });
    }

    /**
     * Shows the dialog and sends one request for the given id, like joinCampaign, and reads
     * nothing from the EmptyResult.
     */
    public void quitCampaign(int id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        netService.quitCampaign(id).subscribe(new ResponseSubscriber<EmptyResult>() {
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }

            @Override
            public void onNext(EmptyResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showJoinSuccess();
                }
            }
        });
    }

    /**
     * On success the user's car is rendered and then loadRandomCars starts. On failure the chain
     * stops, so no random cars are requested.
     */
    public void loadMyCar() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        netService.playMy().subscribe(new ResponseSubscriber<MyJoinCarResult>() {
            @Override
            public void onNext(MyJoinCarResult myJoinCarResult) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderMyJoinCar(myJoinCarResult);
                    // This call sits inside the attached check, so a view that has detached never
                    // triggers the second request.
                    loadRandomCars();
                }
            }

            // A failure hides the dialog and does nothing more, which also skips loading the
            // random cars.
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Can be called on its own to refresh the random cars without reloading the user's car;
     * loadMyCar also calls it after success.
     */
    public void loadRandomCars() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        netService.playRandom().subscribe(new ResponseSubscriber<List<RandomCarBean>>() {
            // The list is passed to renderRandomCars as received, with no null or empty check
            // here.
            @Override
            public void onNext(List<RandomCarBean> randomCarBeen) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderRandomCars(randomCarBeen);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }
}
