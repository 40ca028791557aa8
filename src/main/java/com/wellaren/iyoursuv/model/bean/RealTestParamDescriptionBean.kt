/*
 * Holds a parameter's friendly name, introduction and unit type, plus a video cover, duration and
 * URL, which Gson fills from snake_case JSON keys; every field stays null when its key is absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class RealTestParamDescriptionBean {
    @SerializedName("friendly_name")
    var friendlyName: String? = null
    var introduction: String? = null
    @SerializedName("unit_type")
    var unitType: String? = null

    @SerializedName("video_cover")
    var videoCover: String? = null

    @SerializedName("video_duration")
    var videoDuration: Int? = null

    @SerializedName("video_url")
    var videoUrl: String? = null

}
