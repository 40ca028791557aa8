/*
 * Loads the series that can be chosen for brandId, which must be assigned before loadSaleSeries
 * runs. Unlike the brand and model selectors, both the offline path and a failure pass an
 * exception to handleResultException, so the view can show an error state instead of a toast. In
 * every outcome the view first receives a list, or null.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean
import com.wellaren.iyoursuv.network.request.CarForSaleCondsRequest
import com.wellaren.iyoursuv.network.result.CommonArrayListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarForSaleSelSeriesView
import com.wellaren.library.utils.network.NetworkUtil

class CarForSaleSelSeriesPresenter(private val context: Context) :
    MvpBasePresenter<CarForSaleSelSeriesView>() {
    lateinit var carNetService: CarNetService
    private val conditionsRequest = CarForSaleCondsRequest()

    /**
     * Read at each load; if it is never assigned, the request is sent with brand id 0.
     */
    var brandId: Int = 0

    fun loadSaleSeries() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showSelectableSeries(null)
                view?.handleResultException(CommonResult.sNetException)
            }
            return
        } else {
            if (isViewAttached) {
                view?.showStateContent()
            }
        }
        // Only the brand id is set on the reused request; every other field keeps its earlier
        // value.
        conditionsRequest.setBrandId(brandId)
        carNetService.getSaleSeriesList(conditionsRequest)
            .subscribe(object : ResponseSubscriber<CommonArrayListResult<CarSeriesSimpleBean>>() {
                override fun onNext(result: CommonArrayListResult<CarSeriesSimpleBean>?) {
                    if (isViewAttached) {
                        view?.showSelectableSeries(result?.list)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view?.showSelectableSeries(null)
                        view?.handleResultException(e)
                    }
                }
            })
    }
}
