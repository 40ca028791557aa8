/*
 * Loading-aware view that receives the car models matching a condition selection, with its own
 * showLoading callback.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarCondSelResultModelBean;

import java.util.List;

public interface CarSelResultModelsView extends NetworkStateLoadingView {

    void showResultModels(List<CarCondSelResultModelBean> resultModelBeanList);

    void showLoading();
}
