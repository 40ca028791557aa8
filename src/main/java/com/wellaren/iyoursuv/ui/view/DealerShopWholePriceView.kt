/*
 * View contract that receives paged whole prices, or a nullable Throwable for the failed page.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.WholePriceBean

interface DealerShopWholePriceView : NetworkStateMvpView{

    fun showWholePrices(wholePrices: MutableList<WholePriceBean>?, newPage: Int)

    fun showWholePriceError(th: Throwable?, newPage: Int)
}
