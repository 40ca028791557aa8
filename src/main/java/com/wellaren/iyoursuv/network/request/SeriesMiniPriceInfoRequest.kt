/*
 * Asks for the lowest price of a car series or model, adding city fields from BaseCityRequest;
 * priceType takes values such as LOWEST_4S_NAKED_PRICE.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class SeriesMiniPriceInfoRequest : BaseCityRequest() {
    @SerializedName("car_series_id")
    var carSeriesId: Int? = null
    @SerializedName("car_model_id")
    var carModelId: Int? = null
    @SerializedName("price_type")
    var priceType: Int? = null

    companion object {
        const val LOWEST_4S_NAKED_PRICE = 2 //裸车最低价
    }
}
