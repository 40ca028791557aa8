/*
 * Dagger component that builds a CarRealTestDescriptionPresenter from ApplicationComponent and
 * ActivityModule bindings and injects CarRealTestDescriptionActivity.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CarRealTestDescriptionPresenter
import com.wellaren.iyoursuv.ui.activity.CarRealTestDescriptionActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CarRealTestDescriptionComponent {
    val presenter: CarRealTestDescriptionPresenter

    fun inject(activity: CarRealTestDescriptionActivity)
}
