package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarSeriesDetailRequest
import com.wellaren.iyoursuv.network.result.CarSeriesModelsResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesModelView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

/**
 * Presenter for a car series' model list; every outcome, including no network, ends in one
 * showSeriesModels call while a view is attached.
 */
class CarSeriesModelPresenter(private val context: Context?) :
        MvpBasePresenter<CarSeriesModelView>() {

    @Inject
    internal lateinit var carNetService: CarNetService

    private var detailRequest: CarSeriesDetailRequest? = null

    fun loadModels(carSeriesId: Int, cityId: Int) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showSeriesModels(null)
            }
            return
        }
        // One request object is created lazily and reused, so each call overwrites its ids before
        // sending.
        if (detailRequest == null) {
            detailRequest = CarSeriesDetailRequest()
        }
        detailRequest!!.carSeriesId = carSeriesId
        detailRequest!!.cityId = cityId
        carNetService.getCarSeriesModels(detailRequest)
                .xsubscribe(object : ResponseSubscriber<CarSeriesModelsResult>() {
                    override fun onNext(carSeriesModelsResult: CarSeriesModelsResult?) {
                        if (isViewAttached) {
                            view!!.showSeriesModels(carSeriesModelsResult)
                        }
                    }

                    // On failure the view first gets null, so it can clear its list, and then the
                    // error.
                    override fun onFailed(throwable: Throwable) {
                        if (isViewAttached) {
                            val seriesModelView = view!!
                            seriesModelView.showSeriesModels(null)
                            seriesModelView.handleResultException(throwable)
                        }
                    }
                })
    }
}
