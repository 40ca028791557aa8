/*
 * Shows the settings screen. onPreCreate builds the injection component, and onStartupReady sets
 * the layout, wires the rows to NavigatorUtil and asks the presenter to check for updates. The
 * presenter is read from that same component, so the component must exist before createPresenter
 * runs. Update state and release notes come back through showPushSwitch and showSettingMessage.
 * Logging out goes through a confirmation dialog, then clears stored user data, posts a quit event
 * on the default EventBus and closes the screen, while a lazily created DVT delegate follows
 * onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.app.ObroNoContext
import com.wellaren.iyoursuv.dagger.DaggerMeSettingComponent
import com.wellaren.iyoursuv.dagger.MeSettingComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.QuitAccountEvent
import com.wellaren.iyoursuv.model.preference.PreferencesImpl
import com.wellaren.iyoursuv.presenter.MeSettingPresenter
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.MeSettingView
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.qiyu.QiYuUtils
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.view.EmbeddedTitleBar
import com.wellaren.library.view.RoundBtn
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder
import org.greenrobot.eventbus.EventBus

class MeSettingActivity : ObroNoNoStateActivity<MeSettingView, MeSettingPresenter>(), MeSettingView, IDvtActivity {

    /**
     * Lateinit: assigned in onPreCreate and read by createPresenter, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var meSettingComponent: MeSettingComponent

    //DVT
    private var dvtDelegate: DvtActivityDelegate? = null
    /**
     * 显示验证是否更新
     */
    override fun showPushSwitch(canUpdate: Boolean) {
        // Chooses one of two string resources for the right-hand text of the version row; the row
        // is looked up on every call, so the layout must already be set.
        val updateStr = if (canUpdate) {
            this.resources.getString(R.string.can_update)
        } else {
            this.resources.getString(R.string.no_update)
        }
        val verUpdateInfoBar = findViewById<EmbeddedTitleBar>(R.id.version_update_bar)
        verUpdateInfoBar.setMoreText(updateStr)
    }

    override fun onPreCreate() {
        meSettingComponent = DaggerMeSettingComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .build()
        // Injection has to finish here because createPresenter takes the presenter from
        // meSettingComponent.
        meSettingComponent.inject(this)
    }

    override fun onStartupReady() {
        // The layout must come first, since initViews finds every row by id and would get null
        // without it.
        setContentView(R.layout.me_setting_activity)
        initViews()
        // Runs last, so the update check starts only after the version row and its listeners
        // exist.
        loadData()
    }

    /**
     * 登陆时是否退出的提示框
     */
    private fun showQuitDialog() {
        val builder = NiftyDialogBuilder
                .createDefault(this)
        // Keeps the title, the message and both buttons; the cancel button gets no listener of its
        // own.
        builder.hideOptionalPanels()
        builder.setTitleRes(R.string.quit_account)
        builder.setMessageRes(R.string.quit_tip)
        builder.setCancelVisibility(View.VISIBLE)
        builder.setOkVisibility(View.VISIBLE)
        builder.setCancelClickListener(null)
        builder.setOkClickListener {
            // The dialog is dismissed before quitAccount, because quitAccount finishes the
            // activity that owns the dialog.
            builder.dismiss()
            quitAccount()
        }
        builder.show()
    }

    /**
     * 打开应用市场
     */
    private fun openMarket() {
        try {
            NavigatorUtil.openMarketDetails(this)
        } catch (e: ActivityNotFoundException) {
            showToastRes(R.string.no_market)
        }

    }

    private fun loadData() {
        presenter.checkUpdate()
    }

    private fun initViews() {
        val titleBn = findViewById<TextView>(R.id.title_name)
        titleBn.setText(R.string.setting)

        val statsExtraBar = findViewById<EmbeddedTitleBar>(R.id.stats_extra_bar)
        // The stats row is always hidden on this screen.
        statsExtraBar.visibility = View.GONE

        val application = ObroNoContext.getInstance()
        // Login state is read once, when the views are built. If it changes while this screen
        // stays open, the quit button and the two account rows keep their old visibility.
        if (application.isLoggedIn) {
            findViewById<RoundBtn>(R.id.quit_account_btn).visibility = View.VISIBLE
            findViewById<EmbeddedTitleBar>(R.id.private_setting_bar).visibility = View.VISIBLE
            findViewById<EmbeddedTitleBar>(R.id.account_manager_bar).visibility = View.VISIBLE
        } else {
            findViewById<RoundBtn>(R.id.quit_account_btn).visibility = View.GONE
            findViewById<EmbeddedTitleBar>(R.id.private_setting_bar).visibility = View.GONE
            findViewById<EmbeddedTitleBar>(R.id.account_manager_bar).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.title_back_btn).setOnClickListener {
            finish()
        }

        //跳转账号与安全页
        findViewById<EmbeddedTitleBar>(R.id.account_manager_bar).setOnClickListener {
            NavigatorUtil.openMeAccountManager(this)
        }

        //跳转消息提醒页
        findViewById<EmbeddedTitleBar>(R.id.msg_notification_bar).setOnClickListener {
            NavigatorUtil.openMeSettingMessageRemind(this)
        }

        //跳转私密设置页
        findViewById<EmbeddedTitleBar>(R.id.private_setting_bar).setOnClickListener {
            NavigatorUtil.openMeSettingPrivate(this)
        }

        //检查新版本
        findViewById<EmbeddedTitleBar>(R.id.version_update_bar).setOnClickListener {
            // This row does not navigate; it hands the request to the presenter.
            presenter.showVersionInfo()
        }

        //跳转帮助中心页
        findViewById<EmbeddedTitleBar>(R.id.help_bar).setOnClickListener {
            NavigatorUtil.openMeHelp(this)
        }

        findViewById<EmbeddedTitleBar>(R.id.software_review_bar).setOnClickListener { openMarket() }

        //跳转关于我们页
        findViewById<EmbeddedTitleBar>(R.id.about_us_bar).setOnClickListener {
            NavigatorUtil.openMeSettingAbout(this)
        }

        //跳转个人中心反馈页
        findViewById<EmbeddedTitleBar>(R.id.question_feedback_bar).setOnClickListener {
            NavigatorUtil.openMeFeedback(this)
        }
        //退出登陆
        findViewById<RoundBtn>(R.id.quit_account_btn).setOnClickListener { showQuitDialog() }

        //隐私政策
        findViewById<EmbeddedTitleBar>(R.id.agree_tip_tv).setOnClickListener { NavigatorUtil.openPrivacyPolicy(this@MeSettingActivity) }
        findViewById<EmbeddedTitleBar>(R.id.user_protocol).setOnClickListener { NavigatorUtil.openUserAgreement(this@MeSettingActivity) }

        //首页黑匣子统计
        findViewById<EmbeddedTitleBar>(R.id.stats_extra_bar).setOnClickListener { NavigatorUtil.openStatsExtra(this@MeSettingActivity) }
        //营业执照
        findViewById<EmbeddedTitleBar>(R.id.certificate_center).setOnClickListener {
            // Opens a fixed web page in the in-app detail view, titled with the certificate_center
            // string.
            NavigatorUtil.openWebDetailWithTitle(this@MeSettingActivity,
                    "https://www.vendor.example/static/file/richText/business_license.html",
                    this@MeSettingActivity.resources.getString(R.string.certificate_center))
        }
    }

    /**
     * 退出登陆的直接后续动作
     */
    private fun quitAccount() {

        val pref = PreferencesImpl.getInstance()
        // Overwrites the qiyu_user_uid entry in the user preferences before QiYuUtils clears its
        // own user info.
        pref.userPreference.putString("qiyu_user_uid", "")

        QiYuUtils.clearUserInfo()

        val event = QuitAccountEvent()
        event.quitType = 2
        // Posted on the default bus before finish so that subscribers elsewhere can react to the
        // logout; this path always sends quitType 2.
        EventBus.getDefault().post(event)

        finish()
    }

    override fun showCacheSize(cacheSizeStringId: Int) {
        // The presenter supplies a string resource id, which is shown as a toast.
        showToastRes(cacheSizeStringId)
    }

    override fun showSettingMessage(message: String?) {
        val dialog: View = View.inflate(this, R.layout.version_update_info_layout, null)
        val infoTv: TextView = dialog.findViewById(R.id.mUpdateInfoTv)
        val nextTimeBtn: View = dialog.findViewById(R.id.mNextUpdateBtn)
        val updateNowBtn: View = dialog.findViewById(R.id.mImmediateUpdateBtn)

        // A null or empty message hides the text view, so the dialog shows only its two buttons.
        if (LocalTextUtil.isNotEmpty(message)) {
            infoTv.text = message
        } else {
            infoTv.visibility = View.GONE
        }
        val builder: NiftyDialogBuilder = NiftyDialogBuilder
                .createDefault(this)
        builder.hideOptionalPanels()
        // The builder's own title, message and buttons are cleared or hidden, and the inflated
        // layout supplies its own buttons instead.
        builder.setTitleText(null)
        builder.setMessageText(null)
        builder.setTransparentBackground()
        builder.setCustomView(dialog)
        builder.setCancelVisibility(View.GONE)
        builder.setOkVisibility(View.GONE)
        builder.show()
        // These listeners can be attached after show because they act only on later taps; both
        // close the dialog first.
        nextTimeBtn.setOnClickListener {
            builder.dismiss()
        }
        updateNowBtn.setOnClickListener {
            builder.dismiss()
            // The dialog is dismissed before the download is started through the presenter.
            presenter.downloadApk()
        }
    }

    override fun createPresenter(): MeSettingPresenter {
        return meSettingComponent.meSettingPresenter
    }

    /******************************************* DVT START **************************************************************/
    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        // Builds the delegate on first use; the cast only unwraps the nullable field that was just
        // filled.
        if (dvtDelegate == null)
            dvtDelegate = DvtActivityDelegate(this)
        return dvtDelegate as DvtActivityDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it is ready for anything the base
        // class runs during creation.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        // The delegate is notified after the base class, in both pause and resume.
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }
    /******************************************* DVT END ********************************************************************/

    companion object {

        @JvmStatic
        fun newIntent(context: Context?): Intent {
            return Intent(context, MeSettingActivity::class.java)
        }
    }
}
