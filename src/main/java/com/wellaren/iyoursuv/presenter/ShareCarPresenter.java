/*
 * Drives a car-sharing screen through four requests to carRefitNetService. loadCarDetail fetches
 * car info and, on success with a view attached, renders it and chains into loadShareSlogans.
 * shareCarPoster and shareCar each send a single request. Every method shows the loading dialog
 * first and hides it on failure. On success, loadCarDetail does not hide the dialog itself; the
 * chained slogan request shows it again and hides it when it finishes. No schedulers are set, so
 * the callbacks run on whatever threads the service observables use.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarDetailResult;
import com.wellaren.iyoursuv.network.result.refit.ShareCarSloganBean;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.ShareCarView;

import java.util.List;

public class ShareCarPresenter extends MvpBasePresenter<ShareCarView> {

    /**
     * Set by ShareCarPresenter_MembersInjector after construction; every method uses it without a
     * null check.
     */
    public CarRefitNetService carRefitNetService;

    /**
     * The Context argument is not kept.
     */
    public ShareCarPresenter(Context context) {
    }

    public void loadCarDetail(int carTypeId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getCarInfo(carTypeId)
                .subscribe(new ResponseSubscriber<FamousCarDetailResult>() {
                       @Override
                       public void onFailed(Throwable e) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                       }

                       @Override
                       public void onNext(FamousCarDetailResult famousCarDetailResult) {
                           isViewAttached();
                           if(isViewAttached()) {
                               getView().renderCarDetail(famousCarDetailResult);
                               // The slogan request starts only if a view is attached at this
                               // moment; it shows the loading dialog again and hides it in its own
                               // callbacks.
                               loadShareSlogans();
                           }
                       }
                   }
                );
    }

    public void loadShareSlogans() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getShareSign()
                .subscribe(new ResponseSubscriber<List<ShareCarSloganBean>>() {
                       @Override
                       public void onFailed(Throwable e) {
                           // A failure only hides the dialog; the view receives no error message
                           // and no slogans.
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                       }

                       @Override
                       public void onNext(List<ShareCarSloganBean> shareCarSloganBeans) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                           if (isViewAttached()) {
                               getView().renderSlogans(shareCarSloganBeans);
                           }
                       }
                   }
                );
    }

    /**
     * Only a String payload reaches the view, passed to shareToMiniProgram. Any other successful
     * payload just hides the dialog.
     */
    public void shareCarPoster(int stage, String signName){
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.sharePoster(stage, signName)
                .subscribe(new ResponseSubscriber<Object>() {
                       @Override
                       public void onFailed(Throwable e) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }
                       }

                       @Override
                       public void onNext(Object object) {
                           if (isViewAttached()) {
                               getView().hideLoadingDialog();
                           }

                           // instanceof is also false for a null payload, so a null result is
                           // never passed to the view.
                           if(isViewAttached() && object instanceof String) {
                               String errorCode = (String) object;
                               getView().shareToMiniProgram(errorCode);
                           }
                       }
                   }
                );
    }

    /**
     * Success and failure both only hide the loading dialog; the view gets nothing else about the
     * outcome.
     */
    public void shareCar(int configId, int stage, int sign, int shareType) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.commonShare(configId, stage, sign, shareType)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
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
                           isViewAttached();
                       }
                   }
                );
    }
}
