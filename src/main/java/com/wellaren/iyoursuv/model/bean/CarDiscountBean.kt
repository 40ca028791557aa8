package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped discounted car entry holding series and model ids and names, an image, both prices
 * as strings, and a tag list.
 */
class CarDiscountBean {
    @SerializedName("gid")
    var gid: String? = null
    @SerializedName("car_series_id")
    var carSeriesId = 0

    @SerializedName("car_series_name")
    var carSeriesName: String? = null


    @SerializedName("car_model_id")
    var carModelId = 0

    @SerializedName("car_model_name")
    var carModelName: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("preferential_price")
    var preferentialPrice: String? = null

    @SerializedName("tag_list")
    var tagList: List<BaseTagBean>? = null

    /**
     * These two fields have no SerializedName, so Gson maps them by their own field names.
     */
    var adBean: AdBean? = null
    var insertCarBean: CarDiscountInsertCardBean? = null
}
