/*
 * Loads the brands that can be chosen when filtering cars for sale. When offline, the view gets a
 * toast and a null list, and no request is sent. Otherwise the view enters its content state and
 * then receives the brand list. A null result and a failure both reach the view as a null list,
 * with no error state.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.network.result.CommonArrayListResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarForSaleSelBrandView
import com.wellaren.library.utils.network.NetworkUtil

class CarForSaleSelBrandPresenter(private val context: Context) :
    MvpBasePresenter<CarForSaleSelBrandView>() {
    lateinit var carNetService: CarNetService

    fun loadSaleBrands() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showNetworkErrorToast()
                view?.showSelectableBrands(null)
            }
            return
        } else {
            if (isViewAttached) {
                view?.showStateContent()
            }
        }
        // No subscribeOn or observeOn is set here, so the callbacks run on whatever scheduler
        // saleBrandList emits on.
        carNetService.saleBrandList
            .subscribe(object : ResponseSubscriber<CommonArrayListResult<CarBrandBean>>() {
                override fun onNext(result: CommonArrayListResult<CarBrandBean>?) {
                    // A null result is passed on as a null list rather than an empty one.
                    if (result == null) {
                        if (isViewAttached) {
                            view?.showSelectableBrands(null)
                        }
                        return
                    }
                    if (isViewAttached) {
                        view?.showSelectableBrands(result.list)
                    }
                }

                override fun onFailed(e: Throwable) {
                    if (isViewAttached) {
                        view?.showSelectableBrands(null)
                    }
                }
            })
    }
}
