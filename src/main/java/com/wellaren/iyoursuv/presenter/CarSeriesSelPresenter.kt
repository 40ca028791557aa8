/*
 * Loads the car series for a given id, sent as request.id, and shows them on CarSeriesSelView. All
 * calls share one CarBrandRequest, so reqType and the halt-sale value set through the setters stay
 * on it for every later load until they are changed. With no network or a failed call, the view
 * gets a null list and the error is reported. loadCarSeries is the form that first switches the
 * view back to its content state.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarBrandRequest
import com.wellaren.iyoursuv.network.result.CarSeriesListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesSelView
import com.wellaren.library.utils.network.NetworkUtil
import javax.inject.Inject

class CarSeriesSelPresenter(private val context: Context) :
        MvpBasePresenter<CarSeriesSelView>() {

    @Inject
    internal lateinit var carNetService: CarNetService
    private val request = CarBrandRequest()

    fun loadCarSeries(id: Int) {
        loadCarSeriesList(id, true)
    }

    fun loadCarSeriesList(id: Int, resetState: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                val carSelView = view!!
                carSelView.showSeriesList(null)
                carSelView.handleResultException(CommonResult.sNetException)
            }
            return
        }
        // This runs only when resetState is true and a view is attached. Without network this
        // point is never reached, so the view keeps its current state when the error is shown.
        if (resetState && isViewAttached) {
            view!!.showStateContent()
        }

        request.id = id
        carNetService.getCarSeriesList(request)
                .subscribe(object : ResponseSubscriber<CarSeriesListResult>() {
                    override fun onNext(serieslistResult: CarSeriesListResult?) {
                        if (isViewAttached) {
                            view!!.showSeriesList(serieslistResult)
                        }
                    }

                    override fun onFailed(throwable: Throwable) {
                        if (isViewAttached) {
                            val carSelView = view!!
                            carSelView.showSeriesList(null)
                            carSelView.handleResultException(throwable)
                        }
                    }
                })
    }

    fun setReqType(reqType: Int) {
        request.reqType = reqType
    }

    /**
     * Goes out as the request's type, as the older series call sent hasHaltSale
     * (NetRqtFieldMapUtil.getCarSeriesListMap); like the request type it stays on the shared request.
     */
    fun setHasHaltSale(hasHaltSale: Int) {
        request.type = hasHaltSale
    }
}
