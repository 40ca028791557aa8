/*
 * Network-state view that receives a list of simple car series results tagged by an int type.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;

import java.util.List;

public interface CarSelResultView extends NetworkStateMvpView {

    void showResultSeries(List<CarSeriesSimpleBean> seriesSimpleBeanList,
                          int type);
}
