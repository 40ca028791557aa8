/*
 * Dagger component that provides a ShoppingOrderLogisticsTrailPresenter and injects
 * ShoppingOrderLogisticsTrailActivity, drawing on ApplicationComponent and ActivityModule
 * bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.ShoppingOrderLogisticsTrailPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShoppingOrderLogisticsTrailActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface ShoppingOrderLogisticsTrailComponent : ActivityComponent{

    val shoppingOrderLogisticsTrailPresenter: ShoppingOrderLogisticsTrailPresenter

    fun inject(activity: ShoppingOrderLogisticsTrailActivity)
}
