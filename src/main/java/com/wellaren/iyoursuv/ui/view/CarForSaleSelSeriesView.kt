/*
 * View contract that receives a nullable list of selectable series.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean

interface CarForSaleSelSeriesView : StateMvpView {

    fun showSelectableSeries(list: ArrayList<CarSeriesSimpleBean>?)
}
