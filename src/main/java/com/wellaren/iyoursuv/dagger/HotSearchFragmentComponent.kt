/*
 * Dagger component that provides a HotSearchPresenter and offers members injection typed to the
 * androidx Fragment base class.
 */
package com.wellaren.iyoursuv.dagger

import androidx.fragment.app.Fragment
import com.wellaren.iyoursuv.presenter.HotSearchPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface HotSearchFragmentComponent {
	
	val presenter: HotSearchPresenter
	
	fun inject(fragment: Fragment)

}
