/*
 * Loads one news detail by id for NewsRealTestDetailView. When offline, it shows a null detail and
 * passes CommonResult.sNetException to the view without making a request. Otherwise it switches
 * the view to its content state, then delivers the bean, or null together with the thrown error.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.NewsNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.NewsRealTestDetailView
import com.wellaren.library.utils.network.NetworkUtil

class NewsRealTestDetailPresenter(private val context: Context) : MvpBasePresenter<NewsRealTestDetailView>() {

    /**
     * Must be assigned before loadNewsDetail is called.
     */
    lateinit var newsNetService: NewsNetService

    fun loadNewsDetail(newsId: Long) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                view!!.showRealTestNews(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }

        // The content state is shown before the response arrives, so a failure later shows null
        // inside that content state.
        if (isViewAttached) {
            view!!.showStateContent()
        }
        newsNetService.getNewsDetail(newsId).subscribe(object : ResponseSubscriber<NewsBean>() {
            override fun onNext(bean: NewsBean?) {
                if (isViewAttached) {
                    view!!.showRealTestNews(bean)
                }
            }

            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showRealTestNews(null)
                    view!!.handleResultException(e)
                }
            }
        })
    }
}
