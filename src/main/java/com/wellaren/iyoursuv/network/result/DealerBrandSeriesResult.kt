/*
 * Reads the brand_list array as CarBrandBean entries and leaves it null when the key is missing.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarBrandBean

class DealerBrandSeriesResult {

    @SerializedName("brand_list")
    var brandList: ArrayList<CarBrandBean>? = null

}
