/*
 * Collects a lead form (name with gender honorific, phone, city, region and car budget), checks
 * it, sends it with carNetService.addCluePhone and reports each outcome as a stats event. The view
 * fills loginBean and locationEvent through their getters and sets gender, then calls
 * validateForm, and submitClue only if it returned true. Both paths build the request with
 * buildCluePhoneRequest, so the tracked event always reflects the current form state.
 * carNetService is lateinit and must be assigned before submitClue runs.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.R
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.WannaCarLocationEvent
import com.wellaren.iyoursuv.model.bean.WannaCarLoginBean
import com.wellaren.iyoursuv.network.request.CluePhoneRequest
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.activity.StatsExtraActivity
import com.wellaren.iyoursuv.ui.view.WannaCarLoginVer8CompleteView
import com.wellaren.iyoursuv.utils.app.ChannelUtil
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.app.Machine
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil

class WannaPriceLoginVer8CompletePresenter constructor(private val context: Context) : MvpBasePresenter<WannaCarLoginVer8CompleteView>() {
    
    /**
     * Only submitClue reads this; calling it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService
    /**
     * Stays 0 until setGender is called; only the value 2 picks the second honorific in
     * buildCluePhoneRequest, and every other value, 0 included, picks the first.
     */
    private var gender: Int = 0
    private val loginBean: WannaCarLoginBean = WannaCarLoginBean()
    private val locationEvent: WannaCarLocationEvent = WannaCarLocationEvent()

    /**
     * Hands out the live instance, so the view's edits are read on the next buildCluePhoneRequest
     * call.
     */
    fun getLoginBean(): WannaCarLoginBean {
        return loginBean
    }

    fun getLocationEvent(): WannaCarLocationEvent {
        return locationEvent
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    /**
     * Checks fields in a fixed order and stops at the first gap, reporting that one reason. For
     * example, with a city and region selected but name "  ", the name toast is shown and the
     * budget is never checked.
     */
    fun validateForm(isCitySelected: Boolean, name: String?): Boolean {
        // Built before checking so the failure event carries whatever the form holds at that
        // moment.
        val cluePhoneRequest = buildCluePhoneRequest()
        when {
            !isCitySelected -> {
                view?.showToastRes(R.string.please_select_district_tips)
                trackClueResult(cluePhoneRequest, context.getString(R.string.no_select_area))
                return false
            }
            // A region chosen but with an empty name is treated the same as no selection, with the
            // same toast and reason.
            LocalTextUtil.isEmpty(locationEvent.getRegionName()) -> {
                view?.showToastRes(R.string.please_select_district_tips)
                trackClueResult(cluePhoneRequest, context.getString(R.string.no_select_area))
                return false
            }
            name.isNullOrBlank() -> {
                view?.showToastRes(R.string.please_input_your_name)
                trackClueResult(cluePhoneRequest, context.getString(R.string.no_input_surname))
                return false
            }
            // A null priceData also counts as blank, because the safe call yields null.
            loginBean.priceData?.priceName.isNullOrBlank() -> {
                view?.showToastRes(R.string.please_sel_car_budget)
                trackClueResult(cluePhoneRequest, context.getString(R.string.no_select_car_budget))
                return false
            }
            else -> return true
        }
    }

    fun submitClue() {
        // Without network only a toast is shown: no loading dialog, no request and no tracking
        // event.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view?.apply {
                    showNetworkErrorToast()
                }
            }
            return
        }

        if (isViewAttached) {
            view?.apply {
                showLoadingDialog()
            }
        }

        val cluePhoneRequest = buildCluePhoneRequest()
        carNetService.addCluePhone(cluePhoneRequest)
                .subscribe(object : ResponseSubscriber<Any?>() {
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.apply {
                                hideLoadingDialog()
                                // On failure no stats event is sent and the submit control is
                                // disabled.
                                setSubmitEnabled(false)
                            }
                        }
                    }

                    override fun onNext(response: Any?) {
                        // Tracking runs before the attachment check, so success is reported even
                        // if the view has gone.
                        trackClueResult(cluePhoneRequest)
                        if (isViewAttached) {
                            view?.apply {
                                hideLoadingDialog()
                                setSubmitEnabled(true)
                            }
                        }
                    }
                })
    }

    fun buildCluePhoneRequest(): CluePhoneRequest {
        val req = CluePhoneRequest()
        // Same channel constant as the channel_param sent in trackClueResult.
        req.channelParam = "login-phone-v8-qzlz"
        req.phone = loginBean.phone
        // The name is the nickname followed by an honorific chosen by gender
        if (gender == 2) {
            req.name = loginBean.nickname + "女士"
        } else {
            req.name = loginBean.nickname + "先生"
        }
        req.gender = gender
        req.cityId = LocationUtil.getCityDataBeanWithDef().id
        req.cityName = LocationUtil.getCityDataBeanWithDef().cityName
        req.regionId = locationEvent.getRegionId().toString()
        req.regionName = locationEvent.getRegionName()
        // When priceData is null, both budget bounds and the range name stay null.
        req.minBudget = loginBean.priceData?.minPrice
        req.maxBudget = loginBean.priceData?.maxPrice
        req.carBudgetRange = loginBean.priceData?.priceName
        return req
    }

    /**
     * An empty failReason means success, so the failure_reason key is added only for validation
     * failures.
     */
    fun trackClueResult(clueRequest: CluePhoneRequest, failReason: String = "") {
        val channel = Machine.getUmengChannelCode(context)
        // The channel code is mapped to a level and reported as ui_id.
        val uiId = ChannelUtil.getChannelLevel(channel)
        val params = DataTrackerUtil.createMap("channel_param", "login-phone-v8-qzlz")
        if (failReason.isNotEmpty()) {
            params["failure_reason"] = failReason
        }
        params["leave_info_name"] = clueRequest.name
        params["phone"] = clueRequest.phone
        params["city"] = clueRequest.cityName
        params["chan"] = channel.toString()
        params["lat"] = LocationUtil.getCurrentLatitude().toString()
        params["lon"] = LocationUtil.getCurrentLongitude().toString()
        params["ui_id"] = uiId.toString()
        params["region_id"] = clueRequest.regionId
        params["car_budget"] = clueRequest.carBudgetRange
        // Params are serialized to JSON and reported with the stats activity class name.
        IYourStatsUtil.reportViewTapWithArgs("13663",
                StatsExtraActivity.getClassName(),
                JsonUtil.objectToJson(params))
    }
}
