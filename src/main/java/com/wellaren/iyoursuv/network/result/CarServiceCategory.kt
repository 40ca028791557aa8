/*
 * Holds one service category read by Gson, with two icon strings, a selection flag stored in
 * select and nested sub-entries.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use,
 * leaving any absent JSON key at its default.
 */
data class CarServiceCategory(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("un_icon")
        var unIcon: String = "",
        @SerializedName("selected")
        var select: Boolean = false,
        @SerializedName("sub_list")
        var subList: List<SubList> = emptyList()
)
