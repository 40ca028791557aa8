/*
 * A discount list page that adds a score string to the fields inherited from CommonListResult.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName
import com.wellaren.iyoursuv.model.bean.CarDiscountBean

class CarDiscountDataResult : CommonListResult<CarDiscountBean>() {
    @JvmField
    @SerializedName("score_")
    var score: String? = null

}
