package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:UpYun视频分辨率实体
 */
class VideoResolutionBean {
    /**
     * 视频分辨率 1280×720：ir_type=1，970×540：ir_type=2，640×360：ir_type=3
     */
    @SerializedName("ir_type")
    var irType : Int = 0

    /**
     * 视频URL
     */
    var url : String? = null

    /**
     * 视频文件大小
     */
    var size : Long = 0
}
