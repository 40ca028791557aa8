/*
 * Gson-mapped share payload for a car series: title, description, image, video link and share
 * type. Every field is nullable and defaults to null, so absent JSON keys stay null rather than 0
 * or empty.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class UnityShareVideoBean {
    /**
     * 车系id
     */
    @SerializedName("car_id")
    var carId: Int? = null
    /**
     * 车系名字
     */
    @SerializedName("car_name")
    var carName: String? = null
    /**
     * 分享描述
     */
    @SerializedName("share_desc")
    var shareDesc: String? = null
    /**
     * 分享图标
     */
    @SerializedName("share_image")
    var shareImage: String? = null
    /**
     * 分享标题
     */
    @SerializedName("share_title")
    var shareTitle: String? = null
    /**
     * 分享类型,0:纯图片, 1:视频
     */
    @SerializedName("share_type")
    var shareType: Int? = null
    /**
     * 分享视频链接
     */
    @SerializedName("share_video")
    var shareVideo: String? = null
}
