/*
 * Dagger component with no module that provides a ShoppingMineCouponPresenter and injects
 * ShoppingMineCouponFragment from ApplicationComponent's exposed bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.ShoppingMineCouponPresenter
import com.wellaren.iyoursuv.ui.fragment.ShoppingMineCouponFragment
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface ShoppingMineCouponComponent {

    val presenter: ShoppingMineCouponPresenter

    fun inject(fragment: ShoppingMineCouponFragment)

}
