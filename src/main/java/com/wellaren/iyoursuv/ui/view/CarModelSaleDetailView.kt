/*
 * View contract that receives a model detail bean and a sale detail result for a model on sale,
 * each possibly null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult

interface CarModelSaleDetailView : NetworkStateMvpView{

    fun showSaleModelDetail(saleModelDetail: CarModelDetailBean?)

    fun showSaleDetailResult(saleDetailResult: CarModelSaleDetailResult?)
}
