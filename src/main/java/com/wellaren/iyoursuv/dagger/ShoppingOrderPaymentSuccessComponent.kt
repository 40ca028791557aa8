/*
 * Dagger component that provides a ShoppingOrderPaymentSuccessPresenter and injects
 * ShoppingOrderPaymentSuccessActivity, drawing on ApplicationComponent and ActivityModule
 * bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.ShoppingOrderPaymentSuccessPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderPaymentSuccessActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface ShoppingOrderPaymentSuccessComponent : ActivityComponent {

    val shoppingOrderPaymentSuccessPresenter: ShoppingOrderPaymentSuccessPresenter

    fun inject(activity: ShoppingOrderPaymentSuccessActivity)

}
