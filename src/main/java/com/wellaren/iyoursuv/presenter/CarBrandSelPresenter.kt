/*
 * Loads car brands into a view. Callers tune the shared brandRequest through setReqType and
 * setType, then loadBrandList sends it through carNetService. The view receives the brands, or
 * null on failure. The class is open and generic in its view type, so subclasses can reuse this
 * flow with their own view interfaces.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarBrandRequest
import com.wellaren.iyoursuv.network.result.CarBrandListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarBrandSelView
import com.wellaren.library.utils.network.NetworkUtil

open class CarBrandSelPresenter<V : CarBrandSelView>(val context: Context) : MvpBasePresenter<V>() {

    var carNetService: CarNetService? = null

    /**
     * One request object is reused for every load, so values set earlier persist across calls
     * until changed.
     */
    val brandRequest = CarBrandRequest()

    fun setReqType(reqType: Int) {
        brandRequest.reqType = reqType
    }

    fun setType(type: Int) {
        brandRequest.type = type
    }

    fun loadBrandList() {
        if (!NetworkUtil.isNetworkAvailable(context) && isViewAttached) {
            view!!.showNetworkErrorToast()
            view!!.showCarBrands(null)
            return
        }

        // carNetService must be set first, since the nullable field is force-unwrapped here.
        carNetService!!.getCarBrandList(brandRequest).subscribe(
                object : ResponseSubscriber<CarBrandListResult>() {
            override fun onNext(result: CarBrandListResult?) {
                // A null result yields a null list, the same outcome the view sees on failure.
                val list = result?.brands
                if (isViewAttached) {
                    view!!.showCarBrands(list)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showCarBrands(null)
                }
            }
        })
    }
}
