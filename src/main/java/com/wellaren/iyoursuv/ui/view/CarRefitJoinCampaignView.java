/*
 * Callbacks for joining a refit campaign. The presenter hands over a list of RandomCarBean and a
 * MyJoinCarResult, and reports the join through separate success and failure methods. There are
 * also loading and empty-state callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.MyJoinCarResult;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;

import java.util.List;

public interface CarRefitJoinCampaignView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderRandomCars(List<RandomCarBean> randomCars);
    void renderMyJoinCar(MyJoinCarResult result);
    void showEmptyState();
    void showJoinSuccess();
    void showJoinFailure();
}
