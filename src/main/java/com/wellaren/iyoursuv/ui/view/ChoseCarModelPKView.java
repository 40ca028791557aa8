/*
 * MVP view that receives the car models offered when choosing a comparison pick.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarModelBean;

import java.util.List;

public interface ChoseCarModelPKView extends MvpView {

    void showCarModels(List<CarModelBean> modelBeanList);
}
