/*
 * Delivers a page of coupons, or the error for a page that failed, each with its page number.
 */
package com.wellaren.iyoursuv.ui.view

import com.wellaren.iyoursuv.model.bean.ShoppingCouponListBean

interface ShoppingMineCouponView : NetworkStateMvpView {

    fun showCoupons(shoppingCouponListBeanList: List<ShoppingCouponListBean>?, curPage: Int)

    fun showCouponError(t: Throwable, nextPage: Int)

}
