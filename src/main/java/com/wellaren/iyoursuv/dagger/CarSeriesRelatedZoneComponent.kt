/*
 * Dagger component that provides a CarSeriesRelatedZonePresenter and injects
 * CarSeriesRelatedZoneActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CarSeriesRelatedZonePresenter
import com.wellaren.iyoursuv.ui.activity.CarSeriesRelatedZoneActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CarSeriesRelatedZoneComponent {
	
	val presenter: CarSeriesRelatedZonePresenter
	
	fun inject(activity: CarSeriesRelatedZoneActivity)
}
