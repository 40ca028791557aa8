/*
 * Loads a series column's detail list one page at a time and passes each page to the view. The
 * private page counter starts at 1, grows after each delivered result, and returns to 1 only
 * through resetPage, so a caller that refreshes must call resetPage before loadSeriesColumnDetail.
 * Errors reach showDetailError with the current page, but handleResultException only on the first
 * page. For example, a failure while loading page 3 only marks the list error.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.SeriesColumnDetailListResult
import com.wellaren.iyoursuv.network.service.NewsNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.SeriesColumnDetailView
import com.wellaren.toolslib.utils.NetworkUtil

class SeiresColumnDetailPresenter<T : SeriesColumnDetailView>(private val context: Context) : MvpBasePresenter<T>() {

    lateinit var newsNetService: NewsNetService

    private var page = 1

    fun resetPage() {
        page = 1
    }

    fun loadSeriesColumnDetail(id: Long) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached) {
                view?.showDetailError(page)
                if (page == 1) {
                    view?.handleResultException(CommonResult.sNetException)
                }
            }
            return
        }
        // Because of the safe call, a null Observable means no request is made and no view
        // callback runs.
        newsNetService.getSeriesColumnDetailList(id, page)?.subscribe(object : ResponseSubscriber<SeriesColumnDetailListResult>() {

            override fun onNext(t: SeriesColumnDetailListResult?) {
                if (isViewAttached) {
                    view?.showColumnDetail(page, t)
                    page++
                }
            }

            override fun onFailed(e: Throwable?) {
                if (isViewAttached) {
                    view?.showDetailError(page)
                    if (page == 1) {
                        view?.handleResultException(e)
                    }
                }
            }

        })
    }

}
