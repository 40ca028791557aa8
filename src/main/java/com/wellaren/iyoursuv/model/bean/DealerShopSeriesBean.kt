/*
 * Extends SubscribeCarSeriesBean with a brand id and a series image, so Gson fills the fields of
 * both classes.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class DealerShopSeriesBean : SubscribeCarSeriesBean() {

    @SerializedName("brand_id")
    var brandId: Int = 0

    @SerializedName("car_series_image")
    var carSeriesImage: String? = null
}
