/*
 * Callbacks that fill a campaign award-player screen, plus show and hide for a loading dialog.
 * Each of the three render methods takes one result type: a player page, a single player, or the
 * award info.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerPageResult;
import com.wellaren.iyoursuv.network.result.refit.CampaignAwardPlayerResult;
import com.wellaren.iyoursuv.network.result.refit.RefitAwardInfoResult;

public interface CampaignAwardPlayerView extends MvpView {
    void renderAwardPlayerPage(CampaignAwardPlayerPageResult result);
    void renderAwardPlayer(CampaignAwardPlayerResult result);
    void renderAwardInfo(RefitAwardInfoResult result);
    void showLoadingDialog();
    void hideLoadingDialog();
}
