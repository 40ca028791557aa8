/*
 * Mosby MVP view contract that receives a list of car dealers to display.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;

import java.util.List;

public interface CarQuesPriceResultView extends MvpView {

    void showDealers(List<CarDealerBean> carDealerList);

}
