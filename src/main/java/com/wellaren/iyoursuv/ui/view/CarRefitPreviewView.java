/*
 * View contract for a refit preview screen. It renders a GetCarListResult, or instead shows an
 * empty state or a plain String message, with loading-dialog show and hide.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.GetCarListResult;

public interface CarRefitPreviewView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderCarList(GetCarListResult result);
    void showPreviewEmpty();
    void showPreviewMessage(String message);
}
