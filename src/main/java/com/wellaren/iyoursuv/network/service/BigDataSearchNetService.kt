/*
 * Turns search requests into Observables of their payloads rather than of the response envelope.
 * Each method builds a form-field map with NetRqtFieldMapUtil and calls the lazily built
 * BigDataSearchService proxy. It then narrows the CommonResult envelope to its payload type with
 * CommonResultFunc1. Every method except getSearchList also subscribes on the IO scheduler and
 * delivers on the Android main thread. Nothing is sent until the returned Observable is
 * subscribed.
 */
package com.wellaren.iyoursuv.network.service

import android.content.Context

import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.request.BaseCidUidRequest
import com.wellaren.iyoursuv.network.request.BigDataSearchRequest
import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil
import com.wellaren.iyoursuv.network.request.SearchTipWordsRequest
import com.wellaren.iyoursuv.network.result.BigDataSearchResult
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BigDataSearchNetService(private val mContext: Context) {

    /**
     * Built on the first call of any method, then reused by all of them for this instance;
     * Kotlin's default synchronized lazy makes concurrent first calls share one proxy.
     */
    private val mBigDataSearchService by lazy {
        // The endpoint paths in BigDataSearchService have no leading slash, so Retrofit appends
        // them to this base URL, and the trailing slash keeps its last segment.
        RetrofitUtil.createRetrofit(
            mContext, BigDataSearchService::class.java,
            "https://api.carapp.example/bigdata/"
        )
    }

    /**
     * Unlike every other method here, this one adds no subscribeOn or observeOn, so which thread
     * the request runs and emits on is left to the caller.
     */
    fun getSearchList(request: BigDataSearchRequest): Observable<BigDataSearchResult> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mBigDataSearchService.getSearchList(map)
        return result.map(CommonResultFunc1())
    }

    fun getGuideWordList(request: BaseCidUidRequest): Observable<CommonListResult<String>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mBigDataSearchService.getGuideWordList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    /**
     * Takes no request object: the field map comes from getEmptyDataMap, as it does in
     * getHotSaleList.
     */
    fun getHotWordList(): Observable<CommonListResult<HotWordBean>> {
        val map = NetRqtFieldMapUtil.getEmptyDataMap()
        val result = mBigDataSearchService.getHotWordList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    fun getSuggestWordList(request: SearchTipWordsRequest): Observable<CommonListResult<String>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mBigDataSearchService.getSuggestWordList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    /**
     * Takes the same request type as getSuggestWordList, but posts to the v2 endpoint and yields
     * AssociateWordBean items instead of plain strings.
     */
    fun getSuggestWordV2List(request: SearchTipWordsRequest): Observable<CommonListResult<AssociateWordBean>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMap(request)
        val result = mBigDataSearchService.getSuggestWordV2List(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    /**
     * Builds its fields with getCommonRequestMapWithExtMap instead of getCommonRequestMap, unlike
     * the other methods that take a SearchTipWordsRequest.
     */
    fun getSupportDiscoveryWordList(request: SearchTipWordsRequest):
            Observable<CommonListResult<HotWordBean>> {
        val map = NetRqtFieldMapUtil.getCommonRequestMapWithExtMap(request)
        val result = mBigDataSearchService.getSupportDiscoveryWordList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }

    fun getHotSaleList(): Observable<CarSeriesSearchTopSaleResult> {
        val map = NetRqtFieldMapUtil.getEmptyDataMap()
        val result = mBigDataSearchService.getHotSaleList(map)
        return result.subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread()).map(
            CommonResultFunc1()
        )
    }


}
