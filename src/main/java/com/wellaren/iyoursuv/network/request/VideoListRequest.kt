package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

/**
 * desc   : 视频列表请求
 */
class VideoListRequest {
    /**
     * This value decides whether frontSize (1) or behindSize (2) is used.
     */
    @SerializedName("redirect_type")
    //获取类型 1 请求 front_size  2 请求 behind_size
    var redirectType: Int? = null
    /**
     * The key ends in an underscore and must match the server exactly.
     */
    @SerializedName("score_")
    //精确魔法的score
    var score: String? = null
    //视频id
    var id: Long? = null
    @SerializedName("front_size")
    //前置数量
    var frontSize: Int? = null
    @SerializedName("behind_size")
    //后置数量
    var behindSize: Int? = null
}
