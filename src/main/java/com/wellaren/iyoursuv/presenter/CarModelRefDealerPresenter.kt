/*
 * Loads the dealer side of a car model screen and passes each result to the attached
 * CarRefDealerView: dealer prices, a paged list of dealers near the current location, and the
 * model list of a series. The model id, the by-type value and the page counter are held as state,
 * so setModelId and setByType belong before loadDealersPrice or loadRefDealers. Each successful
 * page advances pageId, and resetPageId starts over at page 1. Results that arrive after detach
 * are dropped, and a failure reports null to the same callback.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.BaseModelCityRequest
import com.wellaren.iyoursuv.network.request.CarModelRequest
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRefDealerView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class CarModelRefDealerPresenter(private var context: Context?) :
        MvpBasePresenter<CarRefDealerView>() {

    @Inject
    lateinit var carNetService: CarNetService

    private var modelId: Int? = null
    /**
     * Next page to request; it starts at 1 and advances only after a page is delivered to an
     * attached view.
     */
    private var pageId: Int = 1
    /**
     * Stays 0 until setByType is called, and is then always 1 or 2.
     */
    private var byType: Int = 0

    /**
     * Only 1 is kept as is; any other input, for example 0 or 3, becomes 2.
     */
    fun setByType(type: Int) {
        when(type) {
            1 -> {
                byType = 1
            }
            else -> {
                byType = 2
            }
        }
    }

    fun loadDealersPrice() {
        val request = BaseModelCityRequest()
        val modelId = getModelId()
        // getModelId never returns null, so this branch always runs; with no model set, the
        // request is sent with model id 0.
        if (null != modelId) {
            request.setModelId(modelId)
            val bean = LocationUtil.getCityDataBeanWithDef()
            request.setCityId(bean.id)
            carNetService.getDealersPrice(request)
                .subscribe(object : ResponseSubscriber<DealersPriceResult?>() {
                    override fun onNext(result: DealersPriceResult?) {
                        if (isViewAttached) {
                            view!!.showDealersPrice(result)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.showDealersPrice(null)
                        }
                    }
                })
        }
    }

    fun getModelId(): Int? {
        // An unset id is reported as 0 rather than null.
        return modelId ?: 0
    }

    fun loadRefDealers() {
        val request = CarRefDealerRequest()

        request.setPageId(pageId)
        request.setLatitude(LocationUtil.getCurrentLatitude())
        request.setLongitude(LocationUtil.getCurrentLongitude())
        val bean = LocationUtil.getCityDataBeanWithDef()
        request.setCityId(bean.id)
        // No network check is made here; location and city come from LocationUtil at call time.
        request.setModelId(getModelId()!!)
        request.setByType(byType)

        carNetService.getCarRefDealers(request).subscribe(object :
                ResponseSubscriber<CarDealerNearbyResult?>() {
            override fun onNext(result: CarDealerNearbyResult?) {
                if (isViewAttached) {
                    view!!.showDealerList(pageId, result?.list)
                    // The counter moves only after the view is handed the current page, so
                    // showDealerList gets the number of the page it just received. For example,
                    // page 1 is shown and pageId becomes 2. A failure leaves pageId unchanged, so
                    // the same page is requested again.
                    ++pageId
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showDealerList(pageId, null)
                }
            }
        })
    }

    fun resetPageId() {
        pageId = 1
    }

    fun setModelId(modelId: Int?) {
        this.modelId = modelId
    }

    fun loadCarModelList(seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showCarModelList(null)
            }
            return
        }

        val carModelRequest = CarModelRequest()
        carModelRequest.setSeriesId(seriesId)
        carModelRequest.setReqType(11)

        carNetService.getCarModelList(carModelRequest)
                .subscribe(object : ResponseSubscriber<CarModelListResult?>() {
                    override fun onNext(t: CarModelListResult?) {
                        if (isViewAttached) {
                            view!!.showCarModelList(t)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view!!.showCarModelList(null)
                        }
                    }
                })
    }
}
