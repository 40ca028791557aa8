/*
 * Dagger component that provides a ShoppingCouponPromoteSalePresenter and injects
 * ShoppingCouponPromoteSaleActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.ShoppingCouponPromoteSalePresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingCouponPromoteSaleActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface ShoppingCouponPromoteSaleComponent : ActivityComponent {

    val presenter: ShoppingCouponPromoteSalePresenter

    fun inject(activity: ShoppingCouponPromoteSaleActivity)

}
