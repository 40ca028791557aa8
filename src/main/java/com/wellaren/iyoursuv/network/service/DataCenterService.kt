/*
 * Declares the Retrofit proxy for the data-center endpoints used by DataCenterNetService. Each
 * method posts its map as URL-encoded form fields and returns a cold Observable of the
 * CommonResult envelope.
 */
package com.wellaren.iyoursuv.network.service

import com.wellaren.iyoursuv.model.bean.UserPublishBean
import com.wellaren.iyoursuv.network.result.CommonListResult
import com.wellaren.iyoursuv.network.result.CommonResult
import com.wellaren.iyoursuv.network.result.VideoListResult

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

/**
 * Map values are typed as non-null String, which matches Retrofit's rule that no FieldMap key or
 * value may be null. Paths are relative to the base URL given in DataCenterNetService.
 */
interface DataCenterService {

    /**
     * 获取点赞列表
     * user_like/list
     */
    @POST("user_like/list")
    @FormUrlEncoded
    fun getUserLikeList(@FieldMap params: Map<String, String>)
            : Observable<CommonResult<CommonListResult<UserPublishBean>>>

    /**
     * 获取收藏列表
     * user_collect/list
     */
    @POST("user_collect/list")
    @FormUrlEncoded
    fun getUserCollectList(@FieldMap params: Map<String, String>)
            : Observable<CommonResult<CommonListResult<UserPublishBean>>>

    /**
     * 获取发布列表
     * user_publish/list
     */
    @POST("user_publish/list")
    @FormUrlEncoded
    fun getUserPublishList(@FieldMap params: Map<String, String>)
            : Observable<CommonResult<CommonListResult<UserPublishBean>>>

    /**
     * 获取更多视频列表
     * content/video/list
     */
    @POST("content/video/list")
    @FormUrlEncoded
    fun getVideoList(@FieldMap params: Map<String, String>)
            : Observable<CommonResult<VideoListResult>>


    /**
     * 获取视频列表
     * content/video/detail
     */
    @POST("content/video/detail")
    @FormUrlEncoded
    fun getVideoDetail(@FieldMap params: Map<String, String>)
            : Observable<CommonResult<VideoListResult>>


}
