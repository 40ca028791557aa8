/*
 * Drives a paged real-test ranking list and a search-suggestion box for one view. loadData copies
 * the current page number into one reusable rank request and checks that its filter fields are
 * filled. It then checks connectivity, calls the car service and hands the result to the view with
 * its page number, advancing the page only after a result reaches an attached view. Filter state
 * lives in that shared request, which callers reach through getRankRequest and setPriceRange, so
 * prices and test types must be set before loading. searchSuggestWords is separate: it reuses its
 * own request object and keeps only suggestions of type 2.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.network.request.CarRealTestRankNewRequest
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest
import com.wellaren.iyoursuv.network.result.CarNewRealTestResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarNewRealTestRankView
import com.wellaren.library.utils.network.NetworkUtil
import com.wellaren.library.utils.value.LocalTextUtil
import javax.inject.Inject

class CarNewRealTestRankPresenter(val context : Context) : MvpBasePresenter<CarNewRealTestRankView>() {

    @Inject lateinit var carNetService: CarNetService
    @Inject lateinit var bigDataSearchNetService: BigDataSearchNetService
    /**
     * One request object is kept for the presenter's lifetime, so filters set through
     * getRankRequest or setPriceRange persist across pages and refreshes until changed.
     */
    private val rankRequest : CarRealTestRankNewRequest = CarRealTestRankNewRequest()
    /**
     * Next page to fetch, starting at 1; loadData sends it and the success path increments it, so
     * after page 1 arrives it becomes 2.
     */
    private var pageId = 1
    private val searchTipWordsRequest: SearchTipWordsRequest

    init {
        // Each page asks for 15 items; validateRequest treats a null page size as incomplete, so
        // this must be set before the first load.
        rankRequest.pageSize = 15
        searchTipWordsRequest = SearchTipWordsRequest()
    }

    fun setPageId(pageId: Int) {
        this.pageId = pageId
    }

    fun loadData(refresh: Boolean) {
        if (refresh) {
            // A refresh restarts paging at page 1 and shows the content state before any request
            // goes out.
            pageId = 1
            view?.showStateContent()
        }
        // Copied on every call because setPageId or an earlier success may have changed pageId
        // since the last request.
        rankRequest.pageId = pageId
        // When a filter is missing, no request is made and the view gets an empty result for page
        // 1 rather than the current page; validateRequest has already shown the message.
        if (validateRequest()) {
            view?.showRealTestRank(null, 1)
            return
        }
        // Offline, the view gets a null result tagged with the page it asked for.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showNetworkErrorToast()
                view?.showRealTestRank(null, pageId)
            }
            return
        }
        carNetService.getNewRealTestList(rankRequest).subscribe(object : ResponseSubscriber<CarNewRealTestResult>() {
            override fun onNext(result: CarNewRealTestResult?) {
                if (isViewAttached) {
                    view?.showRealTestRank(result, pageId)
                    // Advancing only here means a failed or offline load asks for the same page on
                    // the next call, e.g. a failure on page 3 leaves pageId at 3.
                    pageId++
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view?.showRealTestRank(null, pageId)
                }
            }
        })
    }

    // Returns true and shows a hint when the request is incomplete
    private fun validateRequest() : Boolean {
        // Checks run in this order and only the first missing field is reported, e.g. null prices
        // together with empty test types shows only the price message.
        if (rankRequest.pageId == null || rankRequest.pageSize == null) {
            showMessage("字段为空")
        } else if (rankRequest.minPrice == null || rankRequest.maxPrice == null) {
            showMessage("至少选择一个价格区间")
        } else if (rankRequest.testTypes == null || rankRequest.testTypes.size <= 0) {
            showMessage("至少选择一个选车偏好")
        } else {
            return false
        }
        return true
    }

    fun getRankRequest(): CarRealTestRankNewRequest {
        return rankRequest
    }

    fun getPageId(): Int {
        return pageId
    }

    fun setPriceRange(minPrice: Int?, maxPrice: Int?) {
        rankRequest.minPrice = minPrice
        rankRequest.maxPrice = maxPrice
    }

    /**
     * Empty text or no network sends null suggestions with the typed word and makes no request.
     */
    fun searchSuggestWords(word: String) {
        if (LocalTextUtil.isEmpty(word) || !NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showAssociateWords(word, null)
            }
            return
        }

        // The shared request's query is overwritten on every call; the callbacks echo the captured
        // word to the view, not the request's query.
        searchTipWordsRequest.query = word
        bigDataSearchNetService.getSuggestWordV2List(searchTipWordsRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<AssociateWordBean>>() {
                    public override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showAssociateWords(word, null)
                        }
                    }

                    public override fun onNext(tipWordList : CommonListResult<AssociateWordBean>?) {
                        if (isViewAttached) {
                            var modelList : ArrayList<AssociateWordBean>? = null
                            // A null result or null list gives the view null, while a list with no
                            // type-2 entries gives it an empty list.
                            if (null != tipWordList && null != tipWordList.list) {
                                modelList = ArrayList()
                                for (bean : AssociateWordBean in tipWordList.list) {
                                    if (bean.type == 2) {
                                        modelList.add(bean)
                                    }
                                }
                            }

                            view!!.showAssociateWords(word, modelList)
                        }
                    }
                })
    }

    /**
     * The error text is dropped when no view is attached.
     */
    private fun showMessage(message: String) {
        if (isViewAttached) {
            view?.showRealTestRankError(message)
        }
    }
}
