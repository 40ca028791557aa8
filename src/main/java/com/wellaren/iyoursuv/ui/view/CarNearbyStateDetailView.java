/*
 * View contract for a nearby-state detail screen. renderDealerDetail receives a dealer bean
 * together with a NearbyStateBean in one call, and the other methods handle loading and the empty
 * case.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;

public interface CarNearbyStateDetailView extends MvpView {
    void showLoading();
    void hideLoadingDialog();
    void showStateEmpty();
    void renderDealerDetail(CarDealerBean dealer, NearbyStateBean nearbyState);
}
