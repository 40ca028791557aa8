/*
 * Runs a paged car-series search and a suggestion-word lookup for a search screen, and pushes the
 * results into the attached view. loadSearchCarResult shares pageId and one reused request object
 * across calls, so a refresh resets to page 1 and each non-null response moves on to the next
 * page. Each search answer is also reported to stats with the search word and a result code.
 * loadSuggestWords is independent and uses its own request object and service.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.SearchCarSeriesBean
import com.wellaren.iyoursuv.network.request.SearchCarSeriesRequest
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.JsonUtil
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.activity.SearchCarResultActivity
import com.wellaren.iyoursuv.ui.view.SearchCarResultView
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.library.utils.value.LocalTextUtil
import com.wellaren.toolslib.utils.NetworkUtil

/**
 * @desc 搜索车系结果
 * */
class SearchCarResultPresenter(private val context: Context) : MvpBasePresenter<SearchCarResultView>() {

    /**
     * Both services are assigned from outside and must be set before the matching load call: this
     * one for loadSearchCarResult, the other for loadSuggestWords.
     */
    lateinit var carNetService: CarNetService

    lateinit var bigDataSearchNetService: BigDataSearchNetService

    private var searchCarSeriesRequest = SearchCarSeriesRequest()
    /**
     * Next page to request; it is public, so callers can read or set it. It starts at 1 and grows
     * by one for each non-null search response.
     */
    var pageId = 1
    private val searchTipWordsRequest = SearchTipWordsRequest()


    init {
        // Every search page asks for 15 items; this is set once because the same request object is
        // reused for all pages.
        searchCarSeriesRequest.setPageSize(15)
    }

    fun loadSearchCarResult(refresh: Boolean, word: String) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view?.showNetworkErrorToast()
            }
            return
        }
        if (isViewAttached) {
            view?.showStateContent()
        }
        if (refresh) {
            pageId = 1
        }
        // The page is written into the shared request on each call. For example, a refresh
        // followed by one success sends page 1 and leaves pageId at 2 for the next load-more call.
        searchCarSeriesRequest.pageId = pageId
        searchCarSeriesRequest.searchWord = word
        // The map starts with the search word; search_result is added in the callbacks, then the
        // map is serialized to JSON and reported under event 13904.
        val trackerMap = DataTrackerUtil.createMap("search_key", word)

        carNetService.getRealTestRankSearch(searchCarSeriesRequest)
                .subscribe(object : ResponseSubscriber<CommonListResult<SearchCarSeriesBean>>() {

                    override fun onFailed(e: Throwable?) {
                        if (isViewAttached) {
                            view?.showSearchCarResults(word, null,pageId)

                            // A failure reports code 2. A refresh success reports 1 for a
                            // non-empty list and 0 for a null or empty one. A non-refresh success
                            // is reported without any search_result entry.
                            trackerMap["search_result"] = "2"
                            IYourStatsUtil.reportViewTapWithArgs("13904", SearchCarResultActivity.TAG, JsonUtil.objectToJson(trackerMap))
                        }
                    }

                    override fun onNext(bean: CommonListResult<SearchCarSeriesBean>?) {
                        if (isViewAttached) {
                            // A null response shows nothing and leaves pageId unchanged, so the
                            // next load-more asks for the same page again.
                            bean?.let {
                                view?.showSearchCarResults(word, bean.list,pageId)
                                pageId++
                            }
                            if (refresh) {
                                if(bean != null && !IYourSuvUtil.isListEmpty(bean.list)) {
                                    trackerMap["search_result"] = "1"
                                }else{
                                    trackerMap["search_result"] = "0"// 搜索结果为空也认为是搜索失败
                                }
                            }
                            IYourStatsUtil.reportViewTapWithArgs("13904", SearchCarResultActivity.TAG, JsonUtil.objectToJson(trackerMap))
                        }
                    }
                })
    }

    /**
     * An empty word or no network clears the suggestions by passing null; this network check uses
     * a different NetworkUtil from the one in loadSearchCarResult.
     */
    fun loadSuggestWords(word: String) {
        if (LocalTextUtil.isEmpty(word)
                || !com.wellaren.library.utils.network.NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view?.showAssociateSearchWords(word, null)
            }
        } else {
            // 搜索结果联想词(大数据接口)
            searchTipWordsRequest.query = word
            bigDataSearchNetService.getSuggestWordV2List(searchTipWordsRequest)
                    .subscribe(object : ResponseSubscriber<CommonListResult<AssociateWordBean>>() {

                        override fun onFailed(throwable: Throwable) {
                            if (isViewAttached) {
                                view!!.showAssociateSearchWords(word, null)
                            }
                        }

                        override fun onNext(tipWordList: CommonListResult<AssociateWordBean>?) {
                            if (!isViewAttached) {
                                return
                            }
                            // Stays null when the response or its list is null. Otherwise it
                            // becomes a list holding only the items whose type is 2, and that list
                            // can be empty.
                            var associateWordBeans: ArrayList<AssociateWordBean>? = null
                            tipWordList?.let {
                                if (tipWordList.list != null) {
                                    associateWordBeans = ArrayList()
                                    for (item in tipWordList.list) {
                                        if (item.type == 2) {
                                            associateWordBeans!!.add(item)
                                        }
                                    }
                                }
                            }
                            view!!.showAssociateSearchWords(word, associateWordBeans)
                        }

                    })
        }
    }

}
