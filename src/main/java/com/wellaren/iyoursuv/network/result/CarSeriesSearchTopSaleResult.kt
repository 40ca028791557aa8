/*
 * Gson target for a top-sale series list, with the last sale time kept as a raw string.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean

class CarSeriesSearchTopSaleResult {
    @SerializedName("last_sale_time")
    var lastSaleTime: String? = null
    var list: List<CarSeriesSearchDetailBean>? = null

}
