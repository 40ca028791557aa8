/*
 * Loads car models for a compute screen from CarNetService and passes each outcome to the attached
 * CarComputeMachineView. loadCarModel fetches one model by its id and reports it through
 * removeComputeModel. loadRecommendedCarModel fetches a city's recommended model and reports it
 * through addComputeModel. Both methods check the network first and reuse a request object held by
 * the presenter. Both hand the view null when offline or when the request fails.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarModelBean
import com.wellaren.iyoursuv.network.request.BaseCarModelRequest
import com.wellaren.iyoursuv.network.request.BaseCityRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarComputeMachineView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil

import java.util.ArrayList

class CarComputeMachinePresenter(val context: Context) : MvpBasePresenter<CarComputeMachineView>() {
    /**
     * Must be assigned before either load method runs, since reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService
    /**
     * Created once and changed on every loadCarModel call, so its id list only ever holds the most
     * recently requested id.
     */
    private val carModelRequest = BaseCarModelRequest()
    private val cityRequest = BaseCityRequest()

    init {
        // The id list is created here so loadCarModel can clear and refill it without a null
        // check.
        carModelRequest.carModelIds = ArrayList()
    }

    fun loadCarModel(carModelId: Int) {
        // When offline, no request is sent and the view gets removeComputeModel(null) without its
        // existing models being cleared first.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.removeComputeModel(null)
            }
            return
        }

        if (isViewAttached) {
            // Existing models are cleared before the request starts, so the result arrives into an
            // empty set.
            view!!.clearComputeModels()
        }

        // Clearing before adding keeps the list at exactly one entry; for loadCarModel(42) the
        // request carries [42] whatever earlier calls sent.
        carModelRequest.carModelIds.clear()
        carModelRequest.carModelIds.add(carModelId)
        carNetService.getSimpleModelList(carModelRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<CarModelBean>>() {
                    override fun onNext(result: CommonListResult<CarModelBean>?) {
                        var carModel : CarModelBean? = null
                        // Only the first entry of the result list is used; a null result or an
                        // empty list leaves carModel null, and the view still gets the callback.
                        if (result != null && !IYourSuvUtil.isListEmpty(result.list)) {
                            carModel = result.list[0]
                        }
                        if (isViewAttached) {
                            view!!.removeComputeModel(carModel)
                        }
                    }

                    // A failed request is reported the same way as an empty result, as
                    // removeComputeModel(null).
                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.removeComputeModel(null)
                        }
                    }
                })
    }

    fun loadRecommendedCarModel(cityId : Int) {
        // When offline, the view gets addComputeModel(null) and the city id in the shared request
        // is left unchanged.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.addComputeModel(null)
            }
            return
        }

        // The shared city request keeps the latest cityId between calls.
        cityRequest.cityId = cityId
        carNetService.getRecommendCarModelToCompute(cityRequest)
                .subscribe(object : ResponseSubscriber<CarModelBean>() {
                    override fun onNext(carModel: CarModelBean?) {
                        if (isViewAttached) {
                            view!!.addComputeModel(carModel)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.addComputeModel(null)
                        }
                    }
                })
    }
}
