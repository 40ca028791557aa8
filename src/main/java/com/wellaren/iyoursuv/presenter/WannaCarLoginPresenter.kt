/*
 * Runs a phone-number login screen. It checks connectivity and shows loading, then sends a lead
 * ("clue") phone record through CarNetService and logs in through AccountNetService. The user is
 * saved through UserModel, and the outcome goes to the view and to Unity. A 60-second
 * CountDownTimer, built at construction, paces the SMS code button. Across calls, phoneReady and
 * loginBean.phone decide whether the clue must be sent again, and loginResult carries
 * loginWithPhone's reply to confirmLoginResult. The lateinit services and userModel must be
 * assigned before any network method runs.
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
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil

/**
 * The Context is used only for connectivity checks and for reading the channel code.
 */
class WannaCarLoginPresenter(private val context: Context) : MvpBasePresenter<WannaCarLoginView>() {

    private var countDownTimer: CountDownTimer? = null // 倒计时
    /**
     * A value of 2 gives the 女士 suffix in the clue name; any other value, including the default 0,
     * gives 先生.
     */
    private var gender = 0 // 性别

    // 线索手机号是否已提交
    private var phoneReady = false
    /**
     * Only loginWithPhone writes this, and it stores even a null or not-OK reply;
     * confirmLoginResult reads it.
     */
    var loginResult: LoginResult? = null
    /**
     * These three are lateinit, so calling a network method before they are set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userModel: UserModel
    lateinit var accountNetService: AccountNetService
    lateinit var carNetService: CarNetService
    /**
     * Its phone holds the number most recently put into a clue request; nickname and car series
     * also fill that request. Callers can change its fields but cannot replace the object.
     */
    var loginBean: WannaCarLoginBean = WannaCarLoginBean()
        private set
    /**
     * Supplies the region id and name for every clue request.
     */
    val locationEvent = WannaCarLocationEvent()

    init {
        // One timer is built here and reused for the presenter's lifetime; calling start() after
        // cancel() counts from 60 seconds again.
        createCountDownTimer()
    }

