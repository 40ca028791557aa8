/*
 * Loads two things for CarModelSaleDetailView: the sale detail of a model at a shop, and the
 * model's own detail. The shop and model ids are stored through the setters and read by both
 * loaders, so they must be set before loadSaleDetail or loadModelDetail is called. When the sale
 * detail fails, the error itself goes to the view; when the model detail fails, the view only gets
 * a null detail.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean
import com.wellaren.iyoursuv.model.bean.LocationCityBean
import com.wellaren.iyoursuv.network.request.CarModelSaleDetailRequest
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult
import com.wellaren.iyoursuv.network.result.CarModelsDetailResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarModelSaleDetailView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class CarModelSaleDetailPresenter(private val context: Context?) :
        MvpBasePresenter<CarModelSaleDetailView?>() {

    @Inject
    lateinit var carNetService: CarNetService
    /**
     * One request object is reused across calls; every field loadSaleDetail sets is rewritten
     * before each send.
     */
    private val request = CarModelSaleDetailRequest()
    /**
     * Both ids stay 0 until their setters are called.
     */
    private var shopId = 0
    private var modelId = 0

    fun setShopId(shopId: Int) {
        this.shopId = shopId
    }

    fun getShopId(): Int {
        return shopId
    }

    fun setModelId(modelId: Int) {
        this.modelId = modelId
    }

    fun getModelId(): Int {
        return modelId
    }

    fun handleShopId(shopId: Int) {
    }

    /**
     * Shop, model, city and current coordinates are copied into the shared request at call time,
     * and no network check runs first.
     */
    fun loadSaleDetail() {
        request.setShopId(shopId)
        request.setModelId(modelId)
        val bean = LocationUtil.getCityDataBeanWithDef()
        request.setCityId(bean.id)
        request.setLatitude(LocationUtil.getCurrentLatitude())
        request.setLongitude(LocationUtil.getCurrentLongitude())

        carNetService.getCarModelSaleDetail(request).subscribe(object :
                ResponseSubscriber<CarModelSaleDetailResult?>() {
            override fun onNext(result: CarModelSaleDetailResult?) {
                if (isViewAttached()) {
                    view!!.showSaleDetailResult(result)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view!!.showSaleDetailResult(null)
                    // The view gets a null result and then the throwable itself, in that order.
                    view!!.handleResultException(e)
                }
            }
        })
    }

    /**
     * Uses the stored modelId with the caller's city. Offline, the view gets a null detail and the
     * shared network exception, and no request is sent.
     */
    fun loadModelDetail(cityBean: LocationCityBean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showSaleModelDetail(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        carNetService.getCarModelDetail(modelId, cityBean.id)
                .subscribe(object : ResponseSubscriber<CarModelsDetailResult?>() {
                    override fun onNext(result: CarModelsDetailResult?) {
                        var modelDetailBean: CarModelDetailBean? = null
                        // Only the first params entry is shown; a null result or an empty list
                        // shows null.
                        if (null != result && !IYourSuvUtil.isListEmpty(result.params)) {
                            modelDetailBean = result.params!!.get(0)
                        }
                        if (isViewAttached) {
                            view!!.showSaleModelDetail(modelDetailBean)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showSaleModelDetail(null)
                        }
                    }
                })
    }
}
