/*
 * Result of an image upload, giving a key plus the network path.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Desc:上传图片
 */

class UploadImageBean {
    @SerializedName("key")
    var key: String? = null

    /**
     * 网络地址
     */
    @SerializedName("path")
    var path: String? = null
}
