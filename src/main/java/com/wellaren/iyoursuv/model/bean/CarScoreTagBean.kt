/*
 * Tag with a Long count and an id, each bound explicitly to its JSON key.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarScoreTagBean {

    @SerializedName("count")
    var count: Long = 0
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("tag")
    var tag: String? = null

}
