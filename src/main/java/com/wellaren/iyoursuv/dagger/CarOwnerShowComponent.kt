/*
 * Dagger component for CarOwnerShowActivity that supplies its presenter and fills the activity's
 * @Inject members from ApplicationComponent and ActivityModule.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CarOwnerShowPresenter
import com.wellaren.iyoursuv.ui.activity.shoppingmall.CarOwnerShowActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CarOwnerShowComponent: ActivityComponent {

    val presenter: CarOwnerShowPresenter

    fun inject(activity: CarOwnerShowActivity)

}
