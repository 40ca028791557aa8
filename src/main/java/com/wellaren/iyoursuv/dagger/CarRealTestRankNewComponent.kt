/*
 * Dagger component with no module that provides a CarNewRealTestRankPresenter and offers members
 * injection typed to Context.
 */
package com.wellaren.iyoursuv.dagger

import android.content.Context
import com.wellaren.iyoursuv.presenter.CarNewRealTestRankPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class))
interface CarRealTestRankNewComponent {

    val presenter: CarNewRealTestRankPresenter

    fun inject(context: Context)

}
