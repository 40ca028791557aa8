/*
 * View contract for a model detail screen. It receives the model itself, the model list and the
 * dealer prices, and each of them may be null.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult

interface CarModelDetailView : NetworkStateMvpView {
    fun showModelDetail(carModelDetailBean: CarModelDetailBean?)
    fun showModelList(modelListResult: CarModelListResult?)
    fun showDealersPrice(dealersPriceResult: DealersPriceResult?)
    /**
     * Passes the model loading state as a boolean flag.
     */
    fun setModelLoading(isLoading: Boolean)
}
