/*
 * MVP view contract for a dealer reference screen that takes dealer lists, dealer prices and a car
 * model list from its presenter.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.network.result.DealersPriceResult;

import java.util.List;

public interface CarRefDealerView extends MvpView {

    /**
     * The offset gives the paging position of the dealer list passed with it.
     */
    void showDealerList(int offset, List<CarDealerBean> dealerList);

    void showDealersPrice(DealersPriceResult dealersPriceResult);

    void showCarModelList(CarModelListResult carModelList);
}
