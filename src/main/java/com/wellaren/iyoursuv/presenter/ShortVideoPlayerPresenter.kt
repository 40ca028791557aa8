/*
 * Loads short-video lists for the player screen. It loads a window of videos around one target
 * video, then extends the list forward or backward from a score value. Detail loads use their own
 * request. The next and previous loads share one request, and each load resets which side is null.
 * Observable results come through ResponseSubscriber callbacks. These subscriptions are not
 * stored, so the attachment checks are what keep late results away from a detached view.
 */
package com.wellaren.iyoursuv.presenter

import android.content.Context

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter
import com.wellaren.iyoursuv.network.request.VideoListRequest
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.service.DataCenterNetService
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber
import com.wellaren.iyoursuv.ui.view.ShortVideoPlayerView
import com.wellaren.toolslib.utils.NetworkUtil

class ShortVideoPlayerPresenter(private val context: Context)
    : MvpBasePresenter<ShortVideoPlayerView>() {

    private var listRequest = VideoListRequest()
    private val detailRequest = VideoListRequest()
    /**
     * Must be assigned before any load. Otherwise the property access throws outside any error
     * callback.
     */
    lateinit var dataCenterNetService: DataCenterNetService

    companion object {
    }

    fun loadVideoDetail(routerId: Long, redirectType: Int) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached) {
                // When offline, null tells the view there are no videos, and the network error is
                // reported next to it.
                view!!.showMoreVideos(null)
                view!!.handleResultException(CommonResult.sNetException)
            }
            return
        }
        if (isViewAttached) {
            view!!.showStateContent()
        }
        detailRequest.id = routerId
        detailRequest.redirectType = redirectType
        // This asks for ten videos before and ten after the one with routerId.
        detailRequest.frontSize = 10
        detailRequest.behindSize = 10
        dataCenterNetService.getVideoDetail(detailRequest)
                .subscribe(object : ResponseSubscriber<VideoListResult>() {
                    override fun onNext(result: VideoListResult?) {
                        if (isViewAttached) {
                            view!!.showMoreVideos(result)
                        }
                    }
                    override fun onFailed(e: Throwable) {
                        // This checks only for a non-null view, not isViewAttached as onNext does.
                        if (view != null) {
                            view!!.showMoreVideos(null)
                            view!!.handleResultException(e)
                        }
                    }
                })
    }

    fun loadNextVideos(targetTime: String?) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        listRequest.score = targetTime
        // A null frontSize with behindSize 10 asks for only the ten entries after targetTime.
        listRequest.frontSize = null
        listRequest.behindSize = 10
        dataCenterNetService.getVideoList(listRequest)
                .subscribe(object : ResponseSubscriber<VideoListResult>() {
                    override fun onNext(result: VideoListResult?) {
                        if (isViewAttached) {
                            view!!.showVideos(result)
                        }
                    }

                    // Paging failures are ignored, so the existing list stays as it is.
                    override fun onFailed(e: Throwable) {
                    }
                })
    }

    fun loadPreviousVideos(targetTime: String?) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return
        }
        listRequest.score = targetTime
        // This mirrors loadNextVideos: ten entries before targetTime and none after.
        listRequest.frontSize = 10
        listRequest.behindSize = null
        dataCenterNetService.getVideoList(listRequest)
                .subscribe(object : ResponseSubscriber<VideoListResult>() {
                    override fun onNext(result: VideoListResult?) {
                        if (isViewAttached) {
                            // Earlier-page results go to the view's showVideoError.
                            view!!.showVideoError(result)
                        }
                    }

                    override fun onFailed(e: Throwable) {
                    }
                })
    }
}
