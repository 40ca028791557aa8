/*
 * Fetches car model data for a ChoseCarModelView in three ways: a simple list for one model id,
 * discount models for the current city, and the full model list. carModelRequest holds the series
 * id and request type set through setSeriesId and setReqType, and both list loads reuse it.
 * baseCarModelRequest carries only the model ids. Each load checks connectivity first and hands
 * the view null when offline or when the request fails.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.request.BaseCarModelRequest
import com.wellaren.iyoursuv.network.request.CarModelRequest
import com.wellaren.iyoursuv.network.result.CarModelListResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ChoseCarModelView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class ChoseCarModelPresenter(internal val context: Context) : MvpBasePresenter<ChoseCarModelView>() {
    @Inject
    lateinit var carNetService: CarNetService

    /**
     * Reads back the series id stored on the shared carModelRequest.
     */
    val seriesId: Int
        get() = carModelRequest.seriesId

    private val carModelRequest = CarModelRequest()
    private val baseCarModelRequest = BaseCarModelRequest()
    private val carModelIds: ArrayList<Int> = ArrayList()

    fun loadSimpleModelList(modelID :Int)
    {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showChoosableModels(null)
            }
            return
        }
        // The id list is cleared and refilled, so each request carries exactly the one id passed
        // in.
        carModelIds.clear()
        carModelIds.add(modelID)
        baseCarModelRequest.setCarModelIds(carModelIds)
        carNetService.getSimpleModelList(baseCarModelRequest).subscribe(object : ResponseSubscriber<CommonListResult<CarModelBean>?>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showChoosableModels(null)
                }
            }

            override fun onNext(result: CommonListResult<CarModelBean>?) {
                val list = result?.list
                if (isViewAttached) {
                    view!!.showChoosableModels(list)
                }
            }
        })
    }
    fun setSeriesId(seriesId: Int) {
        carModelRequest.seriesId = seriesId
    }

    fun setReqType(reqType: Int) {
        carModelRequest.reqType = reqType
    }

    fun loadDiscountCarModels() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view?.showChoseModelList(null)
            }
            return
        }
        // The view is put into its empty selection state before the request, and the result or
        // null replaces it later.
        if (isViewAttached) {
            view!!.showModelSelectionEmpty()
        }
        // The city id set here stays on the shared request until loadCarModelList clears it.
        val cityBean = LocationUtil.getCityDataBeanWithDef()
        carModelRequest.cityId = cityBean.id
        carNetService.getDiscountCarModelList(carModelRequest).subscribe(object : ResponseSubscriber<CarModelListResult?>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showChoseModelList(null)
                }
            }

            override fun onNext(result: CarModelListResult?) {
                if (isViewAttached) {
                    view?.showChoseModelList(result)
                }
            }
        })
    }

    fun loadCarModelList() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.showChoseModelList(null)
            }
            return
        }
        if (isViewAttached) {
            view!!.showModelSelectionEmpty()
        }
        // carModelRequest is shared with loadDiscountCarModels, which leaves a city id on it, so
        // clearing it here keeps that city out of the full list request.
        carModelRequest.cityId = null
        carNetService.getCarModelList(carModelRequest).subscribe(object : ResponseSubscriber<CarModelListResult?>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showChoseModelList(null)
                }
            }

            override fun onNext(result: CarModelListResult?) {
                if (isViewAttached) {
                    view!!.showChoseModelList(result)
                }
            }
        })
    }
}
