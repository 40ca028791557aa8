/*
 * Carries one show content record parsed by Gson, with each snake_case JSON key mapped onto a
 * camelCase property.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and a missing key
 * leaves an empty string, zero or a fresh ItemInfo.
 */
data class CarShowContent(
    @SerializedName("content")
    var content: String = "",

    @SerializedName("cover")
    var cover: String = "",

    @SerializedName("createtime")
    var createtime: String = "",

    @SerializedName("id")
    var id: Int = 0,


    @SerializedName("is_del")
    var isDel: Int = 0,

    @SerializedName("item_id")
    var itemId: Int = 0,

    @SerializedName("item_info")
    var itemInfo: ItemInfo = ItemInfo(),

    @SerializedName("section_position")
    var sectionPosition: Int = 0,

    @SerializedName("show_id")
    var showId: Int = 0,

    @SerializedName("type")
    var type: Int = 0,

    @SerializedName("updatetime")
    var updatetime: String = ""
)
