/*
 * Filters paged full-payment price listings by brand, series, model, city, dealer, price range and
 * location, on top of BasePageRequest's paging.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

/**
 * desc   : 车型全款价格
 */
class WholePriceRequest : BasePageRequest() {
    /** 车品牌 id */
    @SerializedName("car_brand_id")
    var carBrandId: Int? = null

    /** 车系 id */
    @SerializedName("car_series_id")
    var carSeriesId: Int? = null

    /** 车型 id */
    @SerializedName("car_model_id")
    var carModelId: Int? = null

    @SerializedName("city_id")
    var cityId: Int? = null
    /** 经销商 id */
    @SerializedName("shop_id")
    var shopId: Long? = null
    /** 经销商 id */
    @SerializedName("dealer_shop_id")
    var dealerShopId: Long? = null

    /** 最低价格 */
    @SerializedName("min_price")
    var minPrice: Int? = null

    /** 最高价格 */
    @SerializedName("max_price")
    var maxPrice: Int? = null

    /** 车型详情中接口标识 */
    @SerializedName("is_car_model_detail")
    var isCarModelDetail: Int? = null
    var longitude: String? = null
    var latitude: String? = null
}
