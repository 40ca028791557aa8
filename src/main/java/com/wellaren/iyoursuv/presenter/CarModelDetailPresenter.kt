/*
 * Fetches the data for a single car model's detail screen through the injected CarNetService and
 * hands each result to the attached CarModelDetailView. Three of the four loaders check the
 * network first; when it is down they report a null result to the view without calling the
 * service. Otherwise a request is subscribed, and both success and failure end in the same view
 * callback, with failure passing null. Every view call is guarded by isViewAttached, so responses
 * that arrive after the view detaches are dropped. carNetService must be injected before any
 * loader is called.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.network.request.BaseModelCityRequest
import com.wellaren.iyoursuv.network.request.CarModelRequest
import com.wellaren.iyoursuv.network.request.WholePriceShowRequest
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.DealersPriceResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarModelDetailView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class CarModelDetailPresenter(val context: Context) : MvpBasePresenter<CarModelDetailView?>() {

    /**
     * Filled by the dependency injector; because it is lateinit, touching it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var carNetService: CarNetService

    /**
     * Uses the caller's city, not the LocationUtil city the other loaders read. With no network
     * the view gets a null detail plus the shared network exception, and no request is sent.
     */
    fun loadModelDetail(modelId: Int, cityBean: LocationCityBean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showModelDetail(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (isViewAttached) {
            // The content state is shown only when the request will actually be sent; the offline
            // path above skips it.
            view!!.showStateContent()
        }
        carNetService.getCarModelDetail(modelId, cityBean.id)
                .subscribe(object : ResponseSubscriber<CarModelsDetailResult?>() {
                    override fun onNext(result: CarModelsDetailResult?) {
                        var modelDetailBean: CarModelDetailBean? = null
                        // Only the first entry of params is used. A null result or an empty list
                        // yields null, so the view receives null both when there is no data and
                        // when the call fails.
                        if (null != result && !IYourSuvUtil.isListEmpty(result.params)) {
                            modelDetailBean = result.params!!.get(0)
                        }
                        if (isViewAttached) {
                            view!!.showModelDetail(modelDetailBean)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showModelDetail(null)
                        }
                    }
                })
    }

    fun loadDiscountModelList(seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showModelList(null)
            }
            return
        }
        if (isViewAttached) {
            view!!.showStateContent()
        }
        // The series id, request type 12 and the city from LocationUtil go into the request; the
        // city is read here rather than taken as a parameter.
        val request = CarModelRequest()
        request.setSeriesId(seriesId)
        request.setReqType(12)
        val bean = LocationUtil.getCityDataBeanWithDef()
        request.setCityId(bean.id)
        carNetService.getDiscountCarModelList(request)
                .subscribe(object : ResponseSubscriber<CarModelListResult?>() {
                    override fun onNext(result: CarModelListResult?) {
                        if (isViewAttached) {
                            view!!.showModelList(result)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showModelList(null)
                        }
                    }
                })
    }

    /**
     * Unlike the two loaders above, this one does not switch the view to its content state before
     * sending.
     */
    fun loadDealersPrice(modelId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showDealersPrice(null)
            }
            return
        }
        val request = BaseModelCityRequest()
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

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showDealersPrice(null)
                        }
                    }
                })
    }

    /**
     * No network check is made here; the outcome only drives the view's model loading flag, and a
     * failed call clears it.
     */
    fun checkWholePriceShow(modelId: Int, cityId: Int) {
        val request = WholePriceShowRequest(modelId, cityId)
        carNetService.isWholePriceShowTab(request)
                .subscribe(object : ResponseSubscriber<Any?>() {
                    override fun onNext(arg: Any?) {
                        // The response is read as a number; a value of 1 turns loading on, and any
                        // other value, such as 0 or 2, turns it off.
                        handleWholePriceShow((arg as Number).toInt())
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.setModelLoading(false)
                        }
                    }
                })
    }

    private fun handleWholePriceShow(arg: Int) {
        if (isViewAttached) {
            view?.setModelLoading(arg == 1)
        }
    }
}
