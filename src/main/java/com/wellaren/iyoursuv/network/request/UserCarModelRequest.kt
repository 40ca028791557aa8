/*
 * Sends one car model id, which goes out as 0 when unset.
 */
package com.wellaren.iyoursuv.network.request

import com.google.gson.annotations.SerializedName

class UserCarModelRequest {
    @SerializedName("car_model_id")
    var carModelId: Int = 0
}
