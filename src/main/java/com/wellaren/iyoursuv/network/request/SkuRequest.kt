/*
 * Names an item and a car model as strings, both defaulting to empty.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class SkuRequest {
    @SerializedName("item_id")
    var itemId: String = ""
    @SerializedName("car_model_id")
    var carModelId: String = ""
}
