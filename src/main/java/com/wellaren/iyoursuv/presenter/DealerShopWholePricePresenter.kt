/*
 * Loads a paged whole-price list for a car model and city, using either the plain list endpoint or
 * the by-interest endpoint, and both paths share one pageId counter. A pull-to-refresh resets the
 * counter to 1, and each non-empty page advances it. Each request captures the page number it
 * asked for, and a response is shown only if that still equals pageId, so a response that arrives
 * after a refresh reset is dropped. With no network, nothing is sent and pageId is left unchanged.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.request.WholePriceRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.DealerShopWholePriceView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class DealerShopWholePricePresenter constructor(private val context: Context) :
        MvpBasePresenter<DealerShopWholePriceView>() {

    @Inject
    lateinit var catNetService: CarNetService

    /**
     * Next page to request, shared by both load methods, so mixing them on one presenter continues
     * the same count.
     */
    private var pageId = 1

    fun loadWholePriceList(carModelId: Int, cityId: Int, isPullToRefresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                // No network: a refresh shows the loading state plus the shared network exception,
                // while a load-more only shows a toast.
                if (isPullToRefresh) {
                    this.view?.showStateLoading()
                    this.view?.handleResultException(CommonResult.sNetException)
                } else {
                    this.view?.showNetworkErrorToast()
                }
            }
            return
        }

        if (isPullToRefresh) {
            pageId = 1
        }
        // Example: pages 1 and 2 have loaded, so pageId is 3, and a page-3 request is in flight. A
        // refresh then sets pageId to 1. When page 3 returns, requestPageId 3 does not equal 1,
        // and the result is ignored.
        val requestPageId = pageId
        val wholePriceRequest = WholePriceRequest()
        wholePriceRequest.pageId = pageId
        // Fixed page size of 15 items.
        wholePriceRequest.pageSize = 15
        wholePriceRequest.carModelId = carModelId
        wholePriceRequest.cityId = cityId
        // Current device coordinates are sent as strings with each request.
        wholePriceRequest.longitude = LocationUtil.getCurrentLongitude().toString()
        wholePriceRequest.latitude = LocationUtil.getCurrentLatitude().toString()

        catNetService.getCarWholePriceList(wholePriceRequest).subscribe(object: ResponseSubscriber<CommonListResult<WholePriceBean>>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    // The error is reported with pageId as it stands when the failure arrives, not
                    // with requestPageId.
                    this@DealerShopWholePricePresenter.view?.showWholePriceError(e, pageId)
                }
            }

            override fun onNext(result: CommonListResult<WholePriceBean>) {
                if (isViewAttached() && requestPageId == pageId) {
                    this@DealerShopWholePricePresenter.view?.showWholePrices(result.list, requestPageId)
                    // An empty page does not advance pageId, so the next load requests the same
                    // page again.
                    if (IYourSuvUtil.isListNotEmpty(result.list)) {
                        pageId++
                    }
                }
            }
        })
    }

    fun loadWholePriceListByInterest(carModelId: Int, cityId: Int, isPullToRefresh: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                if (isPullToRefresh) {
                    this.view?.showStateLoading()
                    this.view?.handleResultException(CommonResult.sNetException)
                } else {
                    this.view?.showNetworkErrorToast()
                }
            }
            return
        }

        if (isPullToRefresh) {
            pageId = 1
        }
        val requestPageId = pageId
        val wholePriceRequest = WholePriceRequest()
        wholePriceRequest.pageId = pageId
        wholePriceRequest.pageSize = 15
        wholePriceRequest.carModelId = carModelId
        wholePriceRequest.cityId = cityId
        wholePriceRequest.longitude = LocationUtil.getCurrentLongitude().toString()
        wholePriceRequest.latitude = LocationUtil.getCurrentLatitude().toString()
        // Differs from loadWholePriceList only by this flag, the endpoint, and a response that is
        // a plain list instead of a CommonListResult.
        wholePriceRequest.isCarModelDetail = 1

        catNetService.getCarWholePriceListByInterest(wholePriceRequest)
                .subscribe(object : ResponseSubscriber<MutableList<WholePriceBean>>() {

                    override fun onNext(result: MutableList<WholePriceBean>) {
                        if (isViewAttached() && requestPageId == pageId) {
                            this@DealerShopWholePricePresenter.view?.showWholePrices(result, requestPageId)
                            if (IYourSuvUtil.isListNotEmpty(result)) {
                                pageId++
                            }
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached()) {
                            this@DealerShopWholePricePresenter.view?.showWholePriceError(e, pageId)
                        }
                    }
                })
    }

}
