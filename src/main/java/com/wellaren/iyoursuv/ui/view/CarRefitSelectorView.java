/*
 * View contract for choosing a car to refit. The presenter supplies the refittable cars, sorted
 * components and coin info, and reports the refit as success or failure. Coin info has two entry
 * points taking the same RefitCoinInfoResult type, renderCoinInfo and renderCoinInfoUpdate.
 * Errors, the empty state and free-form messages each get their own String or no-argument method.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.GetCanRefitCarResult;
import com.wellaren.iyoursuv.network.result.refit.GetSortComponentResult;
import com.wellaren.iyoursuv.network.result.refit.RefitCoinInfoResult;

public interface CarRefitSelectorView extends MvpView {
    void showLoading();
    void hideLoading();
    void renderRefitCars(GetCanRefitCarResult result);
    void renderSortComponents(GetSortComponentResult result);
    void renderCoinInfo(RefitCoinInfoResult result);
    void renderCoinInfoUpdate(RefitCoinInfoResult result);
    void showRefitSuccess();
    void showRefitFailure();
    void showSelectorError(String error);
    void showSelectorEmpty();
    void showSelectorMessage(String message);
}
