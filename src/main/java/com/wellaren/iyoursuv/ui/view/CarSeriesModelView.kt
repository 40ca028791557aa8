/*
 * View contract that receives the models of a series, possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.CarSeriesModelsResult

interface CarSeriesModelView : NetworkStateMvpView {

    fun showSeriesModels(seriesModelsResult: CarSeriesModelsResult?)
}
