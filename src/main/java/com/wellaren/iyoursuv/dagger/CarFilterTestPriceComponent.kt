/*
 * Dagger component that builds a CarFilterTestPricePresenter from ApplicationComponent's exposed
 * bindings and offers members injection typed to Context.
 */
package com.wellaren.iyoursuv.dagger

import android.content.Context
import com.wellaren.iyoursuv.presenter.CarFilterTestPricePresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface CarFilterTestPriceComponent {

    val presenter: CarFilterTestPricePresenter

    fun inject(context: Context)

}
