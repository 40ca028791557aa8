/*
 * Counts real-test ranking results for a price filter. Offline it shows a null count. Otherwise it
 * clears the view's price filter, forces the request to page 1 and shows the returned number, or
 * null on failure, while a view is attached.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.NumberBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRealTestFilterPriceView
import com.wellaren.library.utils.network.NetworkUtil

class CarFilterTestPricePresenter(context: Context) : MvpBasePresenter<CarRealTestFilterPriceView>() {
    /**
     * Must be assigned before loadRealTestRank runs, since it is lateinit.
     */
    lateinit var carNetService: CarNetService

    val contentContext = context

    fun loadRealTestRank(carRealTestRequest: CarRealTestRankNewRequest) {
        if (!NetworkUtil.isNetworkAvailable(contentContext)) {
            if (isViewAttached) {
                view?.showPriceFilterNumber(null)
            }
            return
        }

        if (isViewAttached) {
            view?.resetPriceFilter()
        }

        // This changes the caller's request object, so its pageId stays 1 after the call.
        carRealTestRequest.pageId = 1

        carNetService.getNewRealTestRankNum(carRealTestRequest).subscribe(object : ResponseSubscriber<NumberBean?>() {
            override fun onNext(numberBean: NumberBean?) {
                if (isViewAttached) {
                    view?.showPriceFilterNumber(numberBean)
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view?.showPriceFilterNumber(null)
                }
            }
        })
    }

}
