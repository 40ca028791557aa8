/*
 * Holds one discount insert card that Gson fills from JSON, with each snake_case key mapped to a
 * Kotlin property by SerializedName. It also carries whatever AdTurnBean declares. A missing key
 * keeps the default: zero for the Int fields, and null for the strings and the tag list.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarDiscountInsertCardBean : AdTurnBean() {
    @SerializedName("car_series_id")
    var carSeriesId: Int = 0
    @SerializedName("car_series_name")
    var carSeriesName: String? = null
    @SerializedName("gid")
    var gid: String? = null
    @SerializedName("icon")
    var icon: String? = null
    @SerializedName("icon_height")
    var iconHeight: Int = 0
    @SerializedName("icon_width")
    var iconWidth: Int = 0
    @SerializedName("preferential_price")
    var preferentialPrice: String? = null
    @SerializedName("price")
    var price: String? = null
    @SerializedName("show_style")
    var showStyle: Int = 0
    @SerializedName("sortnum")
    var sortnum: Int = 0
    /**
     * This stays null, not an empty list, when tag_list is absent, so readers must null-check it
     * before iterating.
     */
    @SerializedName("tag_list")
    var tagList: List<BaseTagBean>? = null
    @SerializedName("title")
    var title: String? = null

    companion object {
        /**
         * 每一项是轮播
         */
        const val CARD_TURN = 1
        /**
         * 每一项是车系
         */
        const val CARD_SERIES = 2
    }
}
