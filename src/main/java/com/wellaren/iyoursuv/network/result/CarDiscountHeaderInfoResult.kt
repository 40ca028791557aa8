/*
 * Gson target for the discount page header, holding brand, interval-tag and two toolbar lists,
 * each null when absent.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarBrandBean
import com.wellaren.iyoursuv.model.bean.CarCondTagBean
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean

class CarDiscountHeaderInfoResult {
    /**
     * Private setters block writes only from Kotlin code. Gson sets the backing fields by
     * reflection, so all four lists still fill from JSON.
     */
    @SerializedName("brands")
    var brands: List<CarBrandBean>? = null
        private set
    @SerializedName("intervals")
    var intervals: List<CarCondTagBean>? = null
        private set
    @SerializedName("toolbars")
    var toolbars: List<NewsToolBarBean>? = null
        private set
    @SerializedName("transformers")
    var transformers: List<NewsToolBarBean>? = null
        private set

}
