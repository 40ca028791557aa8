/*
 * Loads award data for one campaign into a CampaignAwardPlayerView: its summary info, the full
 * winner list, or a single page of winners. Each method shows the loading dialog, sends one
 * CarRefitNetService request keyed by campaignId, then hides the dialog and renders the result
 * only while the view is still attached. Failures close the dialog and nothing more.
 * carRefitNetService arrives by field injection after construction and is null until
 * CampaignAwardPlayerPresenter_MembersInjector has run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerResult;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CampaignAwardPlayerView;

public class CampaignAwardPlayerPresenter extends MvpBasePresenter<CampaignAwardPlayerView> {
    /**
     * Left null by the constructor and set only by the members injector.
     */
    public CarRefitNetService carRefitNetService;


    /**
     * The Context argument is ignored, though the factory always supplies one.
     */
    public CampaignAwardPlayerPresenter(Context context) {
    }

    /**
     * Requests run independently. If two are in flight, the first reply hides the dialog while the
     * other may still be pending.
     */
    public void loadAwardInfo(int campaignId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getAwardInfo(campaignId)
                .subscribe(new ResponseSubscriber<RefitAwardInfoResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(RefitAwardInfoResult awardInfoResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderAwardInfo(awardInfoResult);
                        }
                    }
                });

    }

    public void loadAwardPlayers(int campaignId) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        // Fetches every winner at once. Use loadAwardPlayersByPage to get them in slices.
        carRefitNetService.getAwardPlayers(campaignId)
                .subscribe(new ResponseSubscriber<CampaignAwardPlayerResult>() {

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(CampaignAwardPlayerResult campaignAwardPlayerResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderAwardPlayer(campaignAwardPlayerResult);
                        }
                    }
                });
    }

    /**
     * type, pageAt and pageSize are passed on unchanged. No range check is done here, so whether
     * paging starts at 0 or 1 is up to the service.
     */
    public void loadAwardPlayersByPage(int campaignId, int type, int pageAt, int pageSize) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getAwardPlayersByPage(campaignId, type, pageAt, pageSize)
                .subscribe(new ResponseSubscriber<CampaignAwardPlayerPageResult>() {
                    @Override
                    public void onFailed(Throwable throwable) {
                        // A failed page leaves the previous content in place, and the view is told
                        // only that the dialog closed.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                    }

                    @Override
                    public void onNext(CampaignAwardPlayerPageResult awardPlayerPageResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                        if (isViewAttached()) {
                            getView().renderAwardPlayerPage(awardPlayerPageResult);
                        }
                    }
                });
    }
}
