/*
 * Pairs a list of CarServiceSku entries with a User; missing keys fall back to empty defaults.
 */
package com.wellaren.iyoursuv.network.result

import com.google.gson.annotations.SerializedName

data class CarServiceSkuResult(
    @SerializedName("list")
    var list: List<CarServiceSku> = emptyList(),
    @SerializedName("user")
    var user: User = User()
)
