/*
 * Runs a price-inquiry and phone-login screen: it checks the lead form, sends lead ("clue")
 * records to CarNetService, logs the user in by SMS code or by the one-click flow through
 * AccountNetService, and reports each clue submission to stats. Form state comes from two sources:
 * loginBean holds phone, nickname and budget, and locationEvent holds the region. Every request
 * and tracking map is rebuilt from these at call time. Network callbacks reach the view only while
 * it is attached. A single 60-second CountDownTimer drives the SMS-code button, started by
 * requestSmsCode and cancelled by a failed send or resetVerifyCode.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import android.os.CountDownTimer

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.WannaCarLocationEvent
import com.wellaren.iyoursuv.model.UserModel
import com.wellaren.iyoursuv.model.bean.WannaCarLoginBean
import com.wellaren.iyoursuv.network.request.CluePhoneRequest
import com.wellaren.iyoursuv.network.request.TokenRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.LoginResult
import com.wellaren.iyoursuv.network.result.ShanyanPhoneResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.network.service.AccountNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.throwable.CommonResultException
import com.wellaren.iyoursuv.u3d.UnityPort
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginVer8View
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil

class WannaPriceLoginVer8Presenter(private val context: Context) :
    MvpBasePresenter<WannaCarLoginVer8View?>() {
    lateinit var userModel: UserModel
    lateinit var accountNetService: AccountNetService
    lateinit var carNetService: CarNetService
    private var smsTimer:CountDownTimer? = null
    /**
     * Written by setGenderValue. In buildCluePhoneRequest, 2 selects one title suffix and any
     * other value, including the default 0, selects the other.
     */
    private var gender = 0
    // Set once the clue phone has been submitted for the current phone number
    private var phoneVerified = false
    val loginBean: WannaCarLoginBean = WannaCarLoginBean()
    val locationEvent: WannaCarLocationEvent = WannaCarLocationEvent()

    /**
     * The request is built before the checks so that any failed check reports the form data as
     * entered. The checks run in a fixed order: area flag, region name, name, budget. The first
     * failure shows one toast, reports one tracking event with its reason and returns false.
     */
    fun validateInput(isAreaSelected: Boolean, name: String?): Boolean {
        val request: CluePhoneRequest = buildCluePhoneRequest(false)
        if (!isAreaSelected) {
            view?.showToastRes(R.string.please_select_district_tips)
            val failureReason: String = context.getString(R.string.no_select_area)
            trackClueSubmission(request, false, failureReason)
            return false
        }
        if (locationEvent.getRegionName().isNullOrBlank()) {
            view?.showToastRes(R.string.please_select_district_tips)
            val failureReason: String = context.getString(R.string.no_select_area)
            trackClueSubmission(request, false, failureReason)
            return false
        }
        if (name.isNullOrBlank()) {
            view?.showToastRes(R.string.please_input_your_name)
            val failureReason: String = context.getString(R.string.no_input_surname)
            trackClueSubmission(request, false, failureReason)
            return false
        }
        if (loginBean.priceData?.priceName.isNullOrBlank()) {
            view?.showToastRes(R.string.please_sel_car_budget)
            val failureReason: String = context.getString(R.string.no_select_car_budget)
            trackClueSubmission(request, false, failureReason)
            return false
        }
        return true
    }

    init {
        initSmsTimer()
    }

    /**
     * Built once in init and reused: start() restarts the same countdown, and cancel() stops it.
     * The view gets the remaining milliseconds each second, e.g. about 45000 fifteen seconds in,
     * and resetCodeButton when it reaches zero.
     */
    private fun initSmsTimer() {
        // 60 seconds countdown for sms code
        smsTimer = object : CountDownTimer(60000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                if (isViewAttached()) {
                    view!!.startCountdown(millisUntilFinished)
                }
            }

            override fun onFinish() {
                if (isViewAttached()) {
                    view!!.resetCodeButton()
                }
            }
        }
    }

    fun setGenderValue(`val`: Int) {
        gender = `val`
    }

    /**
     * Reports the login-flow clue before the request is even sent, then logs in with the SMS code.
     * The clue record itself is sent only after a successful login, through loginWithPhone.
     */
    fun startPhoneLogin(phone: String, code: String) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached()) {
            view?.showLoadingDialog()
        }
        loginBean.phone = phone
        trackClueSubmission(buildCluePhoneRequest(true), true)
        loginWithPhone(phone, code)
    }

    /**
     * If a clue for this same phone has already been accepted, the clue call is skipped and login
     * is retried directly. Example: the clue for one number succeeds and the login fails, so a
     * retry with that number goes straight to loginByShanyan. A different number replaces
     * loginBean.phone and submits a new clue first.
     */
    fun submitPhoneLogin(phone: String, code: String) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached()) {
            view?.showLoadingDialog()
        }
        if (phoneVerified && loginBean.phone == phone) {
            loginByShanyan(phone, code)
            return
        }
        loginBean.phone = phone
        val request: CluePhoneRequest = buildCluePhoneRequest(true)
        // Login is attempted only after the clue is accepted. If the clue fails, the loading
        // dialog is hidden and a generic login message is shown.
        carNetService!!.addCluePhone(request).subscribe(object : ResponseSubscriber<Any?>() {
            override fun onNext(result: Any?) {
                phoneVerified = true
                trackClueSubmission(request, true)
                loginByShanyan(phone, code)
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.showLoginMessage(null)
                }
            }
        })
    }

    /**
     * On an OK result, the user info is saved and Unity is sent 0 before the view is told. On a
     * non-OK or null result, only the view is told, and Unity receives nothing.
     */
    fun loginByShanyan(token: String, code: String) {
        accountNetService.shanyanPhoneLogin(token, code).subscribe(object : ResponseSubscriber<LoginResult?>() {
            override fun onNext(loginResult: LoginResult?) {
                if (loginResult != null && loginResult.isStatusOk()) {
                    userModel.saveLoginUserInfo(loginResult)
                    UnityPort.sendLoginMessageToUnity(0)
                    if (isViewAttached()) {
                        view?.hideLoadingDialog()
                        view?.showLoginSuccess(loginResult)
                    }
                } else {
                    if (isViewAttached()) {
                        view?.hideLoadingDialog()
                        view?.showLoginMessage(null)
                    }
                }
            }

            override fun onFailed(e: Throwable) {
                // The server error code is forwarded to Unity when the failure is a
                // CommonResultException. Any other throwable is reported as -1.
                val code: Int
                if (e is CommonResultException) {
                    code = e.code
                } else {
                    code = -1
                }
                UnityPort.sendLoginMessageToUnity(code)
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                }
            }
        })
    }

    /**
     * Same result handling as loginByShanyan. The difference is that after success, the login-flow
     * clue is sent, and only while a view is attached.
     */
    fun loginWithPhone(phone: String, code: String) {
        accountNetService.phoneLogin(phone, code, null).subscribe(object : ResponseSubscriber<LoginResult?>() {
            override fun onNext(loginResult: LoginResult?) {
                if (loginResult == null || !loginResult.isStatusOk()) {
                    if (isViewAttached()) {
                        view?.hideLoadingDialog()
                        view?.showLoginMessage(null)
                    }
                    return
                }
                userModel.saveLoginUserInfo(loginResult)
                UnityPort.sendLoginMessageToUnity(0)
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.showLoginSuccess(loginResult)
                    addCluePhone()
                }
            }

            override fun onFailed(e: Throwable) {
                val code: Int
                if (e is CommonResultException) {
                    code = e.code
                } else {
                    code = -1
                }
                UnityPort.sendLoginMessageToUnity(code)
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                }
            }
        })
    }

    /**
     * Sends the non-login clue with name, gender and budget. The outcome decides whether the view
     * enables the login control: success enables it and failure disables it.
     */
    fun submitPriceInquiry() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached()) {
            view?.showLoadingDialog()
        }
        val request: CluePhoneRequest = buildCluePhoneRequest(false)
        carNetService!!.addCluePhone(request).subscribe(object : ResponseSubscriber<Any?>() {
            override fun onNext(result: Any?) {
                trackClueSubmission(request, false)
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.setLoginEnabled(true)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view?.hideLoadingDialog()
                    view?.setLoginEnabled(false)
                }
            }
        })
    }

    /**
     * The timer starts before the request, so the button counts down at once.
     * handleSmsCaptchaResult cancels it if the send fails.
     */
    fun requestSmsCode(phone: String) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNetworkErrorToast()
            }
            return
        }
        smsTimer?.start()
        accountNetService.getSmsCaptcha(phone).subscribe(object : ResponseSubscriber<CommonResult<*>?>() {
            override fun onNext(result: CommonResult<*>?) {
                handleSmsCaptchaResult(result)
            }

            override fun onFailed(e: Throwable) {
                handleSmsCaptchaResult(null)
            }
        })
    }

    /**
     * Any failure, a network error (passed as null) or an unsuccessful result, cancels the
     * countdown and resets the button, but only while a view is attached. The server message is
     * shown when it is non-empty; otherwise the fixed fallback text is shown.
     */
    private fun handleSmsCaptchaResult(result: CommonResult<*>?) {
        if (result != null && result.isSuccessful()) {
            if (isViewAttached()) {
                view!!.showCodeSent()
            }
        } else {
            if (isViewAttached()) {
                smsTimer?.cancel()
                view?.resetCodeButton()
                if (result != null && LocalTextUtil.isNotEmpty(result.getMsg())) {
                    view?.showToast(result.getMsg())
                } else {
                    view?.showToast("验证码获取失败")
                }
            }
        }
    }

    /**
     * Unlike handleSmsCaptchaResult, this cancels and resets without checking that a view is
     * attached.
     */
    fun resetVerifyCode() {
        smsTimer?.cancel()
        view?.resetCodeButton()
    }

    /**
     * A failed query still calls showOneClickLogin, with a null result, so the view receives the
     * outcome in both cases along with the original token request.
     */
    fun queryFlashMobile(tokenRequest: TokenRequest) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNetworkErrorToast()
            }
            return
        }
        accountNetService.flashMobileQuery(tokenRequest).subscribe(object : ResponseSubscriber<ShanyanPhoneResult?>() {
            override fun onNext(result: ShanyanPhoneResult?) {
                if (isViewAttached()) {
                    view?.showOneClickLogin(result, tokenRequest)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view?.showOneClickLogin(null, tokenRequest)
                }
            }
        })
    }

    /**
     * Sends the login-flow clue after a successful phone login. Neither callback informs the view.
     */
    private fun addCluePhone() {
        val request: CluePhoneRequest = buildCluePhoneRequest(true)
        carNetService.addCluePhone(request).subscribe(object : ResponseSubscriber<Any?>() {
            override fun onNext(result: Any?) {
            }

            override fun onFailed(e: Throwable) {
            }
        })
    }

    /**
     * The channel string separates login-flow clues from form clues. A login-flow request carries
     * only phone, city and region and returns early. The form variant also sets the name (nickname
     * plus a gender-based title), gender and budget from priceData. Those budget fields stay null
     * when priceData is null.
     */
    private fun buildCluePhoneRequest(isLoginFlow: Boolean): CluePhoneRequest {
        val request: CluePhoneRequest = CluePhoneRequest()
        val type: String? =
            if (isLoginFlow) "login-phone" else "login-phone-v8-fqzlz"
        request.channelParam = type
        request.phone = loginBean.phone
        request.cityId = LocationUtil.getCityDataBeanWithDef().getId()
        request.cityName = LocationUtil.getCityDataBeanWithDef().getCityName()
        // The region id is converted to a string. The region name can be null or blank here, which
        // validateInput rejects for form submissions.
        request.regionId = locationEvent.getRegionId().toString() + ""
        request.regionName = locationEvent.getRegionName()
        if (isLoginFlow) {
            return request
        }
        if (gender == 2) {
            request.name = loginBean.nickname + "女士"
        } else {
            request.name = loginBean.nickname + "先生"
        }
        request.gender = gender
        request.minBudget = loginBean.priceData?.minPrice
        request.maxBudget = loginBean.priceData?.maxPrice
        request.carBudgetRange = loginBean.priceData?.priceName
        return request
    }

    /**
     * The failure reason defaults to empty, and then the failure_reason key is left out entirely.
     * For login-flow requests, leave_info_name and car_budget are null because
     * buildCluePhoneRequest returned before setting them.
     */
    fun trackClueSubmission(
        request: CluePhoneRequest,
        isLoginFlow: Boolean,
        failureReason: String = ""
    ) {
        val pageId: String? = StatsExtraActivity.getClassName()
        val channelCode: Int = Machine.getUmengChannelCode(context)
        // The channel code is mapped to a channel level, which is reported as ui_id.
        val partitionId: Int = ChannelUtil.getChannelLevel(channelCode)
        val type: String =
            if (isLoginFlow) "login-phone" else "login-phone-v8-fqzlz"
        // The channel_param value matches the one set in buildCluePhoneRequest for the same flag,
        // so tracking and request agree.
        val param: MutableMap<String, String?> = DataTrackerUtil.createMap("channel_param", type)
        if (failureReason.isNotEmpty()) {
            param["failure_reason"] = failureReason
        }
        param["leave_info_name"] = request.name
        param["phone"] = request.phone
        param["city"] = request.cityName
        param["chan"] = channelCode.toString() + ""
        param["lat"] = LocationUtil.getCurrentLatitude().toString() + ""
        param["lon"] = LocationUtil.getCurrentLongitude().toString() + ""
        param["ui_id"] = partitionId.toString() + ""
        param["region_id"] = request.regionId
        param["car_budget"] = request.carBudgetRange
        // The whole map, with numbers already converted to strings, is serialized to JSON and
        // reported with the current page class name.
        val argPath: String? = JsonUtil.objectToJson(param)
        IYourStatsUtil.reportViewTapWithArgs("13663", pageId, argPath)
    }
}
