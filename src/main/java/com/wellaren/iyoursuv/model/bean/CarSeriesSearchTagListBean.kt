/*
 * Holds one search tag's name, type and more-results flag, each 0 or null when missing.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarSeriesSearchTagListBean {

    @SerializedName("tag_name")
    var tagName: String? = null
    @SerializedName("has_more")
    var hasMore: Int = 0
    @SerializedName("tag_type")
    var tagType: Int = 0
}
