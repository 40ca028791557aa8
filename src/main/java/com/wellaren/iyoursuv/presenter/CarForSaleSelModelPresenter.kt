/*
 * Loads the car models that can be chosen for a brand and series. One condition request is reused;
 * each call overwrites its brand and series ids. When offline, the view gets a toast and a null
 * list, and no request is sent. A null result and a failure both reach the view as null, and a
 * failure shows no toast or error state.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.request.CarForSaleCondsRequest
import com.wellaren.iyoursuv.network.result.CommonArrayListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarForSaleSelModelView
import com.wellaren.library.utils.network.NetworkUtil

class CarForSaleSelModelPresenter(private val context: Context) :
    MvpBasePresenter<CarForSaleSelModelView>() {
    lateinit var carNetService: CarNetService
    /**
     * Shared by every call, so any field that loadSaleModels does not set keeps its earlier value.
     */
    private val conditionsRequest = CarForSaleCondsRequest()

    fun loadSaleModels(brandId: Int, seriesId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showNetworkErrorToast()
                view?.showSelectableModels(null)
            }
            return
        } else {
            if (isViewAttached) {
                view?.showStateContent()
            }
        }
        conditionsRequest.setBrandId(brandId)
        conditionsRequest.setSeriesId(seriesId)
        carNetService.getSaleModelList(conditionsRequest)
            .subscribe(object : ResponseSubscriber<CommonArrayListResult<CarModelBean>>() {
                override fun onNext(result: CommonArrayListResult<CarModelBean>?) {
                    if (isViewAttached) {
                        // The safe call turns a null result into a null list for the view.
                        view?.showSelectableModels(result?.list)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view?.showSelectableModels(null)
                    }
                }
            })
    }
}
