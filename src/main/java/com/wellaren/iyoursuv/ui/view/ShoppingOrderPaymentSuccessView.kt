/*
 * Callbacks for a payment success screen beyond ReceiveWelfareView: a loading dialog, the payment
 * status, recommended goods, and two coupon callbacks that share the FetchCouponResult type.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.ShoppingOrderPaymentStatusBean
import com.wellaren.iyoursuv.network.result.FetchCouponResult
import com.wellaren.iyoursuv.network.result.GoodsListResult

interface ShoppingOrderPaymentSuccessView : ReceiveWelfareView {
    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun showPaymentStatus(bean: ShoppingOrderPaymentStatusBean?)

    fun showRecommendGoods(result: GoodsListResult?)

    fun showFetchedCoupon(result: FetchCouponResult?)

    fun showCouponReceived(result: FetchCouponResult?)
}
