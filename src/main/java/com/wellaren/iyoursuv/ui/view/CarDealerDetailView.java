/*
 * Delivers a dealer-detail lookup to the view in a single callback that carries both the outcome
 * flag and the result.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarDealerResult;

public interface CarDealerDetailView extends MvpView {

    void resultGetDealerDetail(boolean isSuccess, CarDealerResult result);
}
