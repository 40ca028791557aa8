/*
 * Base activity that adds shared page behaviour on top of the MVP activity. This covers status bar
 * styling, swipe-back, opening and closing transitions, Umeng page analytics, and a loading
 * dialog, toast and Glide requests that are built only when first needed. setContentView creates
 * the status bar helper and the swipe-back helper, so both stay null and their calls do nothing
 * until a subclass sets its layout. The page state view is likewise null until setStateView is
 * called, and every state method does nothing before then. handleResultException maps a
 * CommonResultException code onto one of those state screens, and onDestroy releases the dialog
 * and toast.
 */
package com.wellaren.iyoursuv.ui.framework

import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.umeng.analytics.MobclickAgent
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.GlideRequests
import com.wellaren.iyoursuv.app.ObroNoApplication
import com.wellaren.iyoursuv.dagger.ActivityModule
import com.wellaren.iyoursuv.dagger.ApplicationComponent
import com.wellaren.iyoursuv.throwable.CommonResultException
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.utils.app.GlideUtil
import com.wellaren.library.swipeback.SwipeBackHelper
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.ValueUnpackUtil
import com.wellaren.library.view.dialog.LoadingProDialog
import com.wellaren.library.view.toast.CommonToast
import com.wellaren.toolslib.utils.StatusBarUtil

abstract class ObroNoBaseKotlinActivity<V : MvpView, P : MvpPresenter<V>> : ObroNoMvpActivity<V, P>() {

    //沉浸式
    protected var statusBarUtil: StatusBarUtil? = null
    /**
     * Built in setContentView; the touch forwarding below skips it while it is null.
     */
    private var swipeBackHelper: SwipeBackHelper? = null

    //页面状态
    private var stateView: StateView? = null

    //toast
    protected var toast: CommonToast? = null

    /**
     * Created on first use by initLoadingDialog, then released and cleared in onDestroy, so a
     * later show builds a fresh one.
     */
    protected var loadingDialog: LoadingProDialog? = null

    //GLIDE
    protected var glideRequests: GlideRequests? = null

    /**
     * Subclasses read enter and hold for the opening transition; finish uses hold and exit
     * together.
     */
    private var enterAnimRes = R.anim.activity_left_in_anim
    private var holdAnimRes = R.anim.activity_hold_anim
    private var exitAnimRes = R.anim.activity_right_out_anim

    protected fun isSwipeBackEnabled(): Boolean {
        return true
    }

    protected fun isFinishAnimEnabled(): Boolean {
        return true
    }

    protected fun onSetupComplete() {

    }

    protected open fun onPreCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so a subclass hook sees the activity before any of the base
        // creation steps.
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing and then nulling means a later showLoadingDialog or showToast goes through
        // init and builds new objects.
        loadingDialog?.release()
        loadingDialog = null

        toast?.release()
        toast = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume below, so analytics sees each foreground period of this page.
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        super.setContentView(layoutResID)
        // Order matters: the white colour is set before init, and applyStatusBarDark runs after
        // init so its dark mode, or a subclass override, is applied last.
        statusBarUtil = StatusBarUtil.from(this)
        statusBarUtil?.setColor(Color.WHITE)
        statusBarUtil?.init()
        applyStatusBarDark()

        // Each setContentView call builds a new helper, with its enabled flag taken from
        // isSwipeBackEnabled.
        swipeBackHelper = SwipeBackHelper(this)
        swipeBackHelper?.setSwipeBackEnable(isSwipeBackEnabled())
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Every touch goes to the swipe-back helper first; its result is ignored, so normal
        // dispatch to the views always follows.
        swipeBackHelper?.onDispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        swipeBackHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    override fun finish() {
        super.finish()
        if (isFinishAnimEnabled()) {
            // Applied after super.finish, this makes the current page leave with the exit
            // animation while the page beneath holds still.
            overridePendingTransition(holdAnimRes, exitAnimRes)
        }
    }

    fun getActivityModule(): ActivityModule {
        return ActivityModule(this)
    }

    fun getApplicationComponent(): ApplicationComponent {
        return (application as ObroNoApplication).applicationComponent
    }

    protected fun getEnterAnim(): Int {
        return enterAnimRes
    }

    protected fun getHoldAnim(): Int {
        return holdAnimRes
    }

    fun getOrCreateGlideRequests(): GlideRequests {
        // Created once per activity and reused on later calls.
        if (glideRequests == null) {
            glideRequests = GlideUtil.getRequestsFromActivity(this)
        }
        return glideRequests!!
    }

    // ---------------------------------------------------------------------
    // 沉浸式
    // ---------------------------------------------------------------------
    protected open fun applyStatusBarDark() {
        statusBarUtil?.setDarkMode(true)
    }

    fun setStatusBarDark(statusDark: Boolean) {
        statusBarUtil?.setDarkMode(statusDark)
    }

    protected fun setStatusBarColor(color: Int) {
        statusBarUtil?.setStatusBarColor(color)
    }

