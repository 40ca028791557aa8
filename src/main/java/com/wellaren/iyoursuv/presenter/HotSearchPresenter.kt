/*
 * Loads two data sets for the search screen from the injected BigDataSearchNetService: the
 * top-selling series and the discovery hot words, each passed to its own view method. Both loaders
 * check connectivity first and report being offline as null, just as a failed request does. The
 * callbacks check isViewAttached because they run after the request completes, when the view may
 * have detached.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.HotSearchView
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class HotSearchPresenter(val mContext: Context): MvpBasePresenter<HotSearchView>() {
    /**
     * lateinit and injected from outside; either loader throws if it is called before injection.
     */
    @Inject
    lateinit var mBigDataSearchNetService: BigDataSearchNetService
    /**
     * Sent unchanged on every hot-word request; this class sets none of its fields.
     */
    private val searchTipWordsRequest = SearchTipWordsRequest()

    fun loadHotSaleList() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                this.view?.showTopSaleSearch(null)
            }
            return
        }
        mBigDataSearchNetService.getHotSaleList()
            .subscribe(object : ResponseSubscriber<CarSeriesSearchTopSaleResult>() {
            // The view gets the whole result object here, whereas loadSupportDiscoveryWords passes
            // only a list.
            override fun onNext(result: CarSeriesSearchTopSaleResult?) {
                if (this@HotSearchPresenter.isViewAttached) {
                    this@HotSearchPresenter.view?.showTopSaleSearch(result)
                }
            }

            override fun onFailed(e: Throwable?) {
                if (this@HotSearchPresenter.isViewAttached) {
                    this@HotSearchPresenter.view?.showTopSaleSearch(null)
                }
            }
        })
    }

    fun loadSupportDiscoveryWords() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                this.view?.showSearchHotWords(null)
            }
            return
        }
        mBigDataSearchNetService.getSupportDiscoveryWordList(searchTipWordsRequest)
            .subscribe(object : ResponseSubscriber<CommonListResult<HotWordBean>>() {
            // Only the list is passed on; the safe call turns a null result into null as well.
            override fun onNext(result: CommonListResult<HotWordBean>?) {
                if (this@HotSearchPresenter.isViewAttached) {
                    this@HotSearchPresenter.view?.showSearchHotWords(result?.list)
                }
            }

            override fun onFailed(e: Throwable?) {
                if (this@HotSearchPresenter.isViewAttached) {
                    this@HotSearchPresenter.view?.showSearchHotWords(null)
                }
            }
        })
    }
}
