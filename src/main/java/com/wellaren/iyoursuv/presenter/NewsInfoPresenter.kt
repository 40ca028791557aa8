/*
 * Drives a news tab screen: it loads a toolbar list, a first page of news and later pages from
 * NewsNetService, and passes each response through NewsTabModel, which merges ad items and keeps
 * the first-page cache. pageId and score are one paging cursor for both refreshNewsList and
 * loadNewsListFromNetwork: refreshNewsList resets them, and both methods advance them from each
 * non-null response. The cursor is not kept per tag, so calling loadNewsListFromNetwork with a new
 * tagId, without a refresh first, sends the old tag's cursor. When offline, or when a refresh
 * fails, the code falls back to the cached first page. When the cache is empty it falls back to a
 * refresh, and the refreshIfEmpty flag stops the two from calling each other in a loop. Both
 * lateinit fields must be set before any load method runs.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.NewsRestoreRecordEvent
import com.wellaren.iyoursuv.model.NewsTabModel
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean
import com.wellaren.iyoursuv.network.request.NewsListRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.NewsListResult
import com.wellaren.iyoursuv.network.service.NewsNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.NewsInfoView
import com.wellaren.iyoursuv.utils.ext.LocationUtil
import com.wellaren.toolslib.utils.NetworkUtil
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NewsInfoPresenter(private val context: Context) : MvpBasePresenter<NewsInfoView>() {
    lateinit var mNewsNetService: NewsNetService
    lateinit var mNewsTabModel: NewsTabModel
    /**
     * Number of head ads; only loadNewsListFromNetwork hands it to the model, and
     * reduceHeadAdCount lowers it in step with the model.
     */
    private var headAdCount: Int = 0

    //Request
    private var pageId = 1
    /**
     * Paging cursor sent as _score: "-1" after a refresh, then replaced by the score of each
     * non-null response.
     */
    private var score = "-1"
    /**
     * Private and only ever read, so every cache call from this class passes 0.
     */
    private var subscribeStatus: Int = 0
    /**
     * One request object reused and changed by both refresh and paging, so each call overwrites
     * the fields of the call before it.
     */
    private val listRequest = NewsListRequest()

    fun setTagIndex(index: Int) {
        mNewsTabModel.setTagIndex(index)
    }

    fun reduceHeadAdCount() {
        // The guard keeps the count from going below zero, and it tells the model about a deleted
        // ad only when one was still counted.
        if (headAdCount > 0) {
            --headAdCount
            mNewsTabModel.reduceHeadAdCountFromDeleteAd()
        }
    }

    fun getNewsTabModel(): NewsTabModel {
        return mNewsTabModel
    }

    fun setHeadAdCount(headAdCount: Int) {
        this.headAdCount = headAdCount
    }

    fun loadToolbarList() {
        // Offline ends the same way as a failed request, with a null toolbar list, so the view
        // gets a single "no toolbars" case.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                view?.showNewsToolBars(null)
            }
            return
        }

        // Unlike the news list loads, this chain sets no subscribeOn or observeOn.
        mNewsNetService.styleABToolbarList.subscribe(object : ResponseSubscriber<CommonListResult<NewsToolBarBean>>() {
            override fun onNext(result: CommonListResult<NewsToolBarBean>?) {
                if (isViewAttached()) {
                    view?.showNewsToolBars(result?.list)
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached()) {
                    view?.showNewsToolBars(null)
                }
            }
        })
    }

    fun loadNewsList(tagId: Int, refreshInFrontOfList: Boolean) {
        // True goes straight to the network, and false shows the cache first. For example,
        // loadNewsList(5, false) with nothing cached for tag 5 still reaches refreshNewsList(5)
        // through the cache miss.
        if (refreshInFrontOfList) {
            refreshNewsList(tagId)
        } else {
            loadCachedNewsList(tagId, true)
        }
    }

    /**
     * 加载缓存
     */
    private fun loadCachedNewsList(tagId: Int, refreshIfEmpty: Boolean) {
        // The cache read and the ad merge in map run on the io scheduler, and the result is
        // delivered on the main thread.
        Observable.create(Observable.OnSubscribe<NewsListResult> { subscriber ->
            val result = mNewsTabModel.getNewsListFirstPageCache(tagId, subscribeStatus)
            subscriber.onNext(result)
        }).map { result -> mNewsTabModel.getFirstPageNewsDataByTagWithInfoFlowAd(tagId, result) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<NewsListResult>() {
                    override fun onNext(result: NewsListResult?) {
                        // On a cache miss, a refresh is allowed only when refreshIfEmpty is true.
                        // Otherwise null goes on to showNewsList, so the view must accept a null
                        // list.
                        if (result == null && refreshIfEmpty) {
                            refreshNewsList(tagId)
                            return
                        }
                        if (isViewAttached) {
                            view!!.showNewsList(result)
                        }
                    }

                    // An error reading the cache is handled like a miss: a refresh runs only if
                    // the caller allowed one.
                    override fun onFailed(e: Throwable) {
                        if (refreshIfEmpty) {
                            refreshNewsList(tagId)
                        }
                    }
                })
    }

    /**
     * 刷新第一页
     */
    fun refreshNewsList(tagId: Int) {
        // Offline falls back to the cache with refreshIfEmpty false, so a cache miss shows an
        // empty list rather than calling this method again.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            loadCachedNewsList(tagId, false)
            return
        }

        if (isViewAttached) {
            view!!.hideNewsToolBars()
        }

        // A refresh always starts again from page 1 with score "-1", whatever the cursor was.
        pageId = 1
        score = "-1"

        listRequest.tagId = tagId
        listRequest._score = score
        listRequest.pageId = pageId
        // The city comes from LocationUtil's default-aware lookup, so every request carries a city
        // id.
        val cityBean = LocationUtil.getCityDataBeanWithDef()
        listRequest.cityId = cityBean.id

        mNewsNetService.getNewsListByTab(listRequest)
                .map { result ->
                    val finalResult = mNewsTabModel.refreshNewsListFirstPageCache(tagId, result, subscribeStatus)
                    mNewsTabModel.getFirstPageNewsDataByTagWithInfoFlowAd(tagId, finalResult)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<NewsListResult>() {
                    override fun onNext(result: NewsListResult?) {
                        if (isViewAttached) {
                            if (result != null) {
                                // The cursor moves only for a non-null result while the view is
                                // attached. For example, pageId goes 1 to 2 and score takes
                                // result.score, so the next loadNewsListFromNetwork asks for page
                                // 2.
                                ++pageId
                                score = result.score
                            }
                            // A refresh appends its page through appendNewsList, and a
                            // NewsRestoreRecordEvent with this tagId is posted after each
                            // delivered response, even a null one.
                            view!!.appendNewsList(result)
                            val event = NewsRestoreRecordEvent()
                            event.setRecordType(2)
                            event.setTagId(tagId)
                            EventBus.getDefault().post(event)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        // After a network failure the cached page is shown, with no further
                        // refresh.
                        loadCachedNewsList(tagId, false)
                    }
                })
    }

    /**
     * 加载下一页
     */
    fun loadNewsListFromNetwork(tagId: Int) {
        // When offline, the view gets a toast and a null page, and the cursor stays where it was,
        // so a retry asks for the same page.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showNetworkErrorToast()
                view!!.showRefreshedNewsList(null)
            }
            return
        }

        listRequest.tagId = tagId
        listRequest._score = score
        listRequest.pageId = pageId

        mNewsNetService.getNewsListByTab(listRequest)
                .map { result -> mNewsTabModel.getNewsDataByTagWithInfoFlowAd(tagId, result, headAdCount) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseSubscriber<NewsListResult>() {
                    override fun onNext(result: NewsListResult?) {
                        if (isViewAttached) {
                            if (result != null) {
                                // The cursor moves the same way as after a refresh: only on a
                                // non-null result while the view is attached.
                                ++pageId
                                score = result.score
                            }
                            view!!.showRefreshedNewsList(result)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                        if (isViewAttached) {
                            view!!.showRefreshedNewsList(null)
                        }
                    }
                })
    }
}
