/*
 * Pages through dealers for a ChooseDealerView. loadDealers writes pageNum into the shared
 * refDealerRequest before each call, a successful response advances pageNum for the next call, and
 * refresh restarts at page 1.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest
import com.wellaren.iyoursuv.network.result.CarDealerNearbyResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ChooseDealerView
import javax.inject.Inject

class ChooseDealerPresenter(context: Context) : MvpBasePresenter<ChooseDealerView>() {

    @Inject
    lateinit var carNetService: CarNetService

    private var pageNum = 1
    val refDealerRequest: CarRefDealerRequest = CarRefDealerRequest()

    fun loadDealers(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        }
        refDealerRequest.setPageId(pageNum)
        carNetService.getCarRefDealers(refDealerRequest).subscribe(object :
                ResponseSubscriber<CarDealerNearbyResult>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    // On failure the view gets a null list with the page id that was requested.
                    view!!.showChoosableDealers(null, refDealerRequest.pageId)
                }
            }

            override fun onNext(result: CarDealerNearbyResult?) {
                if (isViewAttached) {
                    view!!.showChoosableDealers(result?.list, refDealerRequest.pageId)
                }
                // pageNum advances on every successful response, even when the view is detached or
                // the list is empty. A failure leaves it unchanged, so the next call asks for the
                // same page again.
                pageNum++
            }
        })
    }
}
