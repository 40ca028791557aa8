/*
 * Dagger component that only exposes a StatsExtraPresenter typed to StatsExtraView, plus
 * ActivityComponent's inherited methods, and declares no inject method of its own.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.StatsExtraPresenter
import com.wellaren.iyoursuv.ui.view.StatsExtraView
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface StatsExtraComponent: ActivityComponent{
    val statsExtraPresenter: StatsExtraPresenter<StatsExtraView>
}
