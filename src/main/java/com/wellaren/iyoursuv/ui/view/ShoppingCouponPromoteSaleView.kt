/*
 * Delivers a page of promoted goods, or a load error, each with the page number it concerns.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.network.result.GoodsListResult

interface ShoppingCouponPromoteSaleView : NetworkStateMvpView {

    fun showPromoteGoods(result: GoodsListResult?, curPage: Int)

    fun showPromoteError(t: Throwable, nextPage: Int)

}
