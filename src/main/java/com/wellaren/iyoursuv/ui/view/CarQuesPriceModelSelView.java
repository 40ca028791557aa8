/*
 * View contract through which a presenter supplies the car model list to choose from.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarModelListResult;

public interface CarQuesPriceModelSelView extends MvpView {

    void showModelList(CarModelListResult result);
}
