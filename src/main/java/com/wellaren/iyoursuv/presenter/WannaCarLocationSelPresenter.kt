/*
 * Fetches the province list from locationNetService, narrows it to the province for the current
 * location, and passes the result to the attached view. With no network or a failed request, the
 * view gets null. Filtering fills provinceList and can set cityIndex from the device location, or
 * from the event set through setEvent when its city is non-blank. So setEvent must run before
 * loadCityList to take effect, and locationNetService must be assigned first.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.eventbus.ObroNoEvent
import com.wellaren.iyoursuv.model.bean.LocationProvinceBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.LocationNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.WannaCarLocationSelView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil

class WannaCarLocationSelPresenter(private val context: Context) :
    MvpBasePresenter<WannaCarLocationSelView>() {

    /**
     * Being lateinit, this must be assigned before loadCityList, or reading it throws.
     */
    lateinit var locationNetService: LocationNetService

    private var event: ObroNoEvent.WannaCarLocationEvent? = null

    /**
     * Cleared and refilled by every successful response, and this same instance is passed to the
     * view.
     */
    var provinceList: MutableList<LocationProvinceBean> = ArrayList()

    /**
     * Position within the matched province's locationCityBeanList; set only when both city and
     * district are known and a city matches.
     */
    var cityIndex: Int? = null

    fun loadCityList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showProvinces(null)
            }
            return
        }
        locationNetService.cityList
            .subscribe(object : ResponseSubscriber<CommonListResult<LocationProvinceBean>>() {
                public override fun onNext(result: CommonListResult<LocationProvinceBean>?) {
                    // A null or empty result leaves provinceList empty, so the view gets an empty
                    // list, not null.
                    filterProvinces(result?.list)
                    if (isViewAttached) {
                        view!!.showProvinces(provinceList)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view!!.showProvinces(null)
                    }
                }
            })
    }

    fun setEvent(event: ObroNoEvent.WannaCarLocationEvent?) {
        this.event = event
    }

    private fun filterProvinces(list: List<LocationProvinceBean>?) {
        provinceList.clear()
        if (list.isNullOrEmpty()) {
            return
        }

        // 定位信息
        var province =
            LocationUtil.getMapLocationBean().locationProvince
        var city = LocationUtil.getMapLocationBean().locationCity
        var district = LocationUtil.getMapLocationBean().locationDistrict
        val eventPosName = event?.city
        // Once the event city is non-blank, all three values come from the event, even if its
        // province is null.
        if (!eventPosName.isNullOrBlank()) {
            province = event?.province
            city = event?.city
            district = event?.district
        }
        if (province.isNullOrBlank()) {
            // The district is left unchanged here.
            province = LocationUtil.getCityDataBeanWithDef().provinceName
            city = LocationUtil.getCityDataBeanWithDef().cityName
        }
        // 只保留匹配到的省; 市和区都有时记录匹配城市的位置, 没有匹配的省则保留全部
        if (!province.isNullOrBlank()) {
            for (provinceBean in list) {
                if (provinceBean == null) {
                    continue
                }
                // 匹配到省
                if (provinceBean.provinceName?.let { province.contains(it) } == true ||
                    provinceBean.provinceName?.contains(province) == true
                ) {
                    provinceList.add(provinceBean)

                    // 匹配到城市
                    if (!provinceBean.locationCityBeanList.isNullOrEmpty()) {
                        if (!district.isNullOrBlank() && !city.isNullOrBlank()) {
                            for (j in provinceBean.locationCityBeanList.indices) {
                                val cityBean = provinceBean.locationCityBeanList[j]
                                if (cityBean == null) {
                                    continue
                                }
                                if (cityBean.cityName?.let { city.contains(it) } == true ||
                                    cityBean.cityName?.contains(city) == true
                                ) {
                                    cityIndex = j
                                    break
                                }
                            }
                        }
                    }
                    // Stops at the first matching province, so provinceList holds at most one
                    // entry here.
                    break
                }
            }
        }

        // Also reached when no province name is known at all.
        if (provinceList.isEmpty()) {
            provinceList.addAll(list)
        }
    }
}
