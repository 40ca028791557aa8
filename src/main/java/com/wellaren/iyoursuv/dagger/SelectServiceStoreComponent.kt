/*
 * Dagger component that provides a SelectServiceStorePresenter and injects
 * SelectServiceStoreActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.SelectServiceStorePresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.SelectServiceStoreActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface SelectServiceStoreComponent : ActivityComponent {

    val presenter: SelectServiceStorePresenter

    fun inject(activity: SelectServiceStoreActivity)

}
