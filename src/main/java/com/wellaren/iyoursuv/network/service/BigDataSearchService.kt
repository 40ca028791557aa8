/*
 * Declares the Retrofit proxy for the search endpoints. Each method posts the given map as
 * URL-encoded form fields and returns a cold Observable of the CommonResult envelope, which
 * BigDataSearchNetService unwraps.
 */
package com.wellaren.iyoursuv.network.service

import com.wellaren.iyoursuv.model.bean.AssociateWordBean
import com.wellaren.iyoursuv.model.bean.HotWordBean
import com.wellaren.iyoursuv.network.result.BigDataSearchResult
import com.wellaren.iyoursuv.network.result.CarSeriesSearchTopSaleResult
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

/**
 * Paths have no leading slash, so they resolve under the base URL's path rather than replacing it.
 * Retrofit rejects a null key or value inside a FieldMap when the call is made, so callers must
 * pass only non-null strings even though the values are typed String?. getSuggestWordV2List also
 * accepts a nullable map, and Retrofit rejects a null map the same way.
 */
interface BigDataSearchService {

    /**
     * 热点话题列表
     * /search/support/hot_word/list
     */
    @POST("search/support/hot_word/list")
    @FormUrlEncoded
    fun getHotWordList(@FieldMap params: Map<String, String?>):
            Observable<CommonResult<CommonListResult<HotWordBean>>>

    /**
     * 热搜榜单
     * /search/support/hot_sale/list
     */
    @POST("search/support/hot_sale/list")
    @FormUrlEncoded
    fun getHotSaleList(@FieldMap params: Map<String, String?>):
            Observable<CommonResult<CarSeriesSearchTopSaleResult>>

    /**
     * 热门推荐列表
     * /search/support/discovery_word/list
     */
    @POST("search/support/discovery_word/list")
    @FormUrlEncoded
    fun getSupportDiscoveryWordList(@FieldMap params: Map<String, String?>):
            Observable<CommonResult<CommonListResult<HotWordBean>>>


    /**
     * 搜索引导词  /search/support/guide_word/list
     */
    @POST("search/support/guide_word/list")
    @FormUrlEncoded
    fun getGuideWordList(@FieldMap params: Map<String, String?>):
            Observable<CommonResult<CommonListResult<String>>>


    /**
     * 搜索联想词  /search/support/suggest_word/list
     */
    @POST("search/support/suggest_word/list")
    @FormUrlEncoded
    fun getSuggestWordList(@FieldMap params: Map<String, String?>):
            Observable<CommonResult<CommonListResult<String>>>


    /**
     * 搜索联想词new列表  /search/support/suggest_word/v2/list
     */
    @POST("search/support/suggest_word/v2/list")
    @FormUrlEncoded
    fun getSuggestWordV2List(@FieldMap params: Map<String, String?>?):
            Observable<CommonResult<CommonListResult<AssociateWordBean>>>


    /**
     * 搜索列表   /search/search/list
     */
    @POST("search/search/list")
    @FormUrlEncoded
    fun getSearchList(@FieldMap params: Map<String, String?>): Observable<CommonResult<BigDataSearchResult>>

}
