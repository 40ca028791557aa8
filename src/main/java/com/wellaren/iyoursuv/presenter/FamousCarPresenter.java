/*
 * Drives a screen of achievements, campaigns and award cars through the injected
 * CarRefitNetService. Campaigns are requested for page 1 with 15 items once achievements arrive,
 * while award cars are loaded on their own for a given campaign id and page. Each request shows
 * the loading dialog, and each callback re-checks view attachment because a response can arrive
 * after the view detaches.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.result.refit.GetCampaignListBean;
import com.wellaren.iyoursuv.network.service.CarRefitNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.FamousCarView;

import java.util.List;

public class FamousCarPresenter extends MvpBasePresenter<FamousCarView> {

    public CarRefitNetService carRefitNetService;

    public FamousCarPresenter(Context context) {
    }

    /**
     * 先获取我的成就，回来后再执行loadCampaigns
     */
    public void loadAchievements() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // On failure only the dialog is hidden, and campaigns are never requested, so the chain
        // stops at this step.
        carRefitNetService.getMyAchieve()
                .subscribe(new ResponseSubscriber<FamousCarAchievementResult>() {
                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(FamousCarAchievementResult famousCarAchievementResult) {
                        isViewAttached();

                        // Page 1 and page size 15 are fixed here. The campaign request is sent
                        // only while a view is still attached.
                        if (isViewAttached()) {
                            loadCampaigns(1, 15);
                            getView().renderAchievement(famousCarAchievementResult);
                        }
                    }
                });
    }

    /**
     * currPage and pageSize go straight to getCampaignList. The presenter keeps no paging state,
     * and the list is rendered as received.
     */
    public void loadCampaigns(int currPage, int pageSize) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        carRefitNetService.getCampaignList(currPage, pageSize)
                .subscribe(new ResponseSubscriber<List<GetCampaignListBean>>() {
                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(List<GetCampaignListBean> getCampaignListBeans) {
                        isViewAttached();

                        if (isViewAttached()) {
                            getView().renderCampaigns(getCampaignListBeans);
                        }
                    }
                });
    }

    public void loadAwardCars(int campaignId, int page) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The page size is fixed at 15, the same size loadAchievements uses for campaigns, and the
        // last argument is always 0.
        carRefitNetService.getAwardCarByCampaignId(campaignId, page, 15, 0)
                .subscribe(new ResponseSubscriber<AwardCarListResult>() {
                    @Override
                    public void onFailed(Throwable ex) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(AwardCarListResult awardCarListResult) {
                        // Success hides the dialog before rendering. Failure only hides it, which
                        // leaves the previous award list on screen.
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                        }

                        if (isViewAttached()) {
                            getView().renderAwardCars(awardCarListResult);
                        }
                    }
                });
    }

}
