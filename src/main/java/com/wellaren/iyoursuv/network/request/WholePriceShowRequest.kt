/*
 * Immutable pair of car model and city ids, both required when it is built.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

data class WholePriceShowRequest(@SerializedName("car_model_id") val carModelId: Int, @SerializedName("city_id")
val cityId: Int) {
}
