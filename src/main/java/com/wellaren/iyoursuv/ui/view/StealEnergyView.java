/*
 * View contract for stealing energy: it renders the page result, and the steal result with an int
 * viewType alongside. Failures come as a String message, and loading is shown or hidden.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;

public interface StealEnergyView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderStealPage(StealEnergyPageResult result);
    void renderStealResult(int viewType, StealEnergyResult result);
    void showStealError(String message);
}
