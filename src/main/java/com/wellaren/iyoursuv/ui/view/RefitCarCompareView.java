/*
 * Renders a single CarCompareInfoResult for comparing refit cars, with loading-dialog show and
 * hide callbacks.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.refit.CarCompareInfoResult;

public interface RefitCarCompareView extends MvpView {
    void showLoadingDialog();
    void hideLoadingDialog();
    void renderCompareInfo(CarCompareInfoResult result);
}
