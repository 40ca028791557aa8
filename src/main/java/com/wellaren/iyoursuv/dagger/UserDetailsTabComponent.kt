/*
 * Dagger component with no module or inject method that only provides a UserDetailsTabPresenter.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.UserDetailsTabPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface UserDetailsTabComponent {

    val presenter: UserDetailsTabPresenter

}
