/*
 * This screen runs a two-step price inquiry on one page. The form fields fill the presenter's
 * loginBean and locationEvent, and submit validates the fields and sends them. The phone and code
 * fields then drive the presenter's SMS request and phone login. The presenter answers through the
 * view methods further down, which switch the buttons, show the countdown, fill a phone number,
 * report errors and, on success, move on. A picked location arrives as an EventBus event, so the
 * activity registers in onStartupReady and unregisters in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.dagger.DaggerWannaPriceLoginVer8Component
import com.wellaren.iyoursuv.dagger.WannaPriceLoginVer8Component
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult
import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.presenter.WannaPriceLoginVer8Presenter
import com.wellaren.iyoursuv.ui.adapter.WannaPriceLoginAdapter
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginVer8View
import com.wellaren.iyoursuv.utils.app.EventBusUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.iyoursuv.utils.app.NavigatorUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.library.utils.value.RegexFormatUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Version 8 of the price inquiry: first the inquiry form (area, name, gender, budget) is sent as a
 * clue, which enables the phone login below it; a successful login opens the completion page.
 */
class WannaPriceLoginVer8Activity : ObroNoNoStateActivity<WannaCarLoginVer8View, WannaPriceLoginVer8Presenter>(),
    WannaCarLoginVer8View, WannaPriceLoginAdapter.ICallBack {

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, WannaPriceLoginVer8Activity::class.java)
        }
    }

    /**
     * Set in injectDependencies and read by createPresenter, so injection has to run before the
     * presenter is created.
     */
    lateinit var component: WannaPriceLoginVer8Component
    var priceAdapter: WannaPriceLoginAdapter? = null
    /**
     * Stays false until a location event arrives; it is passed with the nickname to validateInput.
     */
    var locationSelected: Boolean = false
    private lateinit var cityTv: TextView
    private lateinit var districtTv: TextView
    private lateinit var nicknameEdit: EditText
    private lateinit var maleTv: TextView
    private lateinit var femaleTv: TextView
    private lateinit var phoneEdit: EditText
    private lateinit var vcodeEdit: EditText
    private lateinit var getVcodeBtn: TextView
    private lateinit var loginBtn: TextView

    override fun injectDependencies() {
        component = DaggerWannaPriceLoginVer8Component.newBuilder()
            .setApplicationComponent(applicationComponent)
            .setActivityModule(activityModule)
            .build()
    }

    override fun createPresenter(): WannaPriceLoginVer8Presenter {
        return component.getWannaPriceLoginVer8Presenter()
    }

    override fun onStartupReady() {
        setContentView(R.layout.wanna_price_login_ver8_activity)
        // Registration comes before the listeners are wired, so a location event can be received
        // as soon as the picker can be opened.
        EventBusUtil.registerSafely(this)
        cityTv = findViewById(R.id.ver8_city_tv)
        districtTv = findViewById(R.id.ver8_district_tv)
        nicknameEdit = findViewById(R.id.ver8_nickname_edit)
        maleTv = findViewById(R.id.ver8_gender_male_tv)
        femaleTv = findViewById(R.id.ver8_gender_female_tv)
        phoneEdit = findViewById(R.id.ver8_phone_edit)
        vcodeEdit = findViewById(R.id.ver8_vcode_edit)
        getVcodeBtn = findViewById(R.id.ver8_get_vcode_btn)
        loginBtn = findViewById(R.id.ver8_login_btn)
        val submitBtn: TextView = findViewById(R.id.ver8_submit_btn)
        // Both location rows open the same picker, and the choice comes back through
        // onEventMainThread.
        cityTv.setOnClickListener { NavigatorUtil.openWannaCarLocationSel(this) }
        districtTv.setOnClickListener { NavigatorUtil.openWannaCarLocationSel(this) }
        maleTv.text = "先生"
        femaleTv.text = "女士"
        // 1 is a man and 2 a woman, the values the clue request carries.
        maleTv.setOnClickListener { selectGender(1) }
        femaleTv.setOnClickListener { selectGender(2) }
        // The man is selected by default, both in the view and in the presenter.
        selectGender(1)
        val priceRV: RecyclerView = findViewById(R.id.ver8_price_rv)
        priceRV.layoutManager = GridLayoutManager(this, 3)
        priceAdapter = WannaPriceLoginAdapter()
        priceAdapter?.callBack = this
        priceRV.adapter = priceAdapter
        // Seeds priceData with whatever the adapter holds selected at start; later taps update it
        // through onPriceChanged.
        presenter.loginBean.priceData = priceAdapter?.selectedBean
        submitBtn.text = "提交"
        submitBtn.setOnClickListener { onSubmitClicked() }
        getVcodeBtn.setOnClickListener { getVerifyCode() }
        // The order matters: resetCodeButton enables the code button, then setLoginEnabled(false)
        // turns it and the login button off. Both stay off until the presenter calls
        // setLoginEnabled(true).
        resetCodeButton()
        loginBtn.setText(R.string.login)
        loginBtn.setOnClickListener { onLoginClicked() }
        setLoginEnabled(false)
        // The presenter's location starts from the stored or default city, while locationSelected
        // stays false.
        presenter.locationEvent.city = LocationUtil.getCityDataBeanWithDef().cityName
        presenter.locationEvent.cityId = LocationUtil.getCityDataBeanWithDef().id
        refreshLocationViews()
    }

    private fun selectGender(gender: Int) {
        presenter.setGenderValue(gender)
        // Both flags are set each time, so 1 or 2 selects exactly one option and any other value
        // clears both.
        maleTv.isSelected = gender == 1
        femaleTv.isSelected = gender == 2
    }

    private fun refreshLocationViews() {
        // The city is shown with the suffix appended, so a city "X" shows as "X市".
        cityTv.text = presenter.locationEvent.city + "市"
        val district: String? = presenter.locationEvent.district
        // A null or blank district shows the placeholder prompt instead.
        districtTv.text = if (district.isNullOrBlank()) "请选择所在区域" else district
    }

    private fun onSubmitClicked() {
        val nickname: String = nicknameEdit.text.toString()
        // The nickname is stored in the bean before validation, untrimmed, so the bean holds it
        // even when validation fails.
        presenter.loginBean.nickname = nickname
        if (presenter.validateInput(locationSelected, nickname)) {
            presenter.submitPriceInquiry()
        }
    }

    private fun getVerifyCode() {
        // The phone number is trimmed, and the empty check runs before the format check, so each
        // case gets its own toast.
        val phone: String = phoneEdit.text.toString().trim()
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty)
            return
        }
        if (!RegexFormatUtil.isMobileNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        // The button is turned off before the request so repeated taps cannot send twice. It comes
        // back through resetCodeButton or setLoginEnabled(true).
        getVcodeBtn.isEnabled = false
        presenter.requestSmsCode(phone)
    }

    private fun onLoginClicked() {
        val phone: String = phoneEdit.text.toString().trim()
        val verifyCode: String = vcodeEdit.text.toString().trim()
        // Both inputs are trimmed. The phone format is checked before the code, so a bad number is
        // reported first.
        if (!RegexFormatUtil.isMobileNumber(phone)) {
            showToastRes(R.string.phone_format_error)
            return
        }
        if (LocalTextUtil.isEmpty(verifyCode)) {
            showToastRes(R.string.verify_code_no_empty)
            return
        }
        presenter.startPhoneLogin(phone, verifyCode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ObroNoEvent.WannaCarLocationEvent?) {
        // A null event is ignored. Otherwise all six province, city and district fields are
        // copied, replacing the previous choice as a whole.
        if (event == null) return
        presenter.locationEvent.province = event.province
        presenter.locationEvent.provinceId = event.provinceId
        presenter.locationEvent.city = event.city
        presenter.locationEvent.cityId = event.cityId
        presenter.locationEvent.district = event.district
        presenter.locationEvent.districtId = event.districtId
        locationSelected = true
        refreshLocationViews()
    }

    /**
     * Called by the adapter whenever the selected price changes, keeping loginBean in step with
     * the grid.
     */
    override fun onPriceChanged() {
        presenter.loginBean.priceData = priceAdapter?.selectedBean
    }

    override fun showLoginSuccess(result: LoginResult?) {
        val needRefreshUserInfo = ObroNoEvent.NeedRefreshUserInfo()
        needRefreshUserInfo.setNeedRefresh(true)
        // Subscribers get a NeedRefreshUserInfo event with the flag set. The completion page then
        // opens, and this screen finishes so back does not return to it.
        EventBus.getDefault().post(needRefreshUserInfo)
        NavigatorUtil.openWannaPriceLoginVer8Complete(this)
        finish()
    }

    override fun showLoginMessage(msg: String?) {
        // A null or empty message falls back to the generic login-failed text.
        if (LocalTextUtil.isEmpty(msg)) showToastRes(R.string.login_failed)
        else showToast(msg)
    }

    /**
     * A phone number found by the one-click query is filled in for the user.
     */
    override fun showOneClickLogin(shanyanPhoneResult: ShanyanPhoneResult?, tokenRequest: TokenRequest?) {
        // A null result or empty info leaves whatever the user typed untouched.
        if (shanyanPhoneResult != null && LocalTextUtil.isNotEmpty(shanyanPhoneResult.info)) {
            phoneEdit.setText(shanyanPhoneResult.info)
        }
    }

    /**
     * One switch covers both the login button and the code button.
     */
    override fun setLoginEnabled(isEnabled: Boolean) {
        loginBtn.isEnabled = isEnabled
        getVcodeBtn.isEnabled = isEnabled
    }

    override fun startCountdown(millisInFuture: Long) {
        getVcodeBtn.isEnabled = false
        // Integer division drops the remainder: 59500 ms shows as 59 followed by the retry suffix.
        // The button stays off while the countdown is shown.
        getVcodeBtn.text = (millisInFuture / 1000).toString() + "s后重试"
    }

    /**
     * Restores the normal label and turns the button back on, for example when the countdown ends.
     */
    override fun resetCodeButton() {
        getVcodeBtn.setText(R.string.get_verify_code)
        getVcodeBtn.isEnabled = true
    }

    override fun showCodeSent() {
        showLongToastRes(R.string.verify_code_has_sent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the registration in onStartupReady, so no events reach a destroyed
        // activity.
        EventBusUtil.unregisterSafely(this)
    }
}
