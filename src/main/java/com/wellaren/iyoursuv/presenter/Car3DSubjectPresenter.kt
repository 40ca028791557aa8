/*
 * Fetches a brand car series list and hands it to the view. loadBrandSeriesList checks
 * connectivity first, then subscribes to carNetService. The attached view receives the list, or
 * null when the request fails or returns no result. carNetService must be assigned before any
 * load.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarBrandCarSeriesListBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.Car3DSubjectView
import com.wellaren.library.utils.network.NetworkUtil

class Car3DSubjectPresenter(val context: Context) : MvpBasePresenter<Car3DSubjectView>() {

    /**
     * Must be assigned before loadBrandSeriesList runs, because reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService

    fun loadBrandSeriesList() {
        // When offline, the view gets the shared network exception and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        carNetService.getBrandCarSeriesList().subscribe(object : ResponseSubscriber<CommonListResult<CarBrandCarSeriesListBean>>() {
            override fun onFailed(e: Throwable) {
                // Each callback rechecks attachment because the response can arrive after the view
                // has detached.
                if (isViewAttached) {
                    view!!.showCarSeriesList(null)
                }
            }

            override fun onNext(t: CommonListResult<CarBrandCarSeriesListBean>?) {
                if (t == null) {
                    if (isViewAttached) {
                        view!!.showCarSeriesList(null)
                    }
                    return
                }

                if (isViewAttached) {
                    view!!.showCarSeriesList(t.list)
                }
            }
        })
    }
}
