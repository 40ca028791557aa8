/*
 * Holds one service package read by Gson, with integer prices and scores, naming and image
 * strings, and an integer special-car flag.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

/**
 * privilegePrice alone defaults to -1 while the other numeric fields default to 0, so a missing
 * privilege_price key can be told apart from a sent 0.
 */
data class CarServicePackage(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("sell_price")
        var sellPrice: Int = 0,
        @SerializedName("sell_score")
        var sellScore: Int = 0,
        @SerializedName("original_price")
        var originalPrice: Int = 0,
        @SerializedName("privilege_price")
        var privilegePrice: Int = -1,
        @SerializedName("privilege_score")
        var privilegeScore: Int = 0,
        @SerializedName("sale_score")
        var saleScore: Int = 0,
        @SerializedName("is_show_special_car")
        var isShowSpecialCar: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("service_name")
        var serviceName: String = "",
        @SerializedName("special_car_remark")
        var specialCarRemark: String = "",
        @SerializedName("thumbnail")
        var thumbnail: String = ""
)
