/*
 * Dagger component that uses ApplicationComponent and ActivityModule to build a
 * SearchCarResultPresenter and offers members injection typed to Context.
 */
package com.wellaren.iyoursuv.dagger

import android.content.Context
import com.wellaren.iyoursuv.presenter.SearchCarResultPresenter
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface SearchCarResultComponent {


    val presenter: SearchCarResultPresenter

    fun inject(context: Context)
}
