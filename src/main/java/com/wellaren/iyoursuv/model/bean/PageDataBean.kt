/*
 * Serializable page record in which only refPage is renamed for JSON, and the other fields use
 * their own names as keys.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 页面统计
 */
class PageDataBean : Serializable {
    var sess: String? = null
    /**
     * The Int fields default to 0 rather than null when unset.
     */
    var c_ver: Int = 0
    var color_id: Int = 0
    var cname: String? = null
    var car_id: Int = 0
    var ctype: Int = 0
    @SerializedName("ref_page")
    var refPage: String? = null
}
