/*
 * Loads a car owner's show posts for one item id in pages of five and reports them to the view.
 * The presenter keeps pageId across calls. A refresh resets it to 1, and a success advances it
 * only when the returned list has entries, so an empty page keeps asking for the same page.
 * Offline handling depends on refresh: a refresh shows the loading state followed by a
 * network-exception result, while paging shows only a toast.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarOwnerShowRequest
import com.wellaren.iyoursuv.network.result.CarOwnerShowResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.MallNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarOwnerShowView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarOwnerShowPresenter(val context: Context) : MvpBasePresenter<CarOwnerShowView>() {

    @Inject
    lateinit var mallNetService: MallNetService
    private var pageId: Int = 1

    fun loadCarOwnerShows(id: String, refresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                if (refresh) {
                    view?.showStateLoading()
                    view?.handleResultException(CommonResult.sNetException)
                } else {
                    view?.showNetworkErrorToast()
                }
            }
            return
        }
        // The reset comes after the network check, so an offline refresh leaves pageId unchanged.
        if (refresh) {
            pageId = 1
        }
        val request = CarOwnerShowRequest()
        request.pageId = pageId
        request.itemId = id
        request.pageSize = 5
        mallNetService.getCarOwnerShowList(request)
                .subscribe(object : ResponseSubscriber<CarOwnerShowResult>() {
                    override fun onNext(result: CarOwnerShowResult) {
                        if (isViewAttached) {
                            // The page number passed is the one just requested, read before the
                            // increment below.
                            view?.showOwnerShows(result.list.toMutableList(), pageId)
                            if (IYourSuvUtil.isListNotEmpty(result.list)) {
                                pageId++
                            }
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showOwnerShowError(e, pageId)
                        }
                    }
                })
    }
}
