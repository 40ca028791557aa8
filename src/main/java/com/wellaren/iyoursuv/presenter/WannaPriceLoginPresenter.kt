/*
 * Runs a phone-login screen. Each login first posts a clue request built from the entered phone
 * plus the nickname, city, region and price data, then logs in. There are two login paths: one
 * uses a Shanyan token (queryShanyanPhone, then submitPhoneLogin, then shanyanPhoneLogin), the
 * other an SMS code (requestSmsCode, then phoneLogin, then confirmLoginResult). Success saves the
 * user through userModel, updates the view and sends a code to UnityPort. carLoginBean,
 * locationEvent and phoneSubmitted carry state between these calls, and every view call is guarded
 * by isViewAttached.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import android.os.CountDownTimer
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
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
import com.wellaren.iyoursuv.ui.view.WannaCarLoginView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil

class WannaPriceLoginPresenter(private val context: Context) : MvpBasePresenter<WannaCarLoginView>() {

    /**
     * These lateinit services must be assigned before any login or request method runs; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel
    lateinit var accountNetService: AccountNetService
    lateinit var carNetService: CarNetService

    /**
     * Created once in init and shared by requestSmsCode, handleSmsResult and resetVerifyCode.
     */
    private var countDownTimer: CountDownTimer? = null
    private var loginResult: LoginResult? = null
    /**
     * Set only after a clue request succeeds in submitPhoneLogin. Together with
     * carLoginBean.phone, it lets a retry with the same number skip posting the clue again.
     */
    private var phoneSubmitted = false
    /**
     * buildCluePhoneRequest reads phone, nickname and priceData from this bean, so callers fill it
     * before submitting.
     */
    var carLoginBean = WannaCarLoginBean()
    var locationEvent = WannaCarLocationEvent()

    init {
        initCountDownTimer()
    }

    /**
     * If the network is down, this returns before the loading dialog appears. If the clue request
     * fails, login is never attempted: the dialog is hidden and showLoginMessage gets null.
     */
    fun submitPhoneLogin(phone: String?, token: String?) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached) {
            view!!.showLoadingDialog()
        }

        // The clue for this phone number was already submitted, so log in directly
        if (phoneSubmitted && carLoginBean.phone == phone) {
            shanyanPhoneLogin(phone, token)
            return
        }

        // The phone is stored before the request because buildCluePhoneRequest reads it from the
        // bean, not from the parameter.
        carLoginBean.phone = phone
        val cluePhoneRequest = buildCluePhoneRequest()
        carNetService.addCluePhone(cluePhoneRequest).subscribe(object : ResponseSubscriber<Any>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showLoginMessage(null)
                }
            }

            override fun onNext(t: Any?) {
                phoneSubmitted = true
                reportLoginStats(cluePhoneRequest)
                shanyanPhoneLogin(phone, token)
            }
        })
    }

    /**
     * Stops the SMS countdown early. The safe call on view makes this a no-op for the button when
     * no view is attached.
     */
    fun resetVerifyCode() {
        countDownTimer?.cancel()
        var currentView = view
        currentView?.resetCodeButton()
    }


    fun getLoginResult(): LoginResult? {
        return loginResult
    }

    fun setLoginResult(loginResult: LoginResult?) {
        this.loginResult = loginResult
    }

    /**
     * Handles three cases. A null or non-OK result sends the user back to the login page. A phone
     * that matches the input is saved directly. Any other phone replaces carLoginBean.phone, and a
     * clue is posted for it before saving. Example: input A, result phone B, so a clue for B is
     * posted and B's result is saved on success.
     */
    fun confirmLoginResult() {
        val currentLoginResult = loginResult
        if (currentLoginResult == null || !currentLoginResult.isStatusOk) {
            if (isViewAttached) {
                view!!.showLoginPage()
            }
            return
        }
        val phoneInput = carLoginBean.phone
        if (phoneInput == currentLoginResult.phone) {
            userModel.saveLoginUserInfo(loginResult)
            if (isViewAttached) {
                view!!.showLoginSuccess(currentLoginResult)
            }
            UnityPort.sendLoginMessageToUnity(0)
            return
        }
        carLoginBean.phone = currentLoginResult.phone
        val cluePhoneRequest = buildCluePhoneRequest()
        carNetService.addCluePhone(cluePhoneRequest).subscribe(object : ResponseSubscriber<Any>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.hideLoadingDialog()
                    view!!.showLoginMessage(null)
                }
            }

            override fun onNext(t: Any?) {
                reportLoginStats(cluePhoneRequest)
                userModel.saveLoginUserInfo(loginResult)
                if (isViewAttached) {
                    view!!.showLoginSuccess(loginResult!!)
                }
                UnityPort.sendLoginMessageToUnity(0)
            }
        })
    }

    /**
     * Budget fields stay null when priceData is null. The channel value matches the channel_param
     * that reportLoginStats sends.
     */
    private fun buildCluePhoneRequest(): CluePhoneRequest {
        val request = CluePhoneRequest()
        request.channelParam = "login-phone-v6"
        request.phone = carLoginBean.phone
        request.name = carLoginBean.nickname
        request.cityId = LocationUtil.getCityDataBeanWithDef().id
        request.cityName = LocationUtil.getCityDataBeanWithDef().cityName
        request.regionId = locationEvent.regionId.toString()
        request.regionName = locationEvent.regionName
        request.minBudget = carLoginBean.priceData?.minPrice
        request.maxBudget = carLoginBean.priceData?.maxPrice
        request.carBudgetRange = carLoginBean.priceData?.priceName
        return request
    }

    private fun initCountDownTimer() {
        // 60000 ms counted in 1000 ms steps, so the view receives the remaining milliseconds about
        // once a second until onFinish re-enables the code button.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isViewAttached) {
                    view!!.startCountdown(millisUntilFinished)
                }
            }

            override fun onFinish() {
                if (isViewAttached) {
                    view!!.resetCodeButton()
                }
            }
        }
    }

    /**
     * Nothing is saved to userModel here. The result is only kept in loginResult, and a non-OK
     * result hides the dialog without showing a message.
     */
    fun phoneLogin(phone: String, smsCode: String?) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached) {
            view!!.showLoadingDialog()
        }

        accountNetService.phoneLogin(phone, smsCode, null)
                .subscribe(object : ResponseSubscriber<LoginResult?>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                            view!!.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                        }
                    }

                    override fun onNext(t: LoginResult?) {
                        // Stored even when the status is not OK; confirmLoginResult then shows the
                        // login page again instead of saving it.
                        setLoginResult(t)
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                            if (t != null && t.isStatusOk) {
                                view!!.showBindResult(t)
                            }
                        }
                    }
                })
    }

    /**
     * Does no network check and does not show the loading dialog itself. In this file it is called
     * from submitPhoneLogin, which has already done both.
     */
    fun shanyanPhoneLogin(phone: String?, token: String?) {
        accountNetService.shanyanPhoneLogin(phone, token)
                .subscribe(object : ResponseSubscriber<LoginResult>() {
                    override fun onNext(result: LoginResult?) {
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                        }
                        // Unity is told 0 only when the status is OK; a non-OK status sends -1.
                        if (result != null && result.isStatusOk) {
                            userModel.saveLoginUserInfo(result)
                            if (isViewAttached) {
                                view!!.showLoginSuccess(result)
                            }
                            UnityPort.sendLoginMessageToUnity(0)
                        } else {
                            if (isViewAttached) {
                                view!!.showLoginMessage(null)
                            }
                            UnityPort.sendLoginMessageToUnity(-1)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                            view!!.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                        }
                        // A CommonResultException passes its server code to Unity; any other
                        // failure sends -1.
                        UnityPort.sendLoginMessageToUnity(if (e is CommonResultException) {
                            e.code
                        } else {
                            -1
                        })
                    }
                })
    }

    fun requestSmsCode(phone: String?) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        // The countdown starts before the request, so the code button locks at once.
        // handleSmsResult cancels it again if the request fails.
        countDownTimer!!.start()
        accountNetService.getSmsCaptcha(phone).subscribe(object : ResponseSubscriber<CommonResult<*>>() {
            override fun onFailed(e: Throwable) {
                handleSmsResult(null)
            }

            override fun onNext(t: CommonResult<*>?) {
                handleSmsResult(t)
            }
        })
    }

    /**
     * A null result covers both a failed request and an empty response. The server's msg is shown
     * when it is non-empty; otherwise a fixed fallback text is shown.
     */
    private fun handleSmsResult(result: CommonResult<*>?) {
        if (result == null || result.isSuccessful.not()) {
            if (isViewAttached) {
                // The timer is cancelled only inside the isViewAttached branch.
                countDownTimer?.cancel()
                view!!.resetCodeButton()
                if (result != null && LocalTextUtil.isNotEmpty(result.msg)) {
                    view!!.showToast(result.msg)
                } else {
                    view!!.showToast("验证码获取失败")
                }
            }
            return
        }
        if (isViewAttached) {
            view!!.showCodeSent()
        }
    }

    /**
     * The view gets showOneClickLogin on both success and failure. On failure the result is null,
     * so the view decides what to do, and the tokenRequest is handed back either way.
     */
    fun queryShanyanPhone(tokenRequest: TokenRequest?) {
        if (NetworkUtil.isNetworkAvailable(context).not()) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        accountNetService.flashMobileQuery(tokenRequest)
                .subscribe(object : ResponseSubscriber<ShanyanPhoneResult>() {
                    override fun onNext(t: ShanyanPhoneResult?) {
                        if (isViewAttached) {
                            view!!.showOneClickLogin(t, tokenRequest)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showOneClickLogin(null, tokenRequest)
                        }
                    }
                })
    }

    /**
     * Called in this file only after an addCluePhone request succeeds. Most values are copied from
     * that same request, so the report matches what was posted. The map is serialized to JSON
     * before being passed to IYourStatsUtil.
     */
    fun reportLoginStats(request: CluePhoneRequest) {
        val statsParam = DataTrackerUtil.createMap("channel_param", "login-phone-v6")
        statsParam.put("leave_info_name", request.name)
        statsParam.put("phone", request.phone)
        statsParam.put("city", request.cityName)
        // Channel code and coordinates are converted to strings so every map value is text.
        statsParam.put("chan", Machine.getUmengChannelCode(context).toString())
        statsParam.put("lat", LocationUtil.getCurrentLatitude().toString())
        statsParam.put("lon", LocationUtil.getCurrentLongitude().toString())
        statsParam.put("ui_id", 6.toString())
        statsParam.put("region_id", request.regionId)
        statsParam.put("car_budget", request.carBudgetRange)
        IYourStatsUtil.reportViewTapWithArgs("13663",
                StatsExtraActivity.getClassName(), JsonUtil.objectToJson(statsParam))
    }
}
