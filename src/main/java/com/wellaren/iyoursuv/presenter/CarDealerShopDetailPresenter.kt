/*
 * Fetches one dealer's detail, together with the device's current coordinates, and shows it on
 * CarDealerShopDetailView. When offline or when the request fails, it gives the view a null detail
 * and an exception instead. setDealerId picks the dealer and must be called before
 * loadDealerDetail.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.network.request.CarDealerRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarDealerShopDetailView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil

class CarDealerShopDetailPresenter(val context: Context) : MvpBasePresenter<CarDealerShopDetailView>() {
    lateinit var carNetService: CarNetService

    /**
     * Stays 0 until setDealerId is called, and 0 is then sent as the dealer id.
     */
    private var dealerId: Int = 0

    fun setDealerId(dealerId: Int) {
        this.dealerId = dealerId;
    }

    fun loadDealerDetail() {
        // When offline, no request is sent, and the view gets a null detail plus the shared
        // network exception from CommonResult.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showShopDetail(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        if (isViewAttached) {
            // The content state is shown before the request starts, so a later failure's null
            // detail and exception arrive after it.
            view!!.showStateContent()
        }

        // A new request is built on every call, so no fields carry over from an earlier load.
        val dealerRequest = CarDealerRequest()
        dealerRequest.id = dealerId
        dealerRequest.latitude = LocationUtil.getCurrentLatitude()
        dealerRequest.longitude = LocationUtil.getCurrentLongitude()
        carNetService.getDealerDetail(dealerRequest)
                .subscribe(object : ResponseSubscriber<CarDealerBean>() {
                    override fun onNext(carDealerBean: CarDealerBean?) {
                        if (isViewAttached) {
                            view!!.showShopDetail(carDealerBean)
                        }
                    }

                    // On failure the view gets a null detail, and the actual error is passed to
                    // handleResultException.
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showShopDetail(null)
                            view!!.handleResultException(e)
                        }
                    }
                })
    }
}
