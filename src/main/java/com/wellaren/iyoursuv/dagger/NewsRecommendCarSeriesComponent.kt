/*
 * Dagger component with no module that provides a NewsRecommendCarSeriesPresenter and injects
 * NewsRecommendCarSeriesFragment.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.NewsRecommendCarSeriesPresenter
import com.wellaren.iyoursuv.ui.fragment.NewsRecommendCarSeriesFragment
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface NewsRecommendCarSeriesComponent {
	
	val presenter: NewsRecommendCarSeriesPresenter
	
	fun inject(fragment: NewsRecommendCarSeriesFragment)
}
