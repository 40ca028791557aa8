/*
 * Dagger component that provides a CommunityInteractionPresenter and injects
 * CommunityInteractionActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.CommunityInteractionPresenter
import com.wellaren.iyoursuv.ui.activity.CommunityInteractionActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface CommunityInteractionComponent : ActivityComponent {

    val communityInteractionPresenter: CommunityInteractionPresenter
    
    fun inject(activity: CommunityInteractionActivity)

}
