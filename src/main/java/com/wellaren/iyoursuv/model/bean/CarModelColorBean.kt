/*
 * Colour entry of a car model; only modelTypeId needs a renamed JSON key.
 */
package com.wellaren.iyoursuv.model.bean

import com.google.gson.annotations.SerializedName

class CarModelColorBean {

    var id: Int = 0
    @SerializedName("model_type_id")
    var modelTypeId: Int = 0
    var name: String? = null
    var value: String? = null

}
