/*
 * Dagger component whose one provision method yields a NewsInfoPresenter from
 * ApplicationComponent's exposed bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.NewsInfoPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface NewsInfoComponent {
	
	val presenter: NewsInfoPresenter
}
