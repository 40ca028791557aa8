/*
 * Exposes the user like, collect and publish lists and the video list and detail calls of
 * DataCenterService as Observables of their payloads. Each method converts its request with
 * NetRqtFieldMapUtil.getCommonRequestMap, calls the lazily built proxy and runs the request on the
 * IO scheduler. It then switches to the Android main thread before unwrapping the CommonResult
 * envelope with CommonResultFunc1, so that mapping also runs on the main thread. Nothing is sent
 * until the result is subscribed, and each new subscription sends a new request.
 */
package com.wellaren.iyoursuv.network.service

import android.content.Context

import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil
import com.wellaren.iyoursuv.network.request.TargetUidRequest
import com.wellaren.iyoursuv.network.request.VideoListRequest
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.VideoListResult
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class DataCenterNetService(private val mContext: Context) {

    /**
     * Created once per instance on first use; the relative paths in DataCenterService are appended
     * to this base URL.
     */
    private val mDataCenterService by lazy {
        RetrofitUtil.createRetrofit(
            mContext, DataCenterService::class.java,
            "https://api.carapp.example/datacenter/"
        )
    }

    /**
     * The three methods that take a TargetUidRequest share the same pipeline and payload type, and
     * differ only in the endpoint they post to.
     */
    fun getUseLikeList(request: TargetUidRequest): Observable<CommonListResult<UserPublishBean>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mDataCenterService.getUserLikeList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    fun getUserCollectList(request: TargetUidRequest): Observable<CommonListResult<UserPublishBean>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mDataCenterService.getUserCollectList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    fun getUserPublishList(request: TargetUidRequest): Observable<CommonListResult<UserPublishBean>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mDataCenterService.getUserPublishList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    /**
     * getVideoDetail and getVideoList take the same request and yield the same VideoListResult
     * type; only the endpoint path differs.
     */
    fun getVideoDetail(request: VideoListRequest): Observable<VideoListResult> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mDataCenterService.getVideoDetail(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    fun getVideoList(request: VideoListRequest): Observable<VideoListResult> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mDataCenterService.getVideoList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

}
