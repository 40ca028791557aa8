/*
 * Loads two things for one car series into an attached view: a summary of sale volume data and a
 * paged detail list. Both calls send the same request object, so the series id and city id set
 * beforehand apply to both. The detail list also writes its current page onto that request. page
 * starts at 1, advances after each success shown to the view, and returns to 1 only through
 * resetPage.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.SaleVolumeDetailRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.SaleVolumeDataResult
import com.wellaren.iyoursuv.network.result.SaleVolumeDetailResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSaleVolumeDetailView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarSaleVolumeDetailPresenter(private val context: Context) : MvpBasePresenter<CarSaleVolumeDetailView>() {

    private val saleVolumeDetailRequest: SaleVolumeDetailRequest = SaleVolumeDetailRequest()
    /**
     * Next detail page to fetch; it stays unchanged on failure, so the same page is asked for
     * again.
     */
    private var page: Int = 1

    @Inject
    protected lateinit var carNetService: CarNetService

    init {
        // Every detail request asks for 15 rows per page.
        saleVolumeDetailRequest.pageSize = 15
    }

    fun setCarSeriesId(carSeriesId: Int) {
        saleVolumeDetailRequest.carSeriesId = carSeriesId
    }

    fun getCarSeriesId(): Int {
        return saleVolumeDetailRequest.carSeriesId
    }

    fun loadSaleVolumeData() {
        // The summary has no error screen: offline or failed, the view only receives null.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view!!.showSaleVolumeData(null)
            }
            return
        }

        carNetService.getSaleVolumeData(saleVolumeDetailRequest).subscribe(object : ResponseSubscriber<SaleVolumeDataResult?>() {

            override fun onNext(t: SaleVolumeDataResult?) {
                if (isViewAttached()) {
                    view!!.showSaleVolumeData(t)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view!!.showSaleVolumeData(null)
                }
            }
        })
    }

    /**
     * The view always gets a null result for the page first. Page 1 problems then reach the view
     * as full errors; later pages get a toast when offline and nothing more on failure.
     */
    fun loadDetailList() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view!!.showSaleVolumeDetail(null, page)
                if (page == 1) {
                    view!!.handleResultException(CommonResult.sNetException)
                } else {
                    view!!.showNetworkErrorToast()
                }
            }
            return
        }

        if (page == 1 && isViewAttached()) {
            view!!.showStateContent()
        }

        // Set right before each call, since page changes after every success. The summary call
        // sends whatever pageId was written last.
        saleVolumeDetailRequest.pageId = page
        carNetService.getSaleVolumeDetailList(saleVolumeDetailRequest).subscribe(object : ResponseSubscriber<SaleVolumeDetailResult?>() {

            override fun onNext(t: SaleVolumeDetailResult?) {
                if (isViewAttached()) {
                    // The view sees the page just loaded, then page advances, e.g. showing page 2
                    // leaves page at 3.
                    view!!.showSaleVolumeDetail(t, page)
                    page++
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    view!!.showSaleVolumeDetail(null, page)
                    if (page == 1) {
                        view!!.handleResultException(e)
                    }
                }
            }
        })
    }

    fun resetPage() {
        page = 1
    }

    fun setCityId(cityId: Int) {
        this.saleVolumeDetailRequest.cityId = cityId
    }

}
