/*
 * View contract that receives a nullable car series list to display.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarBrandCarSeriesListBean

interface Car3DSubjectView : NetworkStateMvpView {
    fun showCarSeriesList(carSeriesList: MutableList<CarBrandCarSeriesListBean>?)
}
