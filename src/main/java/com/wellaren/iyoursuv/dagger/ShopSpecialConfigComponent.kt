/*
 * Dagger component that provides a ShopSpecialConfigPresenter and injects
 * ShopSpecialConfigActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.ShopSpecialConfigPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.ShopSpecialConfigActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface ShopSpecialConfigComponent : ActivityComponent {

    val shopSpecialConfigPresenter: ShopSpecialConfigPresenter

    fun inject(activity: ShopSpecialConfigActivity)

}
