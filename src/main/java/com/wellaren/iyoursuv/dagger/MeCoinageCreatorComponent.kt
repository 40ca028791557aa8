/*
 * Dagger component that provides a MeCoinageCreatorPresenter and injects MeCoinageCreatorActivity
 * from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.MeCoinageCreatorPresenter
import com.wellaren.iyoursuv.ui.activity.MeCoinageCreatorActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface MeCoinageCreatorComponent: ActivityComponent {

    val presenter: MeCoinageCreatorPresenter

    fun inject(activity: MeCoinageCreatorActivity)

}
