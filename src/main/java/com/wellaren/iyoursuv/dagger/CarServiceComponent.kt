/*
 * Dagger component shared by three service fragments: it exposes four presenters and fills each
 * fragment's @Inject members through overloaded inject methods. Its bindings come from
 * ApplicationComponent's provision methods and ActivityModule, and it also inherits
 * ActivityComponent's methods.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CarServicePresenter
import com.wellaren.iyoursuv.presenter.ServicePackagePresenter
import com.wellaren.iyoursuv.presenter.ServiceProjectPresenter
import com.wellaren.iyoursuv.presenter.ShopSpecialListPresenter
import com.wellaren.iyoursuv.ui.fragment.ServiceGoodsFragment
import com.wellaren.iyoursuv.ui.fragment.ServicePackageFragment
import com.wellaren.iyoursuv.ui.fragment.ServiceProjectFragment
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CarServiceComponent : ActivityComponent {
	
    val carServicePresenter: CarServicePresenter

    val shopSpecialListPresenter: ShopSpecialListPresenter

    val servicePackagePresenter: ServicePackagePresenter

    val serviceProjectPresenter: ServiceProjectPresenter
	
	/**
	 * Dagger picks the overload by the argument's static type, so callers must pass the concrete
	 * fragment type for its members to be injected.
	 */
	fun inject(fragment: ServiceProjectFragment)
	
	fun inject(fragment: ServiceGoodsFragment)
	
	fun inject(fragment: ServicePackageFragment)
	
}
