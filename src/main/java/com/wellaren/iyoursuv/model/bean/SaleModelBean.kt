/*
 * Describes one car model on sale at a shop, including model, series and brand ids, the guide,
 * bare and discount prices, the shop, city, province and firm ids, and a from_time/to_time pair
 * kept as strings. Gson fills the annotated fields from snake_case keys. Integers default to 0 and
 * strings to null when a key is absent.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class SaleModelBean {

    @SerializedName("id")
    var id: Int = 0
    @SerializedName("model_name")
    var modelName: String? = null
    @SerializedName("model_id")
    var modelId: Int = 0
    @SerializedName("series_id")
    var seriesId: Int = 0
    @SerializedName("series_image")
    var seriesImage: String? = null
    @SerializedName("range_status")
    var rangeStatus: Int = 0
    @SerializedName("brand_id")
    var brandId: Int = 0
    @SerializedName("guide_price")
    var guidePrice: Int = 0
    @SerializedName("bare_price")
    var barePrice: Int = 0
    @SerializedName("discount_price")
    var discountPrice: Int = 0
    @SerializedName("shop_type")
    var shopType: Int = 0

    @SerializedName("shop_id")
    var shopId: Int = 0
    @SerializedName("shop_name")
    var shopName: String? = null

    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("province_id")
    var provinceId: Int = 0

    @SerializedName("firm_id")
    var firmId: Int = 0

    var titleStr: String? = null

    @SerializedName("location_name")
    var locationName: String? = null

    @SerializedName("from_time")
    var fromTime: String? = null

    @SerializedName("to_time")
    var toTime: String? = null

    /**
     * Also unannotated, so it is matched by its own name, adBean.
     */
    var adBean: AdBean? = null
}
