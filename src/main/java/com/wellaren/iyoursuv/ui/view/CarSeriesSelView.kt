/*
 * View contract that receives the list of series to choose from, possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarSeriesListResult

interface CarSeriesSelView : StateMvpView {

    /**
     * 展示选择车系列表
     */
    fun showSeriesList(carSeriesListResult: CarSeriesListResult?)
}
