/*
 * Dagger component that provides an EditPostUploadVerifyVideoPresenter and injects
 * EditPostUploadVerifyVideoActivity from ApplicationComponent and ActivityModule bindings.
 */
package com.wellaren.iyoursuv.dagger

import com.wellaren.iyoursuv.presenter.EditPostUploadVerifyVideoPresenter
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostUploadVerifyVideoActivity
import dagger.Component

@Component(dependencies = arrayOf(ApplicationComponent::class), modules = arrayOf(ActivityModule::class))
interface EditPostUploadVerifyVideoComponent: ActivityComponent {
	
	val presenter: EditPostUploadVerifyVideoPresenter
	
	/**
	 * Must run before the activity reads its injected members.
	 */
	fun inject(activity: EditPostUploadVerifyVideoActivity)
	
}
