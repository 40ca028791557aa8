/*
 * Callbacks for a famous-car screen that combines three feeds, with loading-dialog show and hide.
 * The feeds are an award car list result, a FamousCarAchievementResult (the same type
 * FamousCarAchievementView renders) and a list of GetCampaignListBean.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.network.result.refit.GetCampaignListBean;

import java.util.List;

public interface FamousCarView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderAwardCars(AwardCarListResult result);
    void renderAchievement(FamousCarAchievementResult result);
    void renderCampaigns(List<GetCampaignListBean> campaignBeanList);
}
