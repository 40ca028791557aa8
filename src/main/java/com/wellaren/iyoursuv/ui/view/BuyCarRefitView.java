/*
 * Callbacks through which a Mosby presenter drives a buy-car refit screen. They show or hide a
 * loading dialog and hand over the data and subscribe results. They also report an item count, an
 * error as either an int code or a String message, or an empty state.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.BuyCarDataResult;
import com.wellaren.iyoursuv.network.result.refit.CarRefitSubscribeResult;

public interface BuyCarRefitView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderBuyCarData(BuyCarDataResult result);
    void showItemCount(int count);
    void showErrorCode(int errorCode);
    void showErrorMessage(String message);
    void showEmptyState();
    void renderSubscribeResult(CarRefitSubscribeResult result);
}
