/*
 * View contract for a refit campaign screen: it renders a CampaignDetailResult or takes
 * showNoCampaign as the other outcome, with loading-dialog show and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.CampaignDetailResult;

public interface CarRefitCampaignView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderCampaignDetail(CampaignDetailResult result);
    void showNoCampaign();
}