    fun submitPhoneLogin(phone: String?, code: String?){
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        if (isViewAttached) {
            view!!.showLoadingDialog()
        }
        // The clue is sent when none has been accepted yet or the number changed. For example, a
        // retry with the same number after a failed login skips straight to shanyanLogin. The
        // phone is stored before the request is built so the request carries the new number.
        if (!phoneReady || loginBean.phone != phone) {
            loginBean.phone = phone
            val request = buildCluePhoneRequest()
            carNetService.addCluePhone(request)
                .subscribe(object  : ResponseSubscriber<Any?>() {
                    // If the clue fails, no login is attempted.
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                            view!!.showLoginMessage(null)
                        }
                    }

                    // The loading dialog stays open here; shanyanLogin hides it when its reply
                    // arrives.
                    override fun onNext(result: Any?) {
                        phoneReady = true
                        trackLoginPhone(request)
                        shanyanLogin(phone, code)
                    }
                })
        } else {
            shanyanLogin(phone, code)
        }

    }

    /**
     * 重置获取验证码按钮
     */
    fun resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        // Unlike the other methods, this checks only view != null, not isViewAttached.
        if (view != null) {
            view!!.resetCodeButton()
        }
    }

    /**
     * 确认登录结果
     */
    fun confirmLoginResult() {
        // No stored result, or one whose status is not OK, means the phone login has not
        // succeeded yet, so the user is sent back to the login page instead of being saved.
        if (loginResult == null || !loginResult!!.isStatusOk) {
            if (isViewAttached) {
                view!!.showLoginPage()
            }
            return
        }

        // If the clue number matches the number the server logged in, no new clue is needed before
        // saving.
        if (loginBean.phone == loginResult!!.phone) {
            // 手机号码没变
            userModel.saveLoginUserInfo(loginResult)
            if (isViewAttached) {
                view!!.showLoginSuccess(loginResult!!)
            }
            // 0 tells Unity the login succeeded, the same code shanyanLogin sends on an OK reply.
            UnityPort.sendLoginMessageToUnity(0)
            return
        } else {
            // 两次输入的手机号码不一样
            loginBean.phone = loginResult!!.phone
            // loginBean.phone was just set to the verified number, so this clue carries it. The
            // user is saved only after the clue succeeds.
            val request = buildCluePhoneRequest()
            carNetService.addCluePhone(request)
                .subscribe(object  : ResponseSubscriber<Any>(){
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.hideLoadingDialog()
                            view!!.showLoginMessage(null)
                        }
                    }

                    override fun onNext(result: Any?) {
                        // 上报手机号
                        trackLoginPhone(request)
                        userModel!!.saveLoginUserInfo(loginResult)
                        if (isViewAttached) {
                            view!!.showLoginSuccess(loginResult!!)
                        }
                        UnityPort.sendLoginMessageToUnity(0)
                    }
                })
        }

    }

    /**
     * The request combines loginBean, gender, LocationUtil's city (with its default fallback) and
     * locationEvent's region. Channel level 7 gets the v7 tag and any other level gets v5, the
     * same rule trackLoginPhone uses.
     */
    fun buildCluePhoneRequest(): CluePhoneRequest {
        val request = CluePhoneRequest()
        val umengChannelCode = Machine.getUmengChannelCode(context)
        request.channelParam =
            if (ChannelUtil.getChannelLevel(umengChannelCode) == 7) "login-phone-v7" else "login-phone-v5"
        request.phone = loginBean.phone
        if (gender == 2) {
            // For example, nickname 王 with gender 2 gives 王女士, and with gender 1 gives 王先生.
            request.name = loginBean.nickname + "女士"
        } else {
            request.name = loginBean.nickname + "先生"
        }

        val locationCityBean = LocationUtil.getCityDataBeanWithDef()
        request.cityId = locationCityBean.id
        request.cityName = LocationUtil.getCityDataBeanWithDef().cityName
        request.carSeriesId = loginBean.carSeriesId
        request.carSeriesName = loginBean.carSeriesName
        request.gender = gender
        request.regionId = locationEvent.regionId.toString()
        request.regionName = locationEvent.regionName
        return request
    }

    /**
     * 初始化倒计时器
     */
    private fun createCountDownTimer() {
        // Total 60000 ms with a 1000 ms interval, so onTick passes the remaining milliseconds,
        // dropping by about 1000 each tick, to startCountdown.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(l: Long) {
                if (isViewAttached) {
                    view!!.startCountdown(l)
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
     * 手机登录
     *
     * @param phone
     * @param code
     */
    fun loginWithPhone(phone: String, code: String?) {
        // The reply is only stored here; the user is not saved until confirmLoginResult runs.
        // showBindResult appears only for an OK reply, so a null or not-OK reply just closes the
        // dialog.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        if (isViewAttached) {
            view!!.showLoadingDialog()
        }
        accountNetService.phoneLogin(phone, code, null)
            .subscribe(object : ResponseSubscriber<LoginResult?>() {
                override fun onNext(loginResult: LoginResult?) {
                    this@WannaCarLoginPresenter.loginResult = loginResult
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        if (loginResult != null && loginResult.isStatusOk) {
                            view!!.showBindResult(loginResult)
                        }
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.hideLoadingDialog()
                        view!!.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                    }
                }
            })
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    /**
     * This method does no connectivity check of its own; submitPhoneLogin does it first. Unlike
     * loginWithPhone, an OK reply saves the user right away.
     */
    fun shanyanLogin(phone: String?, code: String?) {
       accountNetService.shanyanPhoneLogin(phone, code)
           .subscribe(object : ResponseSubscriber<LoginResult?>() {
               override fun onNext(loginResult: LoginResult?) {
                   if (isViewAttached) {
                       view!!.hideLoadingDialog()
                   }
                   if (loginResult != null && loginResult.isStatusOk) {
                       userModel.saveLoginUserInfo(loginResult)
                       if (isViewAttached) {
                           view!!.showLoginSuccess(loginResult)
                       }
                   } else if (isViewAttached) {
                       view!!.showLoginMessage(null)
                   }
                   // Unity is told 0 only when the response status is OK; a null reply or one
                   // whose status is not OK sends -1, like a failure without a server code.
                   UnityPort.sendLoginMessageToUnity(if (loginResult != null && loginResult.isStatusOk) 0 else -1)
               }

               override fun onFailed(e: Throwable) {
                   if (isViewAttached) {
                       view!!.hideLoadingDialog()
                       view!!.showLoginMessage(IYourSuvUtil.getErrorMessage(e))
                   }
                   // -1 is used when the exception has no server code; a CommonResultException
                   // passes its own code to Unity.
                   var errorCode: Int = -1
                   if (e is CommonResultException) {
                       errorCode = e.code
                   }
                   UnityPort.sendLoginMessageToUnity(errorCode)
               }
           })
    }

    /**
     * 短信验证码
     *
     * @param phone
     */
    fun requestSmsCode(phone: String?) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        // The timer starts before the request so the code button locks at once;
        // handleSmsCodeResult cancels it if the request fails.
        countDownTimer!!.start()
        accountNetService.getSmsCaptcha(phone)
            .subscribe(object : ResponseSubscriber<CommonResult<*>?>() {
                override fun onFailed(e: Throwable) {
                    // A transport failure becomes a null result, so it takes the same path as a
                    // refused request and shows the generic toast.
                    handleSmsCodeResult(null)
                }

                override fun onNext(result: CommonResult<*>?) {
                    handleSmsCodeResult(result)
                }
            })
    }

    /**
     * Failure means a null result or one that is not successful. The server's msg is shown when it
     * is not empty; otherwise a fixed failure text is shown. The timer is cancelled only while a
     * view is attached.
     */
    fun handleSmsCodeResult(result: CommonResult<*>?) {
        if (result == null || !result.isSuccessful) {
            if (isViewAttached) {
                countDownTimer?.cancel()
                view!!.resetCodeButton()
                if (result != null && LocalTextUtil.isNotEmpty(result.msg)) {
                    view!!.showToast(result.msg)
                } else {
                    view!!.showToast("验证码获取失败")
                }
            }
        } else {
            if (isViewAttached) {
                view!!.showCodeSent()
            }
        }
    }

    /**
     * 闪验一键登录查询
     *
     * @param tokenRequest
     */
    fun queryFlashMobile(tokenRequest: TokenRequest?) {
        // Both outcomes go to showOneClickLogin with the same tokenRequest, and failure passes
        // null, so the view decides what to do without a number.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
            }
            return
        }
        accountNetService.flashMobileQuery(tokenRequest)
            .subscribe(object : ResponseSubscriber<ShanyanPhoneResult?>() {
                override fun onNext(shanyanPhoneResult: ShanyanPhoneResult?) {
                    if (isViewAttached) {
                        view!!.showOneClickLogin(shanyanPhoneResult, tokenRequest)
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
     * The clue request's name, phone, city, car series and region are copied into a map. Latitude
     * and longitude are read fresh from LocationUtil, not from the request. The map is sent as
     * JSON under a fixed event id.
     */
    fun trackLoginPhone(request: CluePhoneRequest) {
        val umengChannelCode = Machine.getUmengChannelCode(context)
        val channelLevel = ChannelUtil.getChannelLevel(umengChannelCode)
        val track =
            DataTrackerUtil.createMap("channel_param", if (channelLevel == 7) "login-phone-v7" else "login-phone-v5")
        track["leave_info_name"] = request.name
        track["phone"] = request.phone
        track["city"] = request.cityName
        // The raw channel code is reported, while ui_id below carries the level derived from it.
        track["chan"] = umengChannelCode.toString()
        track["lat"] = LocationUtil.getCurrentLatitude().toString()
        track["lon"] = LocationUtil.getCurrentLongitude().toString()
        track["car_series_id"] = request.carSeriesId.toString()
        track["ui_id"] = channelLevel.toString()
        track["region_id"] = request.regionId
        IYourStatsUtil.reportViewTapWithArgs("13663", StatsExtraActivity.getClassName(), JsonUtil.objectToJson(track))
    }
}
