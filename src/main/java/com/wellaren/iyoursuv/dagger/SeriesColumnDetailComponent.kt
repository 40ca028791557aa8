/*
 * Dagger component that provides the series column detail presenter and injects
 * SeriesColumnDetailActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.SeiresColumnDetailPresenter
import com.wellaren.iyoursuv.ui.activity.SeriesColumnDetailActivity
import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface SeriesColumnDetailComponent: ActivityComponent {
	
	/**
	 * Dagger needs a binding for exactly this parameterized type, with SeriesColumnDetailView as
	 * the view argument.
	 */
	val presenter: SeiresColumnDetailPresenter<SeriesColumnDetailView>

    fun inject(activity: SeriesColumnDetailActivity)

}
