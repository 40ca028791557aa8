/*
 * Loads a real-test ranking detail list page by page into an attached view. It uses a request
 * object that callers must first install with setCarRealTestRankRequest, because the setters and
 * getters only touch a request that already exists. loadCurrentPage fetches the page held in page,
 * and refresh resets page to 1. Both go through loadPage, which writes the page number onto the
 * request before calling the network service. Offline states and failures report through the view:
 * page 1 gets a full error, and later pages get a toast or nothing.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import android.text.TextUtils
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest
import com.wellaren.iyoursuv.network.result.CarRealTestRankDetailResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarRealTestRankDetailView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarRealTestRankDetailPresenter(val context: Context)
    : MvpBasePresenter<CarRealTestRankDetailView>() {

    private var carRealTestRankRequest: CarRealTestRankRequest? = null

    /**
     * Next page to request, starting at 1. It grows by one after each response handed to an
     * attached view and goes back to 1 only through refresh.
     */
    private var page: Int = 1

    @Inject
    protected lateinit var carNetService: CarNetService

    /**
     * Has no effect before setCarRealTestRankRequest, because there is no request to write to yet.
     */
    fun setRankTypeId(rankTypeId: Int) {
        if (carRealTestRankRequest != null) {
            carRealTestRankRequest!!.rankTypeId = rankTypeId
        }
    }

    fun setSubType(subType: Int) {
        if (carRealTestRankRequest != null) {
            carRealTestRankRequest!!.subType = subType
        }
    }

    /**
     * Falls back to 0 when no request has been set.
     */
    fun getRankId(): Int {
        return if (carRealTestRankRequest != null && carRealTestRankRequest!!.rankId != null) carRealTestRankRequest!!.rankId else 0
    }

    fun getRankTypeId(): Int {
        return if (carRealTestRankRequest != null && carRealTestRankRequest!!.rankTypeId != null) carRealTestRankRequest!!.rankTypeId else 0
    }

    /**
     * Offline, the view still gets a null result for the current page, and page does not change.
     * Page 1 also gets the shared network exception, while later pages get only a toast.
     */
    fun loadCurrentPage() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view!!.showRankDetail(null, page)
                if (page == 1) {
                    view!!.handleResultException(CommonResult.sNetException)
                } else {
                    view!!.showNetworkErrorToast()
                }
            }
            return
        }

        // Only the first page switches the view to its content state; later pages keep what is
        // already shown.
        if (page == 1 && isViewAttached()) {
            view!!.showStateContent()
        }
        loadPage()
    }

    /**
     * Unlike loadCurrentPage, an offline refresh only shows a toast and leaves page as it was.
     */
    fun refresh() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view!!.showNetworkErrorToast()
            }
            return
        }

        if (isViewAttached()) {
            view!!.showLoadingDialog()
        }
        page = 1
        loadPage()
    }

    fun setCarRealTestRankRequest(carRealTestRankRequest: CarRealTestRankRequest?) {
        var request = carRealTestRankRequest
        if (request == null) {
            request = CarRealTestRankRequest()
        }
        // Page size is forced to 15, even on a request passed in by the caller.
        request.pageSize = 15
        this.carRealTestRankRequest = request
    }

    private fun loadPage() {
        if (carRealTestRankRequest != null) {
            // The page number is written just before each call, because page moves between calls.
            carRealTestRankRequest!!.pageId = page
        }
        carNetService.getRealTestRankDetail(carRealTestRankRequest).subscribe(object : ResponseSubscriber<CarRealTestRankDetailResult?>() {

            override fun onNext(t: CarRealTestRankDetailResult?) {
                if (isViewAttached()) {
                    // The view gets the page number before it advances, e.g. the first success
                    // shows page 1 and leaves page at 2.
                    view!!.showRankDetail(t, page)
                    page++
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached()) {
                    // On failure page stays the same, so the next load asks for the same page
                    // again.
                    view!!.showRankDetail(null, page)
                    if (page == 1) {
                        view!!.handleResultException(e)
                    }
                }
            }
        })
    }

    fun setOrderType(orderType: Int) {
        if (carRealTestRankRequest != null) {
            carRealTestRankRequest!!.orderType = orderType
        }
    }

    /**
     * An empty string is ignored, so an earlier value is kept; nothing happens when no request is
     * set.
     */
    fun setIsSelling(isSelling: String) {
        if (!TextUtils.isEmpty(isSelling)) {
            carRealTestRankRequest?.isSelling = isSelling
        }
    }
}
