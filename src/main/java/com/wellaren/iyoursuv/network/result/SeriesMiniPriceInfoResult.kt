/*
 * Gson model for a car series and its lowest-priced model.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.ModelMiniPriceInfoBean

class SeriesMiniPriceInfoResult {

    @JvmField
    @SerializedName("car_series_id")
    var carSeriesId: Int? = 0

    @SerializedName("car_series_image")
    var carSeriesImage: String? = null

    @SerializedName("car_series_name")
    var carSeriesName: String? = null

    @SerializedName("min_price_car_model")
    var minPriceCarModel: ModelMiniPriceInfoBean? = null
}
