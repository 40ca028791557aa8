/*
 * State-loading view that shows a car picture library as grid items.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarPicLibGridBean;

import java.util.List;

public interface CarPicLibDetailView extends StateLoadingView {
    void showPicGrid(List<CarPicLibGridBean> items);
}
