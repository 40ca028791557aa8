/*
 * Dagger component that provides a QAInviteUserAnswerPresenter and injects
 * QAInviteUserAnswerActivity, drawing on ApplicationComponent, ActivityModule and the inherited
 * ActivityComponent methods.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.QAInviteUserAnswerPresenter
import com.wellaren.iyoursuv.ui.activity.QAInviteUserAnswerActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface QAInviteUserAnswerComponent: ActivityComponent {
	
	val presenter: QAInviteUserAnswerPresenter
	
	fun inject(activity: QAInviteUserAnswerActivity)
}
