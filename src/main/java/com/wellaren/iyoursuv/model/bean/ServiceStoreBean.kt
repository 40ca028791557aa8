/*
 * Holds one store record that Gson parses from JSON, with each constructor property bound to a
 * snake_case key through @SerializedName. Every property has a default, so Kotlin also generates a
 * no-arg constructor and keys missing from the JSON leave empty strings or zeros. Coordinates and
 * distance text stay strings, next to the numeric distanceDouble.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Because selected is declared in the body rather than the constructor, equals, hashCode, copy and
 * toString ignore it. Two stores with the same JSON fields compare equal whatever their selection,
 * and copy() resets selected to false.
 */
data class ServiceStoreBean (
        @SerializedName("address")
        var address: String = "",
        @SerializedName("area")
        var area: String = "",
        @SerializedName("area_id")
        var areaId: Int = 0,
        @SerializedName("business_hours")
        var businessHours: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("city_id")
        var cityId: Int = 0,
        @SerializedName("createtime")
        var createtime: String = "",
        @SerializedName("distance")
        var distance: String = "",
        @SerializedName("distance_double")
        var distanceDouble: Double = 0.0,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("image")
        var image: String = "",
        @SerializedName("is_del")
        var isDel: Int = 0,
        @SerializedName("latitude")
        var latitude: String = "",
        @SerializedName("linkman")
        var linkman: String = "",
        @SerializedName("longitude")
        var longitude: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("original_image")
        var originalImage: String = "",
        @SerializedName("original_store_id")
        var originalStoreId: String = "",
        @SerializedName("phone")
        var phone: String = "",
        @SerializedName("province")
        var province: String = "",
        @SerializedName("province_id")
        var provinceId: Int = 0,
        @SerializedName("service_id")
        var serviceId: Int = 0,
        @SerializedName("supplier")
        var supplier: Int = 0,
        @SerializedName("updatetime")
        var updatetime: String = ""
) {

    /**
     * model层判断选中用的字段
     */
    var selected = false
}
