/*
 * View contract for a car filter panel: the presenter shows the available conditions and a list of
 * condition items, and can clear the filters.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;

import java.util.List;

public interface CarFilterMoreView extends MvpView {

    void showFilterConditions(CarCondFilterResult result);

    void showConditionItems(List<CarConditionItemBean> items);

    void clearFilters();

}
