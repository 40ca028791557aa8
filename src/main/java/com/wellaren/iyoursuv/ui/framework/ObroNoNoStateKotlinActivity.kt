/*
 * Adds app-status gating, activity bookkeeping, ad pop-ups and the sign-in success dialog on top
 * of the base Kotlin activity. onCreate registers the page with AppManager and then branches on
 * the AppStatusManager status. Status 2 runs the setup hook, the opening transition and the
 * subclass's onAppStateReady; -1 starts MainActivity instead; any other value throws. The two
 * branches that return then register for EventBus events, and onDestroy undoes that work and
 * dismisses both ad dialogs. Two main-thread subscribers react to sign status and sign success
 * events by showing or dismissing the secondary ad dialog and by showing SignInSuccessDialog.
 */
package com.wellaren.iyoursuv.ui.framework

import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import com.hannesdorfmann.mosby.mvp.MvpPresenter
import com.hannesdorfmann.mosby.mvp.MvpView
import com.wellaren.iyoursuv.app.AppManager
import com.wellaren.iyoursuv.app.AppStatusManager
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.AdSignSuccessEvent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.GetSignStatusSuccessEvent
import com.wellaren.iyoursuv.manager.AdManager
import com.wellaren.iyoursuv.model.bean.AdBean
import com.wellaren.iyoursuv.model.bean.AdTurnBean
import com.wellaren.iyoursuv.ui.activity.MainActivity
import com.wellaren.iyoursuv.ui.dialog.SignInSuccessDialog
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class ObroNoNoStateKotlinActivity<V : MvpView, P : MvpPresenter<V>> : ObroNoBaseKotlinActivity<V, P>(), 
        SignInSuccessDialog.Callback {

    // 签到成功弹窗
    private var signInDialog: SignInSuccessDialog? = null

    // 弹窗广告对象
    private var primaryAdManager: AdManager? = null
    /**
     * Built the first time the sign status handler needs it, then reused for later ads.
     */
    private var secondaryAdManager: AdManager? = null
    private var pendingAd: AdBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getInstance().addActivity(this)
        val appManager = AppStatusManager.getInstance()
        when (appManager.getStatus()) {
            // Only this status reaches onAppStateReady, so subclass setup placed there does not
            // run on the -1 path.
            2 -> {
                onSetupComplete()
                if (isFinishAnimEnabled()) {
                    overridePendingTransition(getEnterAnim(), getHoldAnim())
                }
                onAppStateReady()
            }

            -1 -> {
                // 跳转到首页
                startMainWithHomeAction()
            }

            else -> {
                // Thrown before EventBus registration, so an unknown status ends onCreate with no
                // subscription.
                throw IllegalStateException("APP状态未知")
            }
        }
        EventBusUtil.registerSafely(this)
    }

    protected abstract fun onAppStateReady()

    fun startMainWithHomeAction() {
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity reads this extra's value; this class only sets it.
        intent.putExtra("key_home_action", 9)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the addActivity call in onCreate.
        AppManager.getInstance().removeActivity(this)
        clearPrimaryAd()
        clearSecondaryAd()
        EventBusUtil.unregisterSafely(this)
    }

    fun clearPrimaryAd() {
        primaryAdManager?.dismissDialog()
    }
    
    fun clearSecondaryAd() {
        secondaryAdManager?.dismissDialog()
    }

    /**
     * Empty implementations of the dialog's callback; subclasses may override them.
     */
    override fun onCloseClicked2() {
    }

    override fun onEarnCoinClicked() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GetSignStatusSuccessEvent?){
        if (event == null) return
        val type = event.getSourcePage()

        // 需要根据签到状态 以及待展示广告来控制弹窗显示
        if (event.result != null && event.result.isFinish()) {
            val ad: AdTurnBean? = pendingAd
            if (ad != null && ad.redirectType == 124) {
                clearSecondaryAd()
            }
        } else if (type == "sign_ad") {
            val ad: AdTurnBean? = pendingAd
            if (ad != null && ad.redirectType == 124) {
                // The manager is created once and reused, and it shows pendingAd only when
                // redirectType is 124.
                if (secondaryAdManager == null) {
                    secondaryAdManager = AdManager()
                }
                secondaryAdManager!!.showAd(this, pendingAd)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AdSignSuccessEvent?){
        if (event == null) return
        // 签到成功后先取消广告弹窗
        clearSecondaryAd()
        try {
            // Checks that this activity is at the top of the running task, so the dialog appears
            // only on the page in front. Any failure here, such as an empty task list, is caught
            // and ignored.
            val activityManager = getSystemService("activity") as ActivityManager
            val cn = activityManager.getRunningTasks(1)[0].topActivity
            val curClassName = cn!!.className
            if (event.signResult != null && curClassName == javaClass.name) {
                if (signInDialog != null) {
                    signInDialog = null
                }
                // Builds a new dialog each time, with this activity as both its context and its
                // callback.
                signInDialog = SignInSuccessDialog(this@ObroNoNoStateKotlinActivity, this@ObroNoNoStateKotlinActivity,
                        event.signResult)
                signInDialog!!.show()
            }
        } catch(e: Exception) {
        }
    }
}
