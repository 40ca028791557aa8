/*
 * Pages through news for one car series. Each loadNews sends the series id, a score cursor and a
 * fill flag, shows the returned list, then moves the paging state held in page and lastScore
 * forward. page starts at 1 and lastScore at "-1", which the code treats as "no cursor yet".
 * refresh resets both and reloads, so callers use it to start over. Errors on page 1 go to
 * handleResultException, while later pages only get a toast; favorVideo sends a favourite request
 * for an article and ignores the outcome.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.NewsBean
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.network.service.NewsNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesNewsView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarSeriesNewsPresenter(private val context: Context) :
        MvpBasePresenter<CarSeriesNewsView>() {

    @Inject
    internal lateinit var carNetService: CarNetService
    @Inject
    internal lateinit var newsNetService: NewsNetService

    /**
     * Reused by every loadNews, so the series id set through setCarSeriesId stays on it between
     * calls.
     */
    private val request = BaseCarSeriesRequest()

    private var page = 1
    /**
     * Holds the score of the last item received, which is sent as the cursor for the next page.
     */
    private var lastScore = "-1"

    fun getCarSeriesId(): Int {
        return request.carSeriesId
    }

    fun setCarSeriesId(carSeriesId: Int) {
        request.carSeriesId = carSeriesId
    }

    fun loadNews(needFill: Boolean) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                val seriesNewsView = view!!
                seriesNewsView.showNewsError(lastScore, page)
                if (page == 1) {
                    seriesNewsView.handleResultException(CommonResult.sNetException)
                } else {
                    seriesNewsView.showNetworkErrorToast()
                }
            }
            return
        }
        request.set_score(lastScore)
        request.isNeedFill = 0
        // Fill is asked for only when the caller wants it and a real cursor exists; while
        // lastScore is still "-1", needFill true still sends 0.
        if (needFill && "-1" != lastScore) {
            request.isNeedFill = 1
        }
        carNetService.getCarSeriesNewsList(request)
                .subscribe(object : ResponseSubscriber<CommonListResult<NewsBean>>() {
                    override fun onNext(newsBeans: CommonListResult<NewsBean>?) {
                        if (isViewAttached) {
                            val newsBeanList = newsBeans?.list
                            view!!.showSeriesNews(newsBeanList, lastScore, page)

                            // page advances after every attached response, even an empty one, but
                            // lastScore moves only when items came back. For example, page 1
                            // returning items whose last score is "s" leaves page at 2 and
                            // lastScore at "s". A null last item sets the cursor back to "-1".
                            page++
                            if (IYourSuvUtil.isListNotEmpty(newsBeanList)) {
                                val size = newsBeanList!!.size
                                lastScore = newsBeanList!![size - 1]?.get_score() ?: "-1"
                            }
                        }
                    }

                    override fun onFailed(throwable: Throwable) {
                        if (isViewAttached) {
                            val seriesNewsView = view!!
                            seriesNewsView.showNewsError(lastScore, page)
                            if (page == 1) {
                                seriesNewsView.handleResultException(throwable)
                            } else {
                                seriesNewsView.showNetworkErrorToast()
                            }
                        }
                    }
                })
    }

    /**
     * The argument becomes the new cursor; it is not a page number. page itself goes back to 1,
     * and the reload asks for fill.
     */
    fun refresh(page: String) {
        lastScore = page
        this.page = 1
        loadNews(true)
    }

    fun favorVideo(articleId: Long) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        newsNetService.favorNewsArticle(articleId).subscribe(
                object : ResponseSubscriber<CommonStatusOneResult?>() {
                    override fun onNext(commonStatusOneResult: CommonStatusOneResult?) {

                    }

                    override fun onFailed(throwable: Throwable) {

                    }
                })
    }
}
