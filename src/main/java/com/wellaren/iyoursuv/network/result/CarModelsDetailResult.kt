/*
 * Gson target for model detail data: a lowest price plus lists of full parameters and quick-filter
 * parameters.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarCompareQuickFilterBean
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean

class CarModelsDetailResult {
    /**
     * A Double that defaults to 0.0, which is also the value when the key is absent.
     */
    @SerializedName("min_price")
    var minPrice = 0.0
    @SerializedName("params")
    var params: List<CarModelDetailBean>? = null

    @SerializedName("quick_params")
    var quickParams : List<CarCompareQuickFilterBean>? = null

}
