/*
 * Drives a refit campaign screen through CarRefitNetService. loadCampaign fetches the campaign
 * detail and passes it to the view, and subscribeToCampaign sends a subscribe request. Both show a
 * loading dialog before the request and hide it on both success and failure. Each view call is
 * guarded by isViewAttached because a response can arrive after the view detaches. Apart from the
 * injected service the presenter keeps no state.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignDetailResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarRefitCampaignView;

import javax.inject.Inject;

public class CarRefitCampaignPresenter extends MvpBasePresenter<CarRefitCampaignView> {

    @Inject
    CarRefitNetService netService;

    @Inject
    public CarRefitCampaignPresenter(Context context) {
    }

    public void loadCampaign() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The result is handed to renderCampaignDetail as received, with no null check in this
        // method.
        netService.getCampaignDetail().subscribe(new ResponseSubscriber<CampaignDetailResult>() {
            @Override
            public void onNext(CampaignDetailResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderCampaignDetail(result);
                }
            }

            // A failure hides the dialog and shows nothing else, so any error message is up to the
            // view or the subscriber base class.
            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    public void subscribeToCampaign() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The EmptyResult is not read on success; what counts is that the request completed.
        netService.subscribeCampaign().subscribe(new ResponseSubscriber<EmptyResult>() {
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
                    getView().showNoCampaign();
                }
            }
        });
    }
}
