/*
 * Runs a login screen with two routes that share one form state. One route is one-tap carrier
 * login through the Shanyan SDK's OneKeyLoginManager, whose auth page carries an extra form view
 * wrapped by ShanyanExtraVH. The other is a phone and SMS code login that switches to a second
 * step for completing the user's details. City, district, gender and car series live in the
 * presenter's locationEvent and loginBean, and every change is mirrored onto both the activity
 * views and the auth page views. The component is built in onPreCreate, the layout and form in
 * onStartupReady, and EventBus results from the picker screens feed back into that shared state.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.ActionListener
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate
import com.obrono.android.dvtlibrary.page.IDvtActivity
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerWannaCarLoginComponent
import com.wellaren.iyoursuv.dagger.WannaCarLoginComponent
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter
import com.wellaren.iyoursuv.manager.LocationManager
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.presenter.WannaCarLoginPresenter
import com.wellaren.iyoursuv.ui.customview.stateview.StateView
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginView
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.ext.ShanyanUtil
import com.wellaren.library.utils.keyboard.KeyBoardUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil
import com.wellaren.toolslib.utils.DimenUtil

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.wanna_car_login_activity.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WannaCarLoginActivity : ObroNoNoStateActivity<WannaCarLoginView, WannaCarLoginPresenter>()
        , WannaCarLoginView, View.OnClickListener, IDvtActivity {

    companion object {
        /**
         * Passed as the tag when opening the series picker and compared in the SeriesSeledEvent
         * handler, so only selections requested by this screen are applied.
         */
        private val className: String = WannaCarLoginActivity::class.java.simpleName
        @JvmStatic
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, WannaCarLoginActivity::class.java)
            return intent
        }
    }

    /**
     * Created lazily by getDvtActivityDelegate and reused by onCreate, onPause and onResume.
     */
    private var dvtDelegate: DvtActivityDelegate? = null
    /**
     * Null until initLoginForm inflates the auth page form; every access uses ?. so calls made
     * before then only touch the activity's own views.
     */
    private var shanyanHolder: ShanyanExtraVH? = null
    /**
     * Stays 0 until the post in onStartupReady or the first keyboard callback measures the panel.
     */
    private var scrollPanelHeight = 0

    /**
     * Set in onPreCreate, and createPresenter reads it, so the component must be built before the
     * presenter is requested.
     */
    private lateinit var component: WannaCarLoginComponent

    /**
     * Counts one-key login results other than 1011. It is only ever incremented, so it grows
     * across retries on this instance.
     */
    private var loginFailCount = 0
    /**
     * Starts null, so the watcher's first callback always differs and resets the countdown once.
     */
    private var lastPhone: String? = null

    /**
     * Builds the component from the inherited applicationComponent and activityModule.
     */
    override fun onPreCreate() {
        val builder: DaggerWannaCarLoginComponent.Builder = DaggerWannaCarLoginComponent.builder()
        builder.setApplicationComponent(applicationComponent)
        builder.setActivityModule(activityModule)
        this.component = builder.build()
    }

    /**
     * Set true by refreshLocationText, which onStartupReady calls right away, so both validators'
     * first check passes once startup has run.
     */
    private var locationReady = false

    override fun onSetupComplete() {
        super.onSetupComplete()
        setActivityAnim(R.anim.activity_no_effect_anim, R.anim.activity_no_effect_anim, R.anim.activity_fadeout_anim)
    }

    override fun onStartupReady() {
        // The layout must be set before initLoginForm, because the synthetic view accessors it
        // uses resolve against this content view.
        setContentView(R.layout.wanna_car_login_activity)
        initLoginForm()
        agreeCheckImg.setOnClickListener(this)
        nextStepBtn.setOnClickListener(this)
        getVcodeBtn.setOnClickListener(this)
        cityTv.setOnClickListener(this)
        districtTv.setOnClickListener(this)
        wannaCarTv.setOnClickListener(this)
        manTv.setOnClickListener(this)
        womanTv.setOnClickListener(this)
        // Defaults to male (gender 1). initLoginForm has already created shanyanHolder here, so
        // the auth page buttons are updated as well.
        selectGender(true)

        // Falls back to the default city when none is set, so refreshLocationText never shows only
        // the "市" suffix.
        if (presenter.locationEvent.city.isBlank()) {
            presenter.locationEvent.setCity(LocationUtil.getCityDataBeanWithDef().cityName)
            presenter.locationEvent.setCityId(LocationUtil.getCityDataBeanWithDef().id)
        }
        refreshLocationText(false)
        // The callback ignores its cityDataBean argument and copies city and district from
        // LocationUtil's map location, then applies the same default-city fallback if that city is
        // blank.
        LocationManager.locate(this, object : LocationManager.OnCityGotListener {
            override fun onCityGot(cityDataBean: LocationCityBean) {
                presenter.locationEvent.setCity(LocationUtil.getMapLocationBean().locationCity)
                presenter.locationEvent.setCityId(LocationUtil.getMapLocationBean().locationCityId)
                presenter.locationEvent.setDistrict(LocationUtil.getMapLocationBean().locationDistrict)
                presenter.locationEvent.setDistrictId(LocationUtil.getMapLocationBean().locationDistrictId)
                if (presenter.locationEvent.city.isBlank()) {
                    presenter.locationEvent.setCity(LocationUtil.getCityDataBeanWithDef().cityName)
                    presenter.locationEvent.setCityId(LocationUtil.getCityDataBeanWithDef().id)
                }
                refreshLocationText(false)
            }
        })

        // Posting defers the read until after layout, when measuredHeight is known. It becomes 0
        // if the panel view is gone.
        scroll_panel_layout?.post(Runnable {
            scrollPanelHeight = scroll_panel_layout?.measuredHeight ?: 0
        })
    }

    override fun createPresenter(): WannaCarLoginPresenter {
        return component.wannaCarLoginPresenter
    }

    private fun initLoginForm() {
        // Registration here is matched by unregisterSafely in onDestroy and lets the location and
        // series handlers run.
        EventBusUtil.registerSafely(this)
        title_back_btn.visibility = View.INVISIBLE
        title_name_tv.text = "手机验证码登录"
        stateView = StateView.inject(this, true)

        // One watcher serves both fields. Next is enabled only when the trimmed phone and code are
        // both non-empty, e.g. " 138 " plus "" keeps it disabled.
        val textWatcherAdapter: TextWatcherAdapter = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable) {
                val phone: String = phoneInputEdit.text.toString().trim { it <= ' ' }
                val vcode: String = vcodeInputEdit.text.toString().trim { it <= ' ' }
                val enable: Boolean = LocalTextUtil.isNotEmpty(phone) && LocalTextUtil.isNotEmpty(vcode)
                nextStepBtn?.setEnabled(enable)
                // Editing the phone number resets the SMS countdown; editing only the code leaves
                // it running.
                if (phone != lastPhone) {
                    lastPhone = phone
                    presenter.resetCountDown()
                }
            }
        }
        phoneInputEdit.addTextChangedListener(textWatcherAdapter)
        vcodeInputEdit.addTextChangedListener(textWatcherAdapter)

        resetCodeButton()
        // Each keyboard show or hide recomputes the scroll panel padding.
        KeyBoardUtil.observeSoftKeyboard(this, object : KeyBoardUtil.OnSoftKeyboardChangeListener {
            override fun onSoftKeyboardChange(softKeybordHeight: Int, visiable: Boolean) {
                adjustScrollPadding(visiable)
            }
        })
        setupProtocolText()
        showStateContent()

        // 初始化闪验SDK, 设置默认授权页
        val viewShanyanStub = View.inflate(this, R.layout.wanna_car_login_nested_shanyan_layout, null)
        // The extra form fills the auth page width, wraps its height and sits 202 dp below the
        // top.
        val relLayoutLoginParms = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val relMarginTopDp: Int = 202
        relLayoutLoginParms.setMargins(0, DimenUtil.dip2px(this, relMarginTopDp.toFloat()), 0, 0)
        viewShanyanStub.layoutParams = relLayoutLoginParms
        // The holder is created before the theme config is applied, so its click routing and view
        // cache cover the same view the SDK shows.
        shanyanHolder = ShanyanExtraVH(viewShanyanStub)
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanyanUtil.createOneTapLoginConfig(this, viewShanyanStub))
        // Opens the auth page immediately, so the one-tap route is offered first and this
        // activity's form sits behind it.
        setupOneKeyLogin()
    }

    /**
     * Inner class so its clicks reach the activity's picker and gender methods. It routes the same
     * five ids as the activity's onClick, but not the agreement, next or code buttons.
     */
    internal inner class ShanyanExtraVH constructor(override val containerView: View?)
        : LayoutContainer, View.OnClickListener {

        init {
            // The inflated layout must contain all five ids; otherwise findView returns null and
            // !! throws during construction.
            findView<TextView>(R.id.cityTv)!!.setOnClickListener(this)
            findView<TextView>(R.id.districtTv)!!.setOnClickListener(this)
            findView<TextView>(R.id.wannaCarTv)!!.setOnClickListener(this)
            findView<TextView>(R.id.manTv)!!.setOnClickListener(this)
            findView<TextView>(R.id.womanTv)!!.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.cityTv -> {
                    onIntentAreaClicked()
                }
                R.id.districtTv -> {
                    onIntentAreaClicked()
                }
                R.id.wannaCarTv -> {
                    openSeriesPicker()
                }
                R.id.manTv -> {
                    selectGender(true)
                }
                R.id.womanTv -> {
                    selectGender(false)
                }
            }
        }

        private var viewCache: java.util.HashMap<Int, View?>? = null
        /**
         * Looks up views by id through containerView and caches them in a HashMap. A cached null
         * is treated as a miss, so an id that was not found is searched again on the next call. It
         * returns null when the container itself is null.
         */
        fun <T> findView(id: Int): T? {
            if (viewCache == null) {
                viewCache = java.util.HashMap()
            }
            var view = viewCache!![id]
            if (view == null) {
                val container = containerView ?: return null
                view = container.findViewById<View>(id)
                viewCache!![id] = view
            }
            return view as? T
        }
    }

    /**
     * Runs the same checks as checkAllFieldsValid but reads the nickname from the auth page form.
     * The locationReady, nickname and series toasts appear only when showToast is true, while the
     * district toast is shown in either case.
     */
    private fun validateInputs(showToast: Boolean): Boolean {
        if (!locationReady) {
            if (showToast) {
                showToastRes(R.string.please_select_district_tips)
            }
            return false
        }

        if (LocalTextUtil.isEmpty(presenter.locationEvent.district)) {
            showToastRes(R.string.please_select_district_tips)
            return false
        }

        val nickname: String = shanyanHolder?.findView<EditText>(R.id.nicknameEdit)?.text.toString()
        if (LocalTextUtil.isEmpty(nickname)) {
            if (showToast) {
                showToastRes(R.string.please_input_your_name)
            }
            return false
        }

        if (LocalTextUtil.isEmpty(presenter.loginBean.carSeriesName)) {
            if (showToast) {
                showToastRes(R.string.please_sel_wanna_car_series)
            }
            return false
        }
        return true
    }

    private fun setupOneKeyLogin() {
        // For action type 3, code 0 shows the agreement prompt and any other code runs
        // validateInputs with toasts, so the user sees which auth page field is missing.
        OneKeyLoginManager.getInstance().setActionListener(ActionListener { type, code, result ->
            if (type == 3) {
                if (code == 0) {
                    showToast("请阅读并同意用户协议和隐私政策")
                } else {
                    validateInputs(true)
                }
            }
        })
        // The false argument and both listeners go straight to the SDK. The first listener reports
        // opening the page, and the second reports each login attempt.
        OneKeyLoginManager.getInstance().openLoginAuth(false, OpenLoginAuthListener { code, result ->
            // Code 1000 means the authorization page opened, so the loading cover only goes on
            // other results.
            if (1000 == code) {
                return@OpenLoginAuthListener
            }
            showStateLoading()
        }, OneKeyLoginListener { code, result ->
            if (1011 == code) {
                dismissOneKeyLogin()
            } else {
                // Trace: the first three results with an invalid form only hide the SDK loading
                // indicator, and the fourth (count 4) calls exitAfterDelay. A valid form never
                // triggers the exit, whatever the count.
                loginFailCount += 1
                val isValid = validateInputs(false)
                if (loginFailCount >= 4 && !isValid) {
                    exitAfterDelay()
                } else if (isValid) {
                    // The token in result is only submitted when the code is 1000 and the form is
                    // valid; other codes with a valid form are dropped without retry.
                    if (1000 == code) {
                        submitShanyanLogin(result)
                    }
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false)
                }
            }
        })
    }

    /**
     * Only a non-null result with status 1 continues, handing phoneResult.info and the token to
     * submitPhoneLogin. Any other outcome closes the auth page and shows the server message or a
     * generic retry message. A status-1 result requires tokenRequestModel to be non-null, or !!
     * throws.
     */
    override fun showOneClickLogin(phoneResult: ShanyanPhoneResult?, tokenRequestModel: TokenRequest?) {
        if (phoneResult == null) {
            dismissOneKeyLogin()
            showToast("登录异常，请尝试其他手机登录")
        } else if (phoneResult.status != 1) {
            dismissOneKeyLogin()
            if (LocalTextUtil.isNotEmpty(phoneResult.msg)) {
                showToast(phoneResult.msg)
            } else {
                showToast("登录异常，请尝试其他手机登录")
            }
        } else {
            presenter.submitPhoneLogin(phoneResult.info, tokenRequestModel!!.token)
        }
    }

    /**
     * Stores the auth page nickname in loginBean before the query, then parses the SDK's result
     * JSON into a TokenRequest for presenter.queryFlashMobile.
     */
    private fun submitShanyanLogin(result: String) {
        val nickname: String = shanyanHolder?.findView<EditText>(R.id.nicknameEdit)?.text.toString()
        presenter.loginBean.nickname = nickname
        val tokenRequestModel = JsonUtil.jsonToObject(result, TokenRequest::class.java)
        presenter.queryFlashMobile(tokenRequestModel)
    }

    /**
     * Closes the auth page, then after 1100 ms finishes this activity and opens the login screen
     * again through NavigatorUtil. logoImg only supplies the handler for the delay.
     */
    private fun exitAfterDelay() {
        OneKeyLoginManager.getInstance().finishAuthActivity()
        logoImg.postDelayed(object: Runnable {
            override fun run() {
                finish()
                NavigatorUtil.openWannaCarLogin(this@WannaCarLoginActivity)
            }
        }, 1100)
    }

    /**
     * Shows the loading cover before closing the auth page, so the screen left behind is covered
     * rather than showing a half-filled form.
     */
    private fun dismissOneKeyLogin() {
        showStateLoading()
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

    /**
     * The spans use character offsets into the 16-character text: 7 to 11 covers 用户协议 (user
     * agreement) and 12 to 16 covers 隐私政策 (privacy policy). Changing the text requires moving
     * these offsets.
     */
    private fun setupProtocolText() {
        val protocolText = "我已阅读并同意用户协议和隐私政策"
        val ss: SpannableString = SpannableString(protocolText)
        ss.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                NavigatorUtil.openUserAgreement(this@WannaCarLoginActivity)
            }

            // Each link is drawn grey900 and underlined. A failing color lookup is printed and the
            // default link paint stays.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                try {
                    ds.color = resources.getColor(R.color.color_grey900)
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 7, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                NavigatorUtil.openPrivacyPolicy(this@WannaCarLoginActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                try {
                    ds.color = resources.getColor(R.color.color_grey900)
                    ds.isUnderlineText = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 12, 16, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        userProtocolTv.text = ss
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        userProtocolTv.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showCodeSent() {
        showLongToastRes(R.string.verify_code_has_sent)
    }

    /**
     * Shows whole seconds by integer division, e.g. 59999 ms gives "59s后重试". The button stays
     * disabled and deselected until resetCodeButton runs.
     */
    override fun startCountdown(countdownMillis: Long) {
        getVcodeBtn?.isEnabled = false
        getVcodeBtn?.isSelected = false
        val btnText: String = (countdownMillis / 1000).toString() + "s后重试"
        getVcodeBtn?.text = btnText
    }

    /**
     * Enabled and selected always change together here and in getVerifyCode and startCountdown, so
     * the selected state acts as the button's active look.
     */
    override fun resetCodeButton() {
        getVcodeBtn?.setText(R.string.get_verify_code)
        getVcodeBtn?.isEnabled = true
        getVcodeBtn?.isSelected = true
    }

    /**
     * Returns to step 0 with the login title and button text, and tells the user the verification
     * code timed out (验证码超时).
     */
    override fun showLoginPage() {
        stepSwitcher?.displayedChild = 0
        title_name_tv?.text = "手机验证码登录"
        nextStepBtn?.setText(R.string.login)
        showToast("验证码超时，请重新登录")
    }

    /**
     * Moves the switcher to step 1 for completing details and enables Next, since the text watcher
     * only governs step 0's fields.
     */
    override fun showBindResult(result: LoginResult?) {
        stepSwitcher?.displayedChild = 1
        title_name_tv?.setText(R.string.complete_information)
        nextStepBtn?.setText(R.string.enter_app)
        nextStepBtn?.isEnabled = true
    }

    /**
     * Order: saves loginBean with the phone as JSON under "wanna_car_login_data", posts the user
     * refresh and login events, closes the auth page, finishes this activity, then opens the main
     * screen at tab index 3.
     */
    override fun showLoginSuccess(result: LoginResult?) {
        presenter.loginBean.phone = result?.phone
        commonPreference.putString("wanna_car_login_data"
                , JsonUtil.objectToJson(presenter.loginBean))
        val refreshEvent = ObroNoEvent.NeedRefreshUserInfo()
        refreshEvent.setNeedRefresh(true)
        EventBus.getDefault().post(refreshEvent)
        EventBus.getDefault().post(ObroNoEvent.WannaCarLoginOKEvent())
        OneKeyLoginManager.getInstance().finishAuthActivity()
        finish()
        NavigatorUtil.openMainActivityTabIndex(this, 3)
    }

    /**
     * A null or empty message falls back to the generic login_failed string.
     */
    override fun showLoginMessage(msg: String?) {
        if (LocalTextUtil.isEmpty(msg)) {
            showToastRes(R.string.login_failed)
        } else {
            showToast(msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregisterSafely(this)
    }

    /**
     * Copies the picked province, city and district into the shared locationEvent, then redraws
     * both view sets marked as selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.WannaCarLocationEvent?) {
        if (event == null) {
            return
        }
        presenter.locationEvent.setProvince(event.province)
        presenter.locationEvent.setProvinceId(event.provinceId)
        presenter.locationEvent.setCity(event.city)
        presenter.locationEvent.setCityId(event.cityId)
        presenter.locationEvent.setDistrict(event.district)
        presenter.locationEvent.setDistrictId(event.districtId)
        refreshLocationText(true)
    }

    /**
     * Also sets locationReady, so any call, including the startup ones with selected false, counts
     * as having a location. The city gets a "市" suffix (e.g. "X" becomes "X市"), and a blank
     * district shows 请选择所在区域 (select your area).
     */
    private fun refreshLocationText(selected: Boolean) {
        locationReady = true
        val cityText: String = presenter.locationEvent.city + "市"
        shanyanHolder?.findView<TextView>(R.id.cityTv)?.text = cityText
        cityTv?.text = cityText
        shanyanHolder?.findView<TextView>(R.id.cityTv)?.isSelected = selected
        cityTv?.isSelected = selected
        val districtText: String = if (presenter.locationEvent.district.isNullOrBlank()) "请选择所在区域" else presenter.locationEvent.district
        shanyanHolder?.findView<TextView>(R.id.districtTv)?.text = districtText
        districtTv?.text = districtText
        shanyanHolder?.findView<TextView>(R.id.districtTv)?.isSelected = selected
        districtTv?.isSelected = selected
    }

    /**
     * Ignores null events, events without a series, and selections tagged for another screen. It
     * then records the series id and name in loginBean and marks both wannaCarTv views selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.SeriesSeledEvent?) {
        if (event == null || event.seriesBean == null) {
            return
        }
        if (className != event.tag) {
            return
        }
        presenter.loginBean.carSeriesId = event.seriesBean.id
        presenter.loginBean.carSeriesName = event.seriesBean.series
        shanyanHolder?.findView<TextView>(R.id.wannaCarTv)?.text = event.seriesBean.series
        shanyanHolder?.findView<TextView>(R.id.wannaCarTv)?.isSelected = true
        wannaCarTv?.text = event.seriesBean.series
        wannaCarTv?.isSelected = true
    }

    /**
     * Clears both gender buttons on both view sets before selecting one, so exactly one appears
     * chosen. The presenter gets 1 for male and 2 for female.
     */
    private fun selectGender(isMale: Boolean) {
        womanTv?.isSelected = false
        manTv?.isSelected = false
        shanyanHolder?.findView<TextView>(R.id.womanTv)?.isSelected = false
        shanyanHolder?.findView<TextView>(R.id.manTv)?.isSelected = false

        if (isMale) {
            manTv?.isSelected = true
            shanyanHolder?.findView<TextView>(R.id.manTv)?.isSelected = true
            presenter.setGender(1)
        } else {
            womanTv?.isSelected = true
            shanyanHolder?.findView<TextView>(R.id.womanTv)?.isSelected = true
            presenter.setGender(2)
        }
    }

    private fun openSeriesPicker() {
        // The numbers 4 and 16 go to the picker unchanged, and className becomes the tag the
        // series handler checks.
        NavigatorUtil.openChoseCarWithName(this, 4
                , 16, className)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles agreement, which onNextStepClick requires before either step proceeds.
            R.id.agreeCheckImg -> {
                agreeCheckImg.isSelected = !agreeCheckImg.isSelected
            }
            R.id.nextStepBtn -> {
                onNextStepClick()
            }
            R.id.getVcodeBtn -> {
                getVerifyCode()
            }
            R.id.cityTv -> {
                onIntentAreaClicked()
            }
            R.id.districtTv -> {
                onIntentAreaClicked()
            }
            R.id.wannaCarTv -> {
                openSeriesPicker()
            }
            R.id.manTv -> {
                selectGender(true)
            }
            R.id.womanTv -> {
                selectGender(false)
            }
        }
    }

    /**
     * The switcher's displayed child selects the action: step 0 logs in with phone and code, step
     * 1 saves the nickname and confirms details. Nothing happens if stepSwitcher is null.
     */
    private fun onNextStepClick() {
        if (!agreeCheckImg.isSelected) {
            showToast("请阅读并同意用户协议和隐私政策")
            return
        }

        if (stepSwitcher != null && stepSwitcher!!.displayedChild == 0) {
            val phone: String = phoneInputEdit.text.toString()
            val vcode: String = vcodeInputEdit!!.text.toString()
            if (checkPhoneValid(phone) && checkVerifyCodeValid(vcode)) {
                presenter.loginWithPhone(phone, vcode)
            }
            return
        }
        if (stepSwitcher != null && stepSwitcher!!.displayedChild == 1) {
            val nickname: String = nicknameEdit?.text.toString()
            presenter.loginBean.nickname = nickname
            if (checkAllFieldsValid()) {
                presenter.confirmLoginResult()
            }
        }
    }

    /**
     * Checks the step 1 fields in order and stops at the first failure, showing one toast, e.g. a
     * missing district hides any nickname error.
     */
    private fun checkAllFieldsValid(): Boolean {
        if (!locationReady) {
            showToastRes(R.string.please_select_district_tips)
            return false
        }

        if (LocalTextUtil.isEmpty(presenter.locationEvent.district)) {
            showToastRes(R.string.please_select_district_tips)
            return false
        }

        if (LocalTextUtil.isEmpty(nicknameEdit?.text.toString())) {
            showToastRes(R.string.please_input_your_name)
            return false
        }
        if (LocalTextUtil.isEmpty(presenter.loginBean.carSeriesName)) {
            showToastRes(R.string.please_sel_wanna_car_series)
            return false
        }
        return true
    }

    private fun onIntentAreaClicked() {
        NavigatorUtil.openWannaCarLocationSel(this)
    }

    /**
     * Disables the button before the request so repeated taps cannot resend. startCountdown or
     * resetCodeButton later restores the button text and state.
     */
    private fun getVerifyCode() {
        val phone: String = phoneInputEdit!!.text.toString()
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isMobilePhone(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        getVcodeBtn?.isEnabled = false
        getVcodeBtn?.isSelected = false
        presenter.requestSmsCode(phone)
    }

    private fun checkPhoneValid(phone: String): Boolean {
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return false
        }
        if (!RegexFormatUtil.isMobilePhone(phone)) {
            showToastRes(R.string.phone_format_error)
            return false
        }
        return true
    }

    private fun checkVerifyCodeValid(vcode: String): Boolean {
        if (LocalTextUtil.isEmpty(vcode)) {
            showToastRes(R.string.verify_code_no_empty)
            return false
        }
        return true
    }

    /**
     * Consumes the back key's down event, so back never closes this screen. Other keys and actions
     * fall through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.action == KeyEvent.ACTION_DOWN) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * When the keyboard shows, bottom padding is panel height minus nextStepBtn's top plus the
     * switcher's top, e.g. 1200 - 900 + 300 = 600, and the view scrolls to 300. Hiding the
     * keyboard sets both to 0. A call before the height is known only records the height and skips
     * adjusting.
     */
    private fun adjustScrollPadding(visiable: Boolean) {
        if (scroll_panel_layout == null) {
            return
        }

        if (scrollPanelHeight <= 0) {
            scrollPanelHeight = scroll_panel_layout.measuredHeight
            return
        }

        var anchorTop = 0
        var paddingBottom = 0
        if (visiable) {
            anchorTop = stepSwitcher?.top ?: 0
            paddingBottom = scrollPanelHeight - (nextStepBtn?.top ?: 0) + anchorTop
        }
        scroll_panel_layout!!.setPadding(scroll_panel_layout!!.paddingLeft, scroll_panel_layout!!.paddingTop
                , scroll_panel_layout!!.paddingRight, paddingBottom)
        scroll_view!!.scrollTo(0, anchorTop)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The delegate is initialised before super.onCreate, so it exists before the base class
        // setup hooks run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        getDvtActivityDelegate().onPause()
    }

    override fun onResume() {
        super.onResume()
        getDvtActivityDelegate().onResume()
    }

    override fun getDvtActivityDelegate(): DvtActivityDelegate {
        if (dvtDelegate == null) {
            dvtDelegate = DvtActivityDelegate(this)
        }
        return dvtDelegate!!
    }

    /**
     * Swipe-back is off, matching the blocked back key, so the screen can only be left through the
     * login flow.
     */
    override fun isSwipeBackEnabled(): Boolean {
        return false
    }
}
