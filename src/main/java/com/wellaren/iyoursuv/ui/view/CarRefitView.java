/*
 * Main refit screen contract: the presenter renders the home result, coin info, energy info and an
 * energy list. It also passes the result of collecting energy together with an int viewType. Coin
 * info arrives through two methods that take the same RefitCoinInfoResult, and errors come as a
 * String message beside the loading-dialog pair.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.CarRefitHomeResult;
import com.wellaren.iyoursuv.network.result.refit.CollectEnergyResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyInfoResult;
import com.wellaren.iyoursuv.network.result.refit.EnergyListResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;

public interface CarRefitView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void showErrorMessage(String message);
    void renderRefitHome(CarRefitHomeResult result);
    void renderCollectEnergy(int viewType, CollectEnergyResult result);
    void renderCoinInfo(RefitCoinInfoResult result);
    void renderCoinInfoUpdate(RefitCoinInfoResult result);
    void renderEnergyInfo(EnergyInfoResult result);
    void renderEnergyList(EnergyListResult result);
}
