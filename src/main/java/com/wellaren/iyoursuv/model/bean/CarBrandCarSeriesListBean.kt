/*
 * Gson-mapped group of CarBrandBean entries under one brand_prefix value; both fields nullable.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarBrandCarSeriesListBean {

    @SerializedName("brand_prefix")
    var brandPrefix: String? = null
    @SerializedName("brand_series")
    var brandSeries: List<CarBrandBean>? = null
}
