/*
 * Loads one dealer shop's data over the network and hands each result to the attached
 * CarDealerShopView. Every load method first checks connectivity and skips the request when
 * offline, then subscribes to a CarNetService call. View callbacks run only if the view is still
 * attached when the response arrives. Offline and failed requests usually reach the view as a null
 * result, so the view cannot tell them apart. Requests reuse the shared dealerRequest or
 * wholePriceRequest, and paging goes through the one pageId counter, so the order of calls decides
 * what each request carries.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarDealerBean
import com.wellaren.iyoursuv.model.bean.DealerShopBrandBean
import com.wellaren.iyoursuv.model.bean.DealerShopPriceBean
import com.wellaren.iyoursuv.model.bean.DealerShopSeriesBean
import com.wellaren.iyoursuv.model.bean.WholePriceBean
import com.wellaren.iyoursuv.network.request.CarDealerRequest
import com.wellaren.iyoursuv.network.request.WholePriceRequest
import com.wellaren.iyoursuv.network.result.CarModelSaleDetailResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.DealerBrandSeriesResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarDealerShopView
import com.wellaren.iyoursuv.ui.view.NetworkStateMvpView
import com.wellaren.iyoursuv.ui.view.StateMvpView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.library.utils.network.NetworkUtil

class CarDealerShopPresenter(private val context: Context) : MvpBasePresenter<CarDealerShopView>() {

    /**
     * Shared by most loads, which set shopId each time; fields set by one call persist and are
     * sent by later calls: location and pageId from loadSaleData, brandId from loadShopSeriesList.
     */
    val dealerRequest: CarDealerRequest = CarDealerRequest()
    /**
     * Must be assigned before any load method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var carNetService: CarNetService
    /**
     * Callers may change its fields but cannot replace the object; page size is fixed at 15 in
     * init, while shopId and pageId are set only by loadWholePriceList.
     */
    var wholePriceRequest: WholePriceRequest = WholePriceRequest()
        private set
    //4s店主页显示的汽车价格
    private val priceList: MutableList<DealerShopPriceBean> = ArrayList()
    /**
     * Sent as Int in dealerRequest and converted to Long for wholePriceRequest.
     */
    var shopId: Int = 0
    /**
     * One-based page counter shared by loadSaleData and loadWholePriceList and advanced after each
     * delivered page, e.g. two pages shown leaves it at 3; interleaving the two lists mixes their
     * paging.
     */
    var pageId: Int = 1

    init {
        wholePriceRequest.setPageSize(15)

    }

    /**
     * Offline and failure both end in showBrandSeriesResult(null).
     */
    fun loadDealerBrandSeries() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showBrandSeriesResult(null)
            }
            return
        }

        dealerRequest.shopId = shopId

        carNetService.getDealerBrandSeries(dealerRequest).subscribe(object : ResponseSubscriber<DealerBrandSeriesResult>() {
            override fun onNext(dealerBrandSeriesResult: DealerBrandSeriesResult?) {
                if (isViewAttached) {
                    view?.showBrandSeriesResult(dealerBrandSeriesResult)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showBrandSeriesResult(null)
                }
            }
        })
    }

    /**
     * Uses a fresh request with id instead of shopId plus current coordinates, so the shared
     * dealerRequest is left untouched.
     */
    fun loadDealerDetail() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showDealerInfo(null)
            }
            return
        }

        val request = CarDealerRequest()
        request.id = shopId
        request.latitude = LocationUtil.getCurrentLatitude()
        request.longitude = LocationUtil.getCurrentLongitude()

        carNetService.getDealerDetail(request).subscribe(object : ResponseSubscriber<CarDealerBean>() {
            override fun onNext(carDealerBean: CarDealerBean?) {
                if (isViewAttached) {
                    view?.showDealerInfo(carDealerBean)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showDealerInfo(null)
                }
            }
        })
    }

    /**
     * Does not reset pageId itself; callers set pageId to 1 to reload from the first page. Offline
     * on page 1 shows the failed state, while a later page only gets a toast.
     */
    fun loadSaleData() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                if (pageId == 1) {
                    // showFailedState
                    view?.showSaleModelResult(null, pageId)
                    view?.handleResultException(CommonResult.sNetException)
                } else {
                    view?.showNetworkErrorToast()
                }
            }
            return
        }

        // Location and page are written onto the shared request and remain there for the other
        // loads that reuse it.
        dealerRequest.shopId = shopId
        dealerRequest.latitude = LocationUtil.getCurrentLatitude()
        dealerRequest.longitude = LocationUtil.getCurrentLongitude()
        dealerRequest.pageId = pageId

        carNetService.getDealerForSaleData(dealerRequest).subscribe(
                object : ResponseSubscriber<CommonListResult<CarModelSaleDetailResult>>() {
                    override fun onNext(saleDetailResult: CommonListResult<CarModelSaleDetailResult>?) {
                        if (isViewAttached) {
                            //showContent
                            view?.showSaleModelResult(saleDetailResult, pageId)
                            // pageId is read and advanced when the response arrives, not when the
                            // request was sent; if the view has detached, the page is not advanced
                            // and the next call requests it again.
                            pageId++
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        // A failure after the first page is dropped silently and pageId stays
                        // unchanged, so the next call retries that page.
                        if (isViewAttached && pageId == 1) {
                            //showFailedState
                            view?.showSaleModelResult(null, pageId)
                            view?.handleResultException(e)
                        }
                    }
                })
    }

    /**
     * Offline and failure both deliver null to showCarBrandResult.
     */
    fun loadMainBrands() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showCarBrandResult(null)
            }
            return
        }

        dealerRequest.shopId = shopId

        carNetService.getDealerMainBrands(dealerRequest).subscribe(
                object : ResponseSubscriber<CommonListResult<CarBrandBean>>() {
                    override fun onNext(result: CommonListResult<CarBrandBean>?) {
                        if (isViewAttached) {
                            view?.showCarBrandResult(result)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showCarBrandResult(null)
                        }
                    }
                })
    }

    fun loadShopPriceList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showPriceList(null)
            }
            return
        }

        dealerRequest.shopId = shopId
        // Apart from shopId, this sends dealerRequest as the other loads last left it: any brandId
        // or paging fields come from earlier calls.
        carNetService.getDealerShopPriceList(dealerRequest).subscribe(
                object : ResponseSubscriber<CommonListResult<DealerShopPriceBean>>() {
                    override fun onNext(result: CommonListResult<DealerShopPriceBean>?) {
                        // If the result or its list is null the view gets no callback at all,
                        // unlike onFailed, which sends null. Null entries fail the status check
                        // and are skipped.
                        if (isViewAttached && result?.list != null) {
                            priceList.clear()
                            for (priceWrap in result.list) {
                                //只显示在售的
                                if (priceWrap?.status == 1) {
                                    priceList.add(priceWrap)
                                }
                            }
                            view?.showPriceList(priceList)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showPriceList(null)
                        }
                    }
                })
    }

    /**
     * Offline and failure both deliver null to showBrandList.
     */
    fun loadShopBrandList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showBrandList(null)
            }
            return
        }

        dealerRequest.shopId = shopId

        carNetService.getDealerShopBrandList(dealerRequest).subscribe(
                object : ResponseSubscriber<MutableList<DealerShopBrandBean>>() {
                    override fun onNext(list: MutableList<DealerShopBrandBean>?) {
                        if (isViewAttached) {
                            view?.showBrandList(list)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showBrandList(null)
                        }
                    }
                })
    }

    /**
     * Shows the empty state before any check, using whatever shopId and filters wholePriceRequest
     * already holds; shopId is only copied into it by loadWholePriceList.
     */
    fun loadWholePriceCarNum() {
        view?.showEmptyState()

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showDealerCount(null)
                view?.showNetworkErrorToast()
            }
            return
        }

        carNetService.getWholePriceCarNum(wholePriceRequest).subscribe(object : ResponseSubscriber<Number>() {
            override fun onNext(count: Number?) {
                if (isViewAttached) {
                    // The Number is truncated to Int, e.g. 12.7 becomes 12; a null count stays
                    // null.
                    view?.showDealerCount(count?.toInt())
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view?.showDealerCount(null)
                    // Unlike the dealer loads, a failure here also reports the exception to the
                    // view.
                    view?.handleResultException(e)
                }
            }
        })
    }

    /**
     * With fromZero true, pageId is reset before the offline check, so a refresh while offline
     * shows the first-page failed state instead of a toast.
     */
    fun loadWholePriceList(fromZero: Boolean) {
        if (fromZero) {
            pageId = 1
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                if (pageId == 1) {
                    view?.showWholePriceList(null, pageId)
                    view?.handleResultException(CommonResult.sNetException)
                } else {
                    view?.showNetworkErrorToast()
                }
            }
            return
        }

        // Both fields are copied at call time; later changes to shopId or pageId do not affect a
        // request already sent.
        wholePriceRequest.pageId = pageId
        wholePriceRequest.shopId = shopId.toLong()

        carNetService.getDealerShopWholePriceList(wholePriceRequest).subscribe(
                object : ResponseSubscriber<CommonListResult<WholePriceBean>>() {
                    override fun onNext(result: CommonListResult<WholePriceBean>?) {
                        if (isViewAttached) {
                            view?.showWholePriceList(result, pageId)
                            // Advanced only while the view is attached, so a response arriving
                            // after detach leaves the page to be fetched again.
                            pageId++
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        // Later-page failures are ignored so the rows already shown stay visible.
                        if (isViewAttached && pageId == 1) {
                            view?.showWholePriceList(null, pageId)
                            view?.handleResultException(e)
                        }
                    }
                })
    }

    /**
     * A null brandId is handled like being offline: the view gets a null series list and no
     * request is made.
     */
    fun loadShopSeriesList(brandId: Int?) {
        if (brandId == null || !NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showSeriesList(null)
            }
            return
        }
        dealerRequest.shopId = shopId
        // This brandId stays on dealerRequest and is also sent by later loads that reuse it, such
        // as loadShopPriceList.
        dealerRequest.brandId = brandId

        carNetService.getDealerShopSeriesList(dealerRequest).subscribe(
                object : ResponseSubscriber<MutableList<DealerShopSeriesBean>>() {
                    override fun onNext(list: MutableList<DealerShopSeriesBean>?) {
                        if (isViewAttached) {
                            view?.showSeriesList(list)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view?.showSeriesList(null)
                        }
                    }
                })
    }
}
