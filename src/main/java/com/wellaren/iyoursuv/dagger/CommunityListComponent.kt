/*
 * Dagger component that provides a CommunityListPresenter from ApplicationComponent's exposed
 * bindings and injects no members.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CommunityListPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface CommunityListComponent {
	
	val presenter: CommunityListPresenter
	
}
