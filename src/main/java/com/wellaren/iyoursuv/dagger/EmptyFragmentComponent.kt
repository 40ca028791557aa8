/*
 * Dagger component with no module that provides an EmptyPresenter and injects
 * EditPostBaseFragment.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.EmptyPresenter
import com.wellaren.iyoursuv.ui.fragment.editpost.EditPostBaseFragment
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface EmptyFragmentComponent {
	
	val presenter: EmptyPresenter
	
	/**
	 * Injects only members declared on EditPostBaseFragment, even when a subclass instance is
	 * passed.
	 */
	fun inject(fragment: EditPostBaseFragment)
}