    /**
     * GONE lets the content reach the top of the window under a transparent status bar; VISIBLE
     * puts it back below the coloured status bar.
     */
    fun setStatusBarViewVisibility(visibility: Int) {
        val decorView = window.decorView
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (visibility == View.VISIBLE) {
            // For VISIBLE, masking with the inverse clears both layout flags and the helper
            // re-applies its colour. Any other value, including INVISIBLE, takes the else branch,
            // which sets the flags and makes the bar transparent.
            decorView.systemUiVisibility = decorView.systemUiVisibility and layoutFlags.inv()
            statusBarUtil?.apply()
        } else {
            decorView.systemUiVisibility = decorView.systemUiVisibility or layoutFlags
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    // ---------------------------------------------------------------------
    // 加载状态
    // ---------------------------------------------------------------------

    /**
     * 数据到达后调用：隐藏状态页，显示内容
     */
    open fun showStateLoading() {
        stateView?.showContent()
    }

    /**
     * 请求前调用：显示正在加载的页面状态
     */
    open fun showStateContent() {
        stateView?.showLoading()
    }

    /**
     * 显示加载失败的网络未链接页面状态
     */
    open fun showStateNetworkError() {
        stateView?.showNoNetwork()
    }

    /**
     * 显示含有重试按钮的加载失败页面状态
     */
    open fun showStateError() {
        stateView?.showRetry()
    }

    /**
     * 显示无内容的页面状态
     */
    open fun showStateEmpty() {
        stateView?.showEmpty()
    }

    protected fun showStateMessageFrom(@DrawableRes resId: Int) {
        stateView?.showMessage(resId)
    }

    /**
     * 初始化加载对话框
     */
    protected fun initLoadingDialog() {
        // Idempotent: an existing dialog is kept, so repeated show calls reuse the same instance.
        loadingDialog = if (loadingDialog == null) {
            LoadingProDialog(this)
        } else {
            loadingDialog
        }
    }

    /**
     * 增加的显示加载动画
     */
    open fun showLoadingDialog() {
        initLoadingDialog()
        loadingDialog?.show()
    }

    /**
     * 隐藏加载动画
     */
    open fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    protected fun setStateView(stateView: StateView?) {
        this.stateView = stateView
    }

    protected fun setStateColor(@ColorInt color: Int) {
        stateView?.setStateColor(color)
    }

    protected fun showStateImage(@DrawableRes imageRes: Int) {
        stateView?.setImageRes(imageRes)
    }

    protected fun getCurrentStateView(): StateView? {
        return stateView
    }

    open fun handleResultException(throwable: Throwable): Boolean {
        // Returns false, leaving the error to the caller, when there is no state view or the
        // throwable is not a CommonResultException. Every other CommonResultException returns
        // true.
        if (stateView == null) {
            return false
        }

        if (throwable !is CommonResultException) {
            return false
        }

        val code = ValueUnpackUtil.unpackInt(throwable.getCode())
        // Checked first, so a code of 500 or 103, for example, shows the server error screen
        // before the 102 and -2 checks run.
        if (code >= 400 || code == 103) {
            stateView?.showServerError()
            return true
        }

        if (code == 102) {
            stateView?.showUnavailable()
            return true
        }

        // For example, -2 shows the no-network screen, while 0 or 101 falls through to the retry
        // screen.
        return if (code == -2) {
            showStateNetworkError()
            true
        } else {
            showStateError()
            true
        }
    }


    // ---------------------------------------------------------------------
    // Toast
    // ---------------------------------------------------------------------

    /**
     * 初始化Toast对象
     */
    protected fun initToast() {
        // Follows the same pattern as initLoadingDialog: create only when null, otherwise keep the
        // existing toast.
        toast = if (toast == null) {
            CommonToast(this)
        } else {
            toast
        }
    }

    /**
     * toast提示框
     */
    open fun showToast(tipStr: CharSequence) {
        // Empty text is dropped without creating the toast; showToastRes below has no such check.
        if (LocalTextUtil.isNotEmpty(tipStr)) {
            initToast()
            toast?.show(tipStr)
        }
    }

    open fun showLongToast(tipStr: CharSequence) {
        if (LocalTextUtil.isNotEmpty(tipStr)) {
            initToast()
            toast?.showLong(tipStr)
        }
    }

    /**
     * toast提示框(short)
     */
    open fun showToastRes(@StringRes messageRes: Int) {
        initToast()
        toast?.showShortRes(messageRes)
    }

    open fun showNetworkErrorToast(){
        showToastRes(
            R.string.network_error)
    }



    /**
     * Turns swipe-back off for this page, as ObroNoBaseActivity.disableSwipeBack does.
     */
    fun disableSwipeBack() {
        // Disables the helper and then detaches it; before setContentView the helper is null and
        // nothing happens.
        swipeBackHelper?.setEnabled(false)
        swipeBackHelper?.detach(this)
    }
}
