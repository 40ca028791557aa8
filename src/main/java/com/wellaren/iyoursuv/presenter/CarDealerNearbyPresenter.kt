/*
 * Pages through car dealers near the device's current location and passes each page to
 * CarDealerNearbyView with the page number it was requested for. pageId holds the next page to
 * fetch, and setPageId can reset it. setBrandId and applyCityFilter change the shared request, so
 * their values apply to every later load until changed again.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.network.request.CarDealerNearbyRequest
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarDealerNearbyView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil

class CarDealerNearbyPresenter(val context: Context) : MvpBasePresenter<CarDealerNearbyView>() {
    lateinit var carNetService: CarNetService
    /**
     * Starts at 1 and advances by one only after a result is delivered to an attached view.
     */
    private var pageId = 1
    private val nearbyRequest = CarDealerNearbyRequest()

    fun loadNearbyDealers() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // When offline, the view gets null with the current page number, and pageId is not
                // advanced.
                view!!.showNearbyDealers(null, pageId)
            }
            return
        }

        nearbyRequest.pageId = pageId
        // Coordinates are read on every call, so a later page may use a newer location than the
        // first page did.
        nearbyRequest.latitude = LocationUtil.getCurrentLatitude()
        nearbyRequest.longitude = LocationUtil.getCurrentLongitude()
        carNetService.getDealerListNearby(nearbyRequest)
                .subscribe(object : ResponseSubscriber<CarDealerNearbyResult>() {
                    override fun onNext(result: CarDealerNearbyResult?) {
                        if (isViewAttached) {
                            view!!.showNearbyDealers(result, pageId)
                            // Move on to the next page after a successful load
                            pageId++
                        }
                    }

                    // On failure pageId stays the same, so the next call requests the same page
                    // again.
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showNearbyDealers(null, pageId)
                        }
                    }
                })
    }

    fun setPageId(pageId: Int) {
        this.pageId = pageId
    }

    fun setBrandId(brandId: Int) {
        nearbyRequest.brandId = brandId
    }

    fun applyCityFilter(cityBean: LocationCityBean) {
        // A whole-province choice sends its provinceId with cityId 0; otherwise provinceId is 0
        // and cityId is the city's id, so city 12 in province 3 gives provinceId 0 and cityId 12.
        if (cityBean.isAllProvince) {
            nearbyRequest.provinceId = cityBean.provinceId
            nearbyRequest.cityId = 0
        } else {
            nearbyRequest.provinceId = 0
            nearbyRequest.cityId = cityBean.id
        }
    }

}
