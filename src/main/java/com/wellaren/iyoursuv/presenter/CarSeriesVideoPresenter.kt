/*
 * Loads a car series' video list page by page for a CarSeriesVideoView, using score as a cursor.
 * Each successful response shows the list, advances pageNum and takes score from the last video,
 * so the next loadVideoList call sends that score. refreshWithScore restarts at page 1 with a
 * score the caller gives. setCarSeriesId writes the series into the shared request that every load
 * sends, and carNetService is injected and must be set before any load.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.model.bean.CarSeriesVideoBean
import com.wellaren.iyoursuv.network.request.BaseCarSeriesRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.service.CarNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.CarSeriesVideoView
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil
import com.wellaren.toolslib.utils.NetworkUtil
import javax.inject.Inject

class CarSeriesVideoPresenter(internal val mContext: Context) : MvpBasePresenter<CarSeriesVideoView>() {

    @Inject
    lateinit var carNetService: CarNetService

    // Score of the last loaded video, "-1" for the first page
    private var score = "-1"
    private var pageNum = 1
    private val request = BaseCarSeriesRequest()

    val carSeriesId: Int
        get() = request.carSeriesId

    fun loadVideoList(needFill:Boolean) {
        // When offline, no request is sent and score and pageNum stay as they are. The first page
        // gets the full network-error state, while later pages only get a toast.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached) {
                view!!.showVideoError(score, pageNum)
                if(pageNum == 1){
                    view!!.handleResultException(CommonResult.sNetException)
                }else{
                    view!!.showNetworkErrorToast()
                }
            }
            return
        }

        request.set_score(score)
        request.setIsNeedFill(0)
        // Fill is asked for only after a cursor exists: with score "-1", isNeedFill stays 0 even
        // if needFill is true.
        if (needFill && score != "-1") {
            request.setIsNeedFill(1)
        }
        carNetService.getSuvSeriesVideoList(request).subscribe(object :
                ResponseSubscriber<CommonListResult<CarSeriesVideoBean>>() {
            override fun onFailed(e: Throwable) {
                if (isViewAttached) {
                    view!!.showVideoError(score, pageNum)
                    if(pageNum == 1){
                        view!!.handleResultException(e)
                    }else{
                        view!!.showNetworkErrorToast()
                    }
                }
            }


            override fun onNext(result: CommonListResult<CarSeriesVideoBean>?) {
                if (isViewAttached) {
                    val list = result?.list
                    // The view receives the score and pageNum this page was requested with, before
                    // they advance. For example, a first load shows ("-1", 1), after which pageNum
                    // becomes 2.
                    view!!.showSeriesVideos(list, score, pageNum)

                    pageNum++

                    if (IYourSuvUtil.isListNotEmpty(list)) {
                        val length = list!!.size
                        // A null last video, or one with a null score, resets the cursor to "-1"
                        // while pageNum keeps growing. An empty or null list leaves score
                        // unchanged.
                        if (null == list[length - 1]) {
                            score = "-1"
                        } else {
                            score = list[length - 1]!!.get_score() ?: "-1"
                        }
                    }
                }
            }
        })


    }


    /**
     * The string given becomes the cursor for a fresh first page, and fill is requested unless it
     * is "-1".
     */
    fun refreshWithScore(page: String) {
        score = page
        this.pageNum = 1
        loadVideoList(true)
    }


    fun setCarSeriesId(carSeriesId: Int) {
        request.setCarSeriesId(carSeriesId)
    }


}
