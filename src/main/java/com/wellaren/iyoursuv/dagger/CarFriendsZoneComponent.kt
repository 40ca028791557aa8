/*
 * Dagger component whose one provision method yields a CarFriendsZonePresenter, built from
 * ApplicationComponent's provision methods plus ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CarFriendsZonePresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CarFriendsZoneComponent {
	
	fun getPresenter(): CarFriendsZonePresenter
	
}
