/*
 * Base fragment that builds an empty presenter through a Dagger component and runs loadData from
 * onResume. The needLoad flag starts true, is cleared on the first resume and is set again in
 * onDestroyView, so loadData runs once for each created view. onViewCreated hands the view to the
 * subclass's initView.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost

import android.os.Bundle
import android.view.View
import com.wellaren.iyoursuv.dagger.DaggerEmptyFragmentComponent
import com.wellaren.iyoursuv.dagger.EmptyFragmentComponent
import com.wellaren.iyoursuv.presenter.EmptyPresenter
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment
import com.wellaren.iyoursuv.ui.view.EmptyView

abstract class EditPostBaseFragment : ObroNoFragment<EmptyView, EmptyPresenter>(), EmptyView {

    /**
     * True until the next onResume consumes it; onDestroyView sets it again so a recreated view
     * reloads its data.
     */
    private var needLoad: Boolean = true
    private lateinit var component: EmptyFragmentComponent

    abstract fun initView(contentView: View, savedInstanceState: Bundle?)

    val isActivityFinishing: Boolean
        get() {
            // A detached fragment has no activity and counts as finishing, so callers skip work on
            // the host.
            val hostActivity = activity ?: return true
            return if (hostActivity.isFinishing) {
                true
            } else false

        }

    open fun loadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        needLoad = true
    }

    override fun onResume() {
        super.onResume()
        // 页面有可能已经被销毁了，所以在resume的时候重新做一下加载
        if (needLoad) {
            needLoad = false
            loadData()
        }
    }

    /**
     * createPresenter reads the lateinit component, so it fails with
     * UninitializedPropertyAccessException unless this has run first.
     */
    override fun initViews() {
        component = DaggerEmptyFragmentComponent.newBuilder()
                .applicationComponent(appComponent)
                .build()
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    override fun createPresenter(): EmptyPresenter {
        return component.presenter
    }
}
