/*
 * Price filter panel contract: shows the filter conditions result and clears the chosen filters.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;

public interface CarFilterPriceView extends MvpView {

    void showFilterConditions(CarCondFilterResult result);

    void clearFilters();

}
